/*
 * Declares the activity-level component type as an abstract class. It combines Hilt's
 * ActivityComponent with the app's activity injectors and listeners, Hilt's activity view-model
 * entry point and the entry point for building fragment components. ViewModelComponentImpl is the
 * concrete subclass that implements all of them.
 */
package app.di;

import common.ActionCallback;
import common.BaseActivityInjector;

import app.auth.callbacks.AuthEventListener;

import boarddetail.BoardActionCallback;

import app.zalrato.ZalraToInjector;

import customdomain.CustomDomainInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.search.ActivityInjector;

import mainscreen.MainComponent;

import app.onboarding.ContinueListener;
import app.onboarding.Releasable;

import createelement.CreatePageElementComponent;

import app.pagedetail.UpdateListener;

import app.pages.edit.PageEditListener;

import app.paywall.PaywallCloseListener;
import app.paywall.PaywallEntryPoint;

import subscription.ManageSubscriptionInjector;

import appearance.Refreshable;

import app.pages.search.PageSearchComponent;

import splash.SplashComponent;

import web.WebComponent;

/**
 * Hilt's ActivityComponent is written in full because this package has its own class named
 * ActivityComponent, which is the fragment-level type. FragmentComponentBuilderEntryPoint is what
 * obliges the subclass to supply fragmentComponentBuilder().
 */
public abstract class AppComponent implements dagger.hilt.android.components.ActivityComponent,
    Refreshable, CustomDomainInjector, ManageSubscriptionInjector,
    AuthEventListener, BaseActivityInjector, ActionCallback, BoardActionCallback,
    ZalraToInjector, ActivityInjector, MainComponent, Releasable, ContinueListener, UpdateListener,
    PageEditListener, CreatePageElementComponent, PageSearchComponent, PaywallEntryPoint, PaywallCloseListener, SplashComponent, WebComponent,
    DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
