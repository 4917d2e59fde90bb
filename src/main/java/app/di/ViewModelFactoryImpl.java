/*
 * Implements the view-model-level component that Hilt builds, through ViewModelProviderFactory, to
 * obtain view model instances. It holds one SwitchingProvider for each of 27 view model classes,
 * tagged with ids 0 to 26. getHiltViewModelMap keys those providers by class name, and a
 * provider's get() switches on its id to construct the matching view model. Dependencies come from
 * two static helpers that wrap values from the AppModule providers. As a result, every get()
 * yields a new view model with new instances of whichever of LocalPreferences and
 * NetworkRepository it takes. No view model is offered through the assisted map.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import com.jalnerex.android.obrerel.ui.account.AccountViewModel;
import com.jalnerex.android.obrerel.ui.account.appearance.ApperanceViewModel;
import com.jalnerex.android.obrerel.ui.account.domain.CustomDomainViewModel;
import com.jalnerex.android.obrerel.ui.auth.AuthViewModel;
import com.jalnerex.android.obrerel.ui.board.BoardViewModel;
import com.jalnerex.android.obrerel.ui.board.create.CreateViewModel;
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailViewModel;
import com.jalnerex.android.obrerel.ui.board.edit.BoardEditViewModel;
import com.jalnerex.android.obrerel.ui.board.edit.cover.image.ImageViewModel;
import com.jalnerex.android.obrerel.ui.board.move.board.MoveItemToBoardViewModel;
import com.jalnerex.android.obrerel.ui.board.move.folder.MoveItemToFolderViewModel;
import com.jalnerex.android.obrerel.ui.board.option.ZalraToViewModel;
import com.jalnerex.android.obrerel.ui.board.product.ProductDetailViewModel;
import com.jalnerex.android.obrerel.ui.board.search.SearchViewModel;
import com.jalnerex.android.obrerel.ui.keyboard.KeyboardViewModel;
import com.jalnerex.android.obrerel.ui.main.MainViewModel;
import com.jalnerex.android.obrerel.ui.oboarding.AllowFullAccessViewModel;
import com.jalnerex.android.obrerel.ui.oboarding.OnboardingViewModel;
import com.jalnerex.android.obrerel.ui.pages.PageViewModel;
import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailViewModel;
import com.jalnerex.android.obrerel.ui.pages.edit.PageEditViewModel;
import com.jalnerex.android.obrerel.ui.pages.edit.create.CreatePageElementViewModel;
import com.jalnerex.android.obrerel.ui.pages.edit.create.board.CreatePageFromBoardViewModel;
import com.jalnerex.android.obrerel.ui.pages.edit.create.button.AddButtonViewModel;
import com.jalnerex.android.obrerel.ui.paywall.PaywallViewModel;
import com.jalnerex.android.obrerel.ui.rating.RateViewModel;
import com.jalnerex.android.obrerel.ui.splash.SplashViewModel;

import app.data.flows.LocalPreferences;
import app.data.flows.NetworkRepository;
import app.obrerel.data.RemoteDataSource;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryImpl extends ViewModelComponent {
  public final AppModule appModule;

  /**
   * Raw SwitchingProvider fields, each set once by the constructor and read by
   * getHiltViewModelMap. A field left unset would put null into the map builder, which
   * ImmutableMap rejects.
   */
  public SwitchingProvider accountViewModelProvider;

  public SwitchingProvider addButtonViewModelProvider;

  public SwitchingProvider allowFullAccessViewModelProvider;

  public SwitchingProvider apperanceViewModelProvider;

  public SwitchingProvider authViewModelProvider;

  public SwitchingProvider boardDetailViewModelProvider;

  public SwitchingProvider boardEditViewModelProvider;

  public SwitchingProvider zalraToViewModelProvider;

  public SwitchingProvider boardViewModelProvider;

  public SwitchingProvider createPageElementViewModelProvider;

  public SwitchingProvider createPageFromBoardViewModelProvider;

  public SwitchingProvider createViewModelProvider;

  public SwitchingProvider customDomainViewModelProvider;

  public SwitchingProvider imageViewModelProvider;

  public SwitchingProvider keyboardViewModelProvider;

  public SwitchingProvider mainViewModelProvider;

  public SwitchingProvider moveItemToBoardViewModelProvider;

  public SwitchingProvider moveItemToFolderViewModelProvider;

  public SwitchingProvider onboardingViewModelProvider;

  public SwitchingProvider pageDetailViewModelProvider;

  public SwitchingProvider pageEditViewModelProvider;

  public SwitchingProvider pageViewModelProvider;

  public SwitchingProvider paywallViewModelProvider;

  public SwitchingProvider productDetailViewModelProvider;

  public SwitchingProvider rateViewModelProvider;

  public SwitchingProvider searchViewModelProvider;

  public SwitchingProvider splashViewModelProvider;

  /**
   * Creating the providers builds no view models; construction happens only when a provider's
   * get() is called.
   */
  public ViewModelFactoryImpl(AppModule appModule, SingletonComponentImpl singletonComponent) {
    this.appModule = appModule;
    // Each provider's id must equal the case label for its view model in SwitchingProvider.get().
    // For example, accountViewModelProvider uses 0, the case that builds AccountViewModel.
    this.accountViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 0);
    this.addButtonViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 1);
    this.allowFullAccessViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 2);
    this.apperanceViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 3);
    this.authViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 4);
    this.boardDetailViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 5);
    this.boardEditViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 6);
    this.zalraToViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 7);
    this.boardViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 8);
    this.createPageElementViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 9);
    this.createPageFromBoardViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 10);
    this.createViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 11);
    this.customDomainViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 12);
    this.imageViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 13);
    this.keyboardViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 14);
    this.mainViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 15);
    this.moveItemToBoardViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 16);
    this.moveItemToFolderViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 17);
    this.onboardingViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 18);
    this.pageDetailViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 19);
    this.pageEditViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 20);
    this.pageViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 21);
    this.paywallViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 22);
    this.productDetailViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 23);
    this.rateViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 24);
    this.searchViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 25);
    // 26 is the highest id; get() has no case above it, so any larger id falls to the default
    // branch.
    this.splashViewModelProvider = new SwitchingProvider<>(ViewModelFactoryImpl.this, 26);
  }

  /**
   * Returns a fresh map on each call, with 27 entries pairing a fully qualified view model class
   * name with the provider that builds it. These names must be the same set listed in
   * ViewModelComponentImpl.getHiltInternalFactoryFactory.
   */
  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(27);
    // Each key must name the class its provider builds. If a key pointed at the wrong provider, a
    // lookup for that class would receive a different view model, and the unchecked cast in get()
    // would not catch it.
    builder.put("com.jalnerex.android.obrerel.ui.account.AccountViewModel", accountViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.pages.edit.create.button.AddButtonViewModel", addButtonViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.oboarding.AllowFullAccessViewModel", allowFullAccessViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.account.appearance.ApperanceViewModel", apperanceViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.auth.AuthViewModel", authViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.board.detail.BoardDetailViewModel", boardDetailViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.board.edit.BoardEditViewModel", boardEditViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.board.option.ZalraToViewModel", zalraToViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.board.BoardViewModel", boardViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.pages.edit.create.CreatePageElementViewModel", createPageElementViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.pages.edit.create.board.CreatePageFromBoardViewModel", createPageFromBoardViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.board.create.CreateViewModel", createViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.account.domain.CustomDomainViewModel", customDomainViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.board.edit.cover.image.ImageViewModel", imageViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.keyboard.KeyboardViewModel", keyboardViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.main.MainViewModel", mainViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.board.move.board.MoveItemToBoardViewModel", moveItemToBoardViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.board.move.folder.MoveItemToFolderViewModel", moveItemToFolderViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.oboarding.OnboardingViewModel", onboardingViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.pages.detail.PageDetailViewModel", pageDetailViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.pages.edit.PageEditViewModel", pageEditViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.pages.PageViewModel", pageViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.paywall.PaywallViewModel", paywallViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.board.product.ProductDetailViewModel", productDetailViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.rating.RateViewModel", rateViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.board.search.SearchViewModel", searchViewModelProvider);
    builder.put("com.jalnerex.android.obrerel.ui.splash.SplashViewModel", splashViewModelProvider);
    // LazyClassKeyMap wraps the name-keyed map so it can be queried with Class keys, as the
    // Map<Class<?>, ...> return type requires.
    return LazyClassKeyMap.of(builder.build());
  }

  /**
   * Empty: no view model here is created through an assisted factory, so every one comes from
   * getHiltViewModelMap.
   */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return ImmutableMap.of();
  }

  /**
   * Builds a new LocalPreferences around the current value of the module's preferences provider on
   * each call. View models that take one never share an instance through this method.
   */
  public static LocalPreferences provideDataSource(
      ViewModelFactoryImpl viewModelFactoryImpl) {
    return new LocalPreferences(viewModelFactoryImpl.appModule.getPrefsProvider().get());
  }

  /**
   * Each call builds a new RemoteDataSource and repository, so view models do not share one instance.
   */
  public static NetworkRepository provideSettings(ViewModelFactoryImpl viewModelFactoryImpl) {
    return new NetworkRepository(new RemoteDataSource(viewModelFactoryImpl.appModule.getApiProvider().get()));
  }

  /**
   * A provider that chooses what to build by the id fixed at construction, so one class serves all
   * 27 view models. T is unchecked: the cast in get() only holds when the caller uses the provider
   * for the view model its id names.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final ViewModelFactoryImpl viewModelFactoryImpl;

    /**
     * Fixed at construction; valid values are 0 to 26, one for each case in get().
     */
    public final int id;

    public SwitchingProvider(ViewModelFactoryImpl viewModelFactoryImpl, int id) {
      this.viewModelFactoryImpl = viewModelFactoryImpl;
      this.id = id;
    }

    /**
     * The unchecked casts are needed because the switch returns concrete view model types for a
     * generic T. Nothing is cached, so two calls with the same id give two separate view models.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.jalnerex.android.obrerel.ui.account.AccountViewModel 
        // Cases 0, 4, 5, 8, 11, 12, 14, 19, 20 and 21 take both helpers. Here Java evaluates the
        // arguments left to right, so the LocalPreferences is built before the NetworkRepository.
        return (T) new AccountViewModel(provideDataSource(viewModelFactoryImpl), provideSettings(viewModelFactoryImpl));

        case 1: // com.jalnerex.android.obrerel.ui.pages.edit.create.button.AddButtonViewModel 
        // Cases 1, 6, 9, 10, 13, 15, 16, 17, 23 and 25 take only the repository from
        // provideSettings, so no LocalPreferences is built for them.
        return (T) new AddButtonViewModel(provideSettings(viewModelFactoryImpl));

        case 2: // com.jalnerex.android.obrerel.ui.oboarding.AllowFullAccessViewModel 
        // Cases 2, 3, 7, 18, 22, 24 and 26 take only the LocalPreferences from provideDataSource,
        // so no RemoteDataSource is created for them.
        return (T) new AllowFullAccessViewModel(provideDataSource(viewModelFactoryImpl));

        case 3: // com.jalnerex.android.obrerel.ui.account.appearance.ApperanceViewModel 
        return (T) new ApperanceViewModel(provideDataSource(viewModelFactoryImpl));

        case 4: // com.jalnerex.android.obrerel.ui.auth.AuthViewModel 
        return (T) new AuthViewModel(provideDataSource(viewModelFactoryImpl), provideSettings(viewModelFactoryImpl));

        // Braces give this case its own scope, so its local settings does not clash with the ones
        // declared in cases 8, 11, 19, 20 and 21.
        case 5: { // com.jalnerex.android.obrerel.ui.board.detail.BoardDetailViewModel 
        // Unlike case 0, the repository is built first here; the preferences are built afterwards,
        // while the constructor arguments are evaluated.
        NetworkRepository settings = provideSettings(viewModelFactoryImpl);
        return (T) new BoardDetailViewModel(provideDataSource(viewModelFactoryImpl), settings);
        }

        case 6: // com.jalnerex.android.obrerel.ui.board.edit.BoardEditViewModel 
        return (T) new BoardEditViewModel(provideSettings(viewModelFactoryImpl));

        case 7: // com.jalnerex.android.obrerel.ui.board.option.ZalraToViewModel 
        return (T) new ZalraToViewModel(provideDataSource(viewModelFactoryImpl));

        case 8: { // com.jalnerex.android.obrerel.ui.board.BoardViewModel 
        NetworkRepository settings = provideSettings(viewModelFactoryImpl);
        return (T) new BoardViewModel(provideDataSource(viewModelFactoryImpl), settings);
        }

        case 9: // com.jalnerex.android.obrerel.ui.pages.edit.create.CreatePageElementViewModel 
        return (T) new CreatePageElementViewModel(provideSettings(viewModelFactoryImpl));

        case 10: // com.jalnerex.android.obrerel.ui.pages.edit.create.board.CreatePageFromBoardViewModel 
        return (T) new CreatePageFromBoardViewModel(provideSettings(viewModelFactoryImpl));

        case 11: { // com.jalnerex.android.obrerel.ui.board.create.CreateViewModel 
        NetworkRepository settings = provideSettings(viewModelFactoryImpl);
        return (T) new CreateViewModel(provideDataSource(viewModelFactoryImpl), settings);
        }

        case 12: // com.jalnerex.android.obrerel.ui.account.domain.CustomDomainViewModel 
        return (T) new CustomDomainViewModel(provideDataSource(viewModelFactoryImpl), provideSettings(viewModelFactoryImpl));

        case 13: // com.jalnerex.android.obrerel.ui.board.edit.cover.image.ImageViewModel 
        return (T) new ImageViewModel(provideSettings(viewModelFactoryImpl));

        case 14: // com.jalnerex.android.obrerel.ui.keyboard.KeyboardViewModel 
        // Takes the same two dependency types that KeyboardServiceInjector gives the
        // KeyboardService, but as separate instances made by this component's own helpers.
        return (T) new KeyboardViewModel(provideDataSource(viewModelFactoryImpl), provideSettings(viewModelFactoryImpl));

        case 15: // com.jalnerex.android.obrerel.ui.main.MainViewModel 
        // Trace: a request for MainViewModel finds mainViewModelProvider in the map, and its id 15
        // lands here. One new NetworkRepository over one new RemoteDataSource is passed in.
        return (T) new MainViewModel(provideSettings(viewModelFactoryImpl));

        case 16: // com.jalnerex.android.obrerel.ui.board.move.board.MoveItemToBoardViewModel 
        return (T) new MoveItemToBoardViewModel(provideSettings(viewModelFactoryImpl));

        case 17: // com.jalnerex.android.obrerel.ui.board.move.folder.MoveItemToFolderViewModel 
        return (T) new MoveItemToFolderViewModel(provideSettings(viewModelFactoryImpl));

        case 18: // com.jalnerex.android.obrerel.ui.oboarding.OnboardingViewModel 
        return (T) new OnboardingViewModel(provideDataSource(viewModelFactoryImpl));

        case 19: { // com.jalnerex.android.obrerel.ui.pages.detail.PageDetailViewModel 
        NetworkRepository settings = provideSettings(viewModelFactoryImpl);
        return (T) new PageDetailViewModel(provideDataSource(viewModelFactoryImpl), settings);
        }

        case 20: { // com.jalnerex.android.obrerel.ui.pages.edit.PageEditViewModel 
        NetworkRepository settings = provideSettings(viewModelFactoryImpl);
        return (T) new PageEditViewModel(provideDataSource(viewModelFactoryImpl), settings);
        }

        case 21: { // com.jalnerex.android.obrerel.ui.pages.PageViewModel 
        NetworkRepository settings = provideSettings(viewModelFactoryImpl);
        return (T) new PageViewModel(provideDataSource(viewModelFactoryImpl), settings);
        }

        case 22: // com.jalnerex.android.obrerel.ui.paywall.PaywallViewModel 
        return (T) new PaywallViewModel(provideDataSource(viewModelFactoryImpl));

        case 23: // com.jalnerex.android.obrerel.ui.board.product.ProductDetailViewModel 
        return (T) new ProductDetailViewModel(provideSettings(viewModelFactoryImpl));

        case 24: // com.jalnerex.android.obrerel.ui.rating.RateViewModel 
        return (T) new RateViewModel(provideDataSource(viewModelFactoryImpl));

        case 25: // com.jalnerex.android.obrerel.ui.board.search.SearchViewModel 
        return (T) new SearchViewModel(provideSettings(viewModelFactoryImpl));

        case 26: // com.jalnerex.android.obrerel.ui.splash.SplashViewModel 
        return (T) new SplashViewModel(provideDataSource(viewModelFactoryImpl));

        // Reached only if a SwitchingProvider is built with an id outside 0 to 26; the
        // AssertionError carries that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
