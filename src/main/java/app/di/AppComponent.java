package app.di;

import actions.ActionCallback;
import actions.ActionsHostInjector;

import app.auth.callbacks.AuthEventListener;

import boarddetail.BoardDetailActionCallback;

import app.zalrato.ZalraToInjector;

import components.ComponentMarker;

import factories.ViewModelFactories;

import home.ActivityInjector;

import main.MainComponent;

import managers.BuilderManager;

import app.onboarding.ContinueListener;
import app.onboarding.Releasable;

import pagecreate.CreatePageElementComponent;

import pagedetail.UpdateListener;

import app.pages.edit.PageEditListener;

import app.paywall.PaywallCloseListener;
import app.paywall.PaywallEntryPoint;

import profile.ProfileHostInjector;

import appearance.Refreshable;

import app.pages.search.PageSearchComponent;

import settings.SettingsHostInjector;

import splash.SplashComponent;

import web.WebComponent;

/**
 * Aggregates every app-level injection interface so a single component object can be handed to
 * each of them.
 */
public abstract class AppComponent implements Refreshable, ProfileHostInjector, SettingsHostInjector,
    AuthEventListener, ActionsHostInjector, ActionCallback, BoardDetailActionCallback,
    ZalraToInjector, ActivityInjector, MainComponent, Releasable, ContinueListener, UpdateListener,
    PageEditListener, CreatePageElementComponent, PageSearchComponent, PaywallEntryPoint, PaywallCloseListener, SplashComponent, WebComponent,
    ViewModelFactories.ScreenEntryPoint, BuilderManager.BuilderEntryPoint, ComponentMarker {
}
