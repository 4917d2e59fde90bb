/*
 * Implements the fragment-level component. Its only real behaviour is handing out the view-model
 * factory: getHiltInternalFactoryFactory forwards to the activity-level ViewModelComponentImpl
 * passed in at construction. Every inject and listener method the interfaces demand is overridden
 * with an empty body, so calling any of them leaves the fragment or view untouched.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ActivityComponentImpl extends ActivityComponent {
  /**
   * Set once by the constructor to the activity component whose fragmentComponentBuilder produced
   * the builder that made this object.
   */
  public final ViewModelComponentImpl viewModelComponent;

  public ActivityComponentImpl(ViewModelComponentImpl viewModelComponent) {
    this.viewModelComponent = viewModelComponent;

  }

  /**
   * Delegates rather than building its own factory, so a fragment uses the same view model key set
   * and ViewModelProviderFactory setup as its activity. Each call still yields a new factory
   * object, because the activity component rebuilds it on every request.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return viewModelComponent.getHiltInternalFactoryFactory();
  }

  /**
   * This override and every one below have empty bodies. Each one satisfies one abstract method
   * from the interfaces listed on ActivityComponent, and deleting one stops the class compiling
   * for as long as its interface stays in that list.
   */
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
  public void inject12() {
  }

  @Override
  public void inject11() {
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
  public void injectAllowFullAccess() {
  }

  @Override
  public void injectOnboarding() {
  }

  @Override
  public void injectKeyboardSetup() {
  }

  @Override
  public void injectExitDialogFragment() {
  }

  @Override
  public void injectEditDialogFragment() {
  }

  @Override
  public void injectPageFragment() {
  }

  @Override
  public void injectPreviewDialogFragment() {
  }

  @Override
  public void injectPageDetailInjectable() {
  }

  /**
   * Listener-style methods such as onClose, onRefresh, notifyChanged and onPaywallReady come from
   * the same interface list. A caller that invokes them on this component gets an immediate return
   * with nothing changed.
   */
  @Override
  public void onClose() {
  }

  @Override
  public void onRefresh() {
  }

  @Override
  public void injectButtonsView() {
  }

  @Override
  public void injectButtonsItem() {
  }

  @Override
  public void injectAccountFragment() {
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
  public void injectDialog() {
  }

  @Override
  public void notifyChanged() {
  }

  @Override
  public void injectCreatePageElementFragment() {
  }

  @Override
  public void injectInjectCallback() {
  }

  @Override
  public void onInjected2() {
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
  public void injectBoardFragment() {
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
  public void onPaywallReady() {
  }

  @Override
  public void injectCreateBoardFragment() {
  }

  @Override
  public void injectFragment() {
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
  public void injectCreatePdfFragment() {
  }

  @Override
  public void injectCreateTextFragment() {
  }

  @Override
  public void injectCreateVideoFragment() {
  }

  @Override
  public void injectCreateVoiceFragment() {
  }

  @Override
  public void injectMembers() {
  }

  @Override
  public void injectDetailActivity() {
  }

  @Override
  public void injectBoardEditFragment() {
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

  @Override
  public void injectCreatePageParagraphFragment() {
  }

  @Override
  public void injectDialogChangeEmojiFragment() {
  }

  @Override
  public void injectPelviNiaFragment() {
  }

  @Override
  public void injectSelectBoardFragment() {
  }

  @Override
  public void injectSelectBoardItemFragment() {
  }

  @Override
  public void inject() {
  }

  @Override
  public void injectFragment2() {
  }

  @Override
  public void injectActivity() {
  }

  @Override
  public void injectCreateBoardSheetFragment() {
  }

  @Override
  public void injectBoardDetailContainer() {
  }

  @Override
  public void injectActionMenuFragment() {
  }

  @Override
  public void injectCreateLinkFragment() {
  }

  @Override
  public void injectFragment3() {
  }

  @Override
  public void injectProductTextDetailFragment() {
  }

  @Override
  public void injectSearchFragment() {
  }
}
