package app.di;

import collections.KeySet;

import factories.ViewModelFactories;

/**
 * Activity-level component; every inject method here is empty, and its real job is supplying the
 * view model key set.
 */
public final class ViewModelComponentImpl extends AppComponent {
  public final SingletonComponentImpl singletonComponent;

  /**
   * Self reference, passed to builders so children attach to this same instance.
   */
  public final ViewModelComponentImpl activityComponent = this;

  public final AppModule appModule;

  public ViewModelComponentImpl(AppModule appModule, SingletonComponentImpl singletonComponent) {
    this.appModule = appModule;
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ViewModelComponentBuilder createBuilder() {
    // The builder receives this component itself, so everything it builds shares this component's
    // singleton graph.
    return new ViewModelComponentBuilder(appModule, singletonComponent, activityComponent);
  }

  /**
   * Keys must be the same class name strings registered in ViewModelFactoryImpl.getViewModelMap,
   * or a lookup finds no provider.
   */
  @Override
  public ViewModelFactories.InternalFactory getViewModels() {
    // These 21 names are the alphabetical tail after the six set below, taking slots 6 through 26.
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
    int capacity = KeySet.CAPACITY;
    // 27 view model keys: the first six are set here, the other 21 are copied in
    Object[] keys = new Object[27];
    keys[0] = "com.jalnerex.android.obrerel.ui.account.AccountViewModel";
    keys[1] = "com.jalnerex.android.obrerel.ui.pages.edit.create.button.AddButtonViewModel";
    keys[2] = "com.jalnerex.android.obrerel.ui.oboarding.AllowFullAccessViewModel";
    keys[3] = "com.jalnerex.android.obrerel.ui.account.appearance.ApperanceViewModel";
    keys[4] = "com.jalnerex.android.obrerel.ui.auth.AuthViewModel";
    keys[5] = "com.jalnerex.android.obrerel.ui.board.detail.BoardDetailViewModel";
    // Copies all 21 names into slots 6..26; the array length 27 and the size passed to fromArray
    // must both be 6 + 21.
    System.arraycopy(laterKeys, 0, keys, 6, 21);
    // A new key set and factory are built on every call, and nothing is cached here.
    return new ViewModelFactories.InternalFactory(KeySet.fromArray(27, keys), new ViewModelProviderFactory(appModule, singletonComponent));
  }

  @Override
  public void injectRefreshable() {
  }

  @Override
  public void injectProfileHost() {
  }

  @Override
  public void injectSettingsHost() {
  }

  @Override
  public void injectAuthEventListener() {
  }

  @Override
  public void injectActionsHost() {
  }

  @Override
  public void injectActionCallback() {
  }

  @Override
  public void injectBoardDetailActionCallback() {
  }

  @Override
  public void injectZalraTo() {
  }

  @Override
  public void injectActivity() {
  }

  @Override
  public void injectMainComponent() {
  }

  @Override
  public void injectReleasable() {
  }

  @Override
  public void injectContinueListener() {
  }

  @Override
  public void injectUpdateListener() {
  }

  @Override
  public void injectPageEditListener() {
  }

  @Override
  public void injectCreatePageElementComponent() {
  }

  @Override
  public void injectPageSearchComponent() {
  }

  @Override
  public void injectPaywallEntryPoint() {
  }

  @Override
  public void injectPaywallCloseListener() {
  }

  @Override
  public void injectSplashComponent() {
  }

  @Override
  public void injectWebComponent() {
  }
}
