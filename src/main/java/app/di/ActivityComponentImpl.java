package app.di;

import factories.ViewModelFactories;

/**
 * Screen injection happens in the empty overrides below; view models come from the parent
 * component.
 */
public final class ActivityComponentImpl extends ActivityComponent {
  public final ViewModelComponentImpl viewModelComponent;

  public ActivityComponentImpl(ViewModelComponentImpl viewModelComponent) {
    this.viewModelComponent = viewModelComponent;

  }

  @Override
  public ViewModelFactories.InternalFactory getViewModels() {
    // Delegates to the parent, so each call rebuilds the 27-key set.
    return viewModelComponent.getViewModels();
  }

  @Override
  public void injectOptionView() {
  }

  @Override
  public void injectShareView() {
  }

  @Override
  public void injectRatingView() {
  }

  @Override
  public void injectKeysFragment() {
  }

  @Override
  public void injectLinksView() {
  }

  @Override
  public void injectMediaView() {
  }

  @Override
  public void injectPreviewView() {
  }

  @Override
  public void injectEditorInjectCallback() {
  }

  @Override
  public void injectLayoutView() {
  }

  @Override
  public void injectGalleryView() {
  }

  @Override
  public void injectEditYoutubeEntryPoint() {
  }

  @Override
  public void injectProductDetailEntryPoint() {
  }

  @Override
  public void injectHomeFragment() {
  }

  @Override
  public void injectNavigationView() {
  }

  @Override
  public void injectNavigationItem() {
  }

  @Override
  public void injectAllowFullAccessEntryPoint() {
  }

  @Override
  public void injectOnboardingEntryPoint() {
  }

  @Override
  public void injectSetUpKeyboardEntryPoint() {
  }

  @Override
  public void injectExitDialog() {
  }

  @Override
  public void injectEditDialog() {
  }

  @Override
  public void injectPage() {
  }

  @Override
  public void injectPreviewDialog() {
  }

  @Override
  public void injectPageDetailInjectable() {
  }

  @Override
  public void injectPageEditCallback() {
  }

  @Override
  public void injectPageRefreshListener() {
  }

  @Override
  public void injectButtonsView() {
  }

  @Override
  public void injectButtonsItem() {
  }

  @Override
  public void injectAccountInjectorEntryPoint() {
  }

  @Override
  public void injectButtonsEdit() {
  }

  @Override
  public void injectProfileView() {
  }

  @Override
  public void injectResultWrapper() {
  }

  @Override
  public void injectAccountInfoFragment() {
  }

  @Override
  public void injectPageList() {
  }

  @Override
  public void injectLoginFragment() {
  }

  @Override
  public void injectDialogInjectable() {
  }

  @Override
  public void injectAuthUpdateListener() {
  }

  @Override
  public void injectHeadline() {
  }

  @Override
  public void injectInjectCallback() {
  }

  @Override
  public void injectParagraphView() {
  }

  @Override
  public void injectFeedbackView() {
  }

  @Override
  public void injectDividerView() {
  }

  @Override
  public void injectAppearanceView() {
  }

  @Override
  public void injectVideoView() {
  }

  @Override
  public void injectDomainView() {
  }

  @Override
  public void injectSocialView() {
  }

  @Override
  public void injectInjectable() {
  }

  @Override
  public void injectContactView() {
  }

  @Override
  public void injectBoardListView() {
  }

  @Override
  public void injectSearchView() {
  }

  @Override
  public void injectBoardListItem() {
  }

  @Override
  public void injectPaywallReadyListener() {
  }

  @Override
  public void injectFragment() {
  }

  @Override
  public void injectPaywall() {
  }

  @Override
  public void injectCoverView() {
  }

  @Override
  public void injectBrowserView() {
  }

  @Override
  public void injectBoardEditInjectable() {
  }

  @Override
  public void injectBrowserItem() {
  }

  @Override
  public void injectComponentEntryPoint() {
  }

  @Override
  public void injectCreateText() {
  }

  @Override
  public void inject() {
  }

  @Override
  public void injectVoiceFragment() {
  }

  @Override
  public void injectInjectableHost() {
  }

  @Override
  public void injectDetailActivity() {
  }

  @Override
  public void injectDialog() {
  }

  @Override
  public void injectMoveView() {
  }

  @Override
  public void injectFolderView() {
  }

  @Override
  public void injectFolderItem() {
  }
}
