/*
 * Implements the activity-level component. It gives fragment components a builder bound to itself.
 * It also produces Hilt's internal factory factory by pairing the set of view model class names
 * with a ViewModelProviderFactory that builds view-model components from the shared module and
 * singleton component. Every other override has an empty body.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

public final class ViewModelComponentImpl extends AppComponent {
  public final SingletonComponentImpl singletonComponent;

  /**
   * Self-reference handed to each fragment builder, so every fragment component made from this
   * activity shares this instance.
   */
  public final ViewModelComponentImpl activityComponent = this;

  public final AppModule appModule;

  public ViewModelComponentImpl(AppModule appModule, SingletonComponentImpl singletonComponent) {
    this.appModule = appModule;
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ViewModelComponentBuilder fragmentComponentBuilder() {
    // Returns a new builder on each call; the fragment components it builds forward
    // getHiltInternalFactoryFactory back here.
    return new ViewModelComponentBuilder(appModule, singletonComponent, activityComponent);
  }

  /**
   * Rebuilt on every call: both the key map and the ViewModelProviderFactory are new each time.
   * ActivityComponentImpl calls this directly, so fragments get fresh ones too.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // These are the last 21 names. Their order only decides where they land in the array, since
    // the map is keyed by name. A 22nd name added here without raising both the copy length and
    // the array size would be skipped by the copy below.
    String[] laterKeys = {"com.jalnerex.android.obrerel.ui.board.edit.BoardEditViewModel",
        "com.jalnerex.android.obrerel.ui.board.option.ZalraToViewModel",
        "com.jalnerex.android.obrerel.ui.board.BoardViewModel",
        "com.jalnerex.android.obrerel.ui.pages.edit.create.CreatePageElementViewModel",
        "com.jalnerex.android.obrerel.ui.pages.edit.create.board.CreatePageFromBoardViewModel",
        "com.jalnerex.android.obrerel.ui.board.create.CreateViewModel",
        "com.jalnerex.android.obrerel.ui.account.domain.CustomDomainViewModel",
        "com.jalnerex.android.obrerel.ui.board.edit.cover.image.ImageViewModel",
        "com.jalnerex.android.obrerel.ui.keyboard.KeyboardViewModel",
        "com.jalnerex.android.obrerel.ui.main.MainViewModel",
        "com.jalnerex.android.obrerel.ui.board.move.board.MoveItemToBoardViewModel",
        "com.jalnerex.android.obrerel.ui.board.move.folder.MoveItemToFolderViewModel",
        "com.jalnerex.android.obrerel.ui.oboarding.OnboardingViewModel",
        "com.jalnerex.android.obrerel.ui.pages.detail.PageDetailViewModel",
        "com.jalnerex.android.obrerel.ui.pages.edit.PageEditViewModel",
        "com.jalnerex.android.obrerel.ui.pages.PageViewModel",
        "com.jalnerex.android.obrerel.ui.paywall.PaywallViewModel",
        "com.jalnerex.android.obrerel.ui.board.product.ProductDetailViewModel",
        "com.jalnerex.android.obrerel.ui.rating.RateViewModel",
        "com.jalnerex.android.obrerel.ui.board.search.SearchViewModel",
        "com.jalnerex.android.obrerel.ui.splash.SplashViewModel"};
    // 27 view model keys: the first six are set here, the other 21 are copied in
    Object[] keys = new Object[27];
    keys[0] = "com.jalnerex.android.obrerel.ui.account.AccountViewModel";
    keys[1] = "com.jalnerex.android.obrerel.ui.pages.edit.create.button.AddButtonViewModel";
    keys[2] = "com.jalnerex.android.obrerel.ui.oboarding.AllowFullAccessViewModel";
    keys[3] = "com.jalnerex.android.obrerel.ui.account.appearance.ApperanceViewModel";
    keys[4] = "com.jalnerex.android.obrerel.ui.auth.AuthViewModel";
    keys[5] = "com.jalnerex.android.obrerel.ui.board.detail.BoardDetailViewModel";
    // Copies all 21 names into slots 6..26; the array length 27 must be 6 + 21.
    System.arraycopy(laterKeys, 0, keys, 6, 21);
    // ImmutableMap rejects duplicate keys when built, so listing a name twice throws
    // IllegalArgumentException at build().
    ImmutableMap.Builder<String, Boolean> keyMap = ImmutableMap.builderWithExpectedSize(27);
    // Every value is true, so only which names are present matters. The names match the 27
    // providers in ViewModelFactoryImpl.getHiltViewModelMap, so a new view model must be added in
    // both places.
    for (Object key : keys) keyMap.put((String) key, true);
    // LazyClassKeyMap lets the name-keyed map be queried by Class. The ViewModelProviderFactory is
    // the builder Hilt asks for a view-model component when one of these classes is created.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keyMap.build()), new ViewModelProviderFactory(appModule, singletonComponent));
  }

  /**
   * This and every override below have empty bodies, so these activity inject and listener calls
   * return without effect.
   */
  @Override
  public void injectApperanceActivity() {
  }

  @Override
  public void injectCustomDomainActivity() {
  }

  @Override
  public void injectManageSubscriptionActivity() {
  }

  @Override
  public void injectAuthActivity() {
  }

  @Override
  public void injectBaseActivity() {
  }

  @Override
  public void injectBaseCloseActivity() {
  }

  @Override
  public void injectBoardActivity() {
  }

  @Override
  public void injectZalraToActivity() {
  }

  @Override
  public void inject() {
  }

  @Override
  public void injectMainActivity() {
  }

  @Override
  public void release() {
  }

  @Override
  public void proceed() {
  }

  @Override
  public void onUpdate() {
  }

  @Override
  public void onEditFinished() {
  }

  @Override
  public void injectCreatePageElementActivity() {
  }

  @Override
  public void injectPageSearchActivity() {
  }

  @Override
  public void injectPaywall() {
  }

  @Override
  public void onPaywallClosed() {
  }

  @Override
  public void injectSplashActivity() {
  }

  @Override
  public void injectWebActivity() {
  }
}
