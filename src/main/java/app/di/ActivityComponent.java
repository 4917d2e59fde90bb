/*
 * Declares the fragment-level component type of the Hilt graph as an abstract class with no body.
 * It combines Hilt's FragmentComponent contract with a long list of per-screen injector, host and
 * listener interfaces, Hilt's fragment view-model entry point and the generated-component marker.
 * ActivityComponentImpl is the concrete subclass, and each ViewModelComponentBuilder.build() call
 * returns a new one. Because one object implements all these interfaces, code holding the fragment
 * component can cast it to whichever injector or listener it needs and call that method. The
 * view-model factory lookup goes through the same object. All behaviour lives in the subclass;
 * this type only fixes which methods the subclass must offer.
 */
package app.di;

import app.account.AccountInjectorEntryPoint;

import actions.InjectCallback;

import appearance.AppearanceViewInjector;

import app.auth.callbacks.AccountInfoFragmentInjector;
import app.auth.callbacks.UpdateListener;
import app.auth.callbacks.LoginFragmentInjector;

import app.blocks.EditDialogInjector;
import app.blocks.ExitDialogInjector;
import app.blocks.PageInjector;
import app.blocks.PreviewDialogInjector;

import app.board.Injectable;

import app.boardcreate.FragmentInjector;

import app.boarddetail.actions.InjectableHost;

import boardedit.BoardEditInjectable;

import boardlist.BoardListItemInjector;
import boardlist.BoardListViewInjector;

import browser.BrowserItemInjector;
import browser.BrowserViewInjector;

import buttons.ButtonsEditInjector;
import buttons.ButtonsItemInjector;
import buttons.ButtonsViewInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import contact.ContactViewInjector;

import cover.CoverViewInjector;

import detail.DetailActivityInjector;
import app.boardedit.DialogInjector;

import divider.DividerViewInjector;

import domain.DomainViewInjector;

import editor.EditorInjectCallback;

import board.pdf.ComponentEntryPoint;

import feedback.FeedbackViewInjector;

import folder.FolderItemInjector;
import folder.FolderViewInjector;

import gallery.GalleryViewInjector;

import app.pageedit.HeadlineInjector;

import home.HomeFragmentInjector;

import app.board.createvideo.Injector;

import keys.KeysFragmentInjector;

import layout.LayoutViewInjector;

import links.LinksViewInjector;

import media.MediaViewInjector;

import move.MoveViewInjector;

import navigation.NavigationItemInjector;
import navigation.NavigationViewInjector;

import app.onboarding.AllowFullAccessEntryPoint;
import app.onboarding.OnboardingEntryPoint;
import app.onboarding.SetUpKeyboardEntryPoint;

import option.OptionViewInjector;

import pagedetail.PageDetailInjectable;

import app.pages.edit.PageEditCallback;
import app.pages.edit.PageRefreshListener;

import app.pagebutton.DialogInjectable;
import pages.PageListInjector;
import pages.ResultWrapper;

import paragraph.ParagraphViewInjector;

import app.paywall.PaywallInjector;
import app.paywall.PaywallReadyListener;

import preview.PreviewViewInjector;

import app.youtube.EditYoutubeEntryPoint;
import app.youtube.ProductDetailEntryPoint;

import profile.ProfileViewInjector;

import rating.RatingViewInjector;

import search.SearchViewInjector;

import share.ShareViewInjector;

import social.SocialViewInjector;

import app.board.createtext.CreateTextInjector;

import video.VideoViewInjector;

import app.create.voice.VoiceFragmentInjector;

import app.editor.paragraph.CreatePageParagraphFragmentComponent;
import pelvinia.DialogChangeEmojiFragmentComponent;
import pelvinia.PelviNiaFragmentComponent;
import app.select.board.ComponentFragmentInjector;
import app.select.board.SelectBoardInjector;
import app.select.board.SelectBoardItemInjector;
import app.pagebutton.ActivityInjectable;
import productlink.ComponentInjector;
import app.boardcreate.BaseFragmentInjector;
import app.boardedit.ActivityInjector;
import app.actionmenu.ActionMenuHost;

/**
 * The interface list must stay in step with ActivityComponentImpl, which has to override every
 * abstract method these types declare; adding an interface without adding its methods there stops
 * the build. Several types are written with their package because their simple names are already
 * taken in this file. FragmentComponent alone would mean this package's own class.
 * FragmentInjector and Injectable already refer to the imported app.boardcreate and app.board
 * types, and InjectCallback refers to actions.InjectCallback. So the folder, move, search,
 * pagebutton, createlink and pagedetail variants, and ui.callbacks.InjectCallback, need full
 * names. DefaultViewModelFactories.FragmentEntryPoint is the interface that requires
 * getHiltInternalFactoryFactory.
 */
public abstract class ActivityComponent implements dagger.hilt.android.components.FragmentComponent, AccountInjectorEntryPoint, ProfileViewInjector,
    AccountInfoFragmentInjector, LoginFragmentInjector, UpdateListener, InjectCallback, FeedbackViewInjector,
    AppearanceViewInjector, DomainViewInjector, Injectable, BoardListViewInjector, BoardListItemInjector,
    FragmentInjector, CoverViewInjector, BoardEditInjectable, ComponentEntryPoint, CreateTextInjector, Injector,
    VoiceFragmentInjector, InjectableHost, DetailActivityInjector, DialogInjector, MoveViewInjector, FolderViewInjector,
    FolderItemInjector, OptionViewInjector, ShareViewInjector, RatingViewInjector, KeysFragmentInjector, LinksViewInjector, MediaViewInjector, PreviewViewInjector,
    EditorInjectCallback, LayoutViewInjector, GalleryViewInjector, EditYoutubeEntryPoint, ProductDetailEntryPoint, HomeFragmentInjector, NavigationViewInjector,
    NavigationItemInjector, AllowFullAccessEntryPoint, OnboardingEntryPoint, SetUpKeyboardEntryPoint, ExitDialogInjector, EditDialogInjector,
    PageInjector, PreviewDialogInjector, PageDetailInjectable, PageEditCallback, PageRefreshListener,
    ButtonsViewInjector, ButtonsItemInjector, ButtonsEditInjector, ResultWrapper, PageListInjector, DialogInjectable, HeadlineInjector,
    ParagraphViewInjector, DividerViewInjector, VideoViewInjector, SocialViewInjector, ContactViewInjector, SearchViewInjector, PaywallReadyListener,
    PaywallInjector, BrowserViewInjector, BrowserItemInjector, CreatePageParagraphFragmentComponent, DialogChangeEmojiFragmentComponent,
    PelviNiaFragmentComponent, ComponentFragmentInjector, SelectBoardInjector, SelectBoardItemInjector,
    app.board.folder.FragmentInjector, app.board.move.FragmentInjector, app.pagebutton.Injectable, ActivityInjectable, ui.callbacks.InjectCallback,
    ComponentInjector, BaseFragmentInjector, ActivityInjector, ActionMenuHost,
    createlink.Injectable, app.create.image.CreateImageEntryPoint, app.pagedetail.Injectable,
    app.product.text.ProductDetailHost, app.search.FragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
