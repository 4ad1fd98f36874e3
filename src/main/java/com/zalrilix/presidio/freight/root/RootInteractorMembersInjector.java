/*
 * Assigns each injected dependency directly to a RootInteractor field, with one static method per
 * field. Every method takes the target as Object and casts it, so passing anything else throws
 * ClassCastException, and the fields must be visible within this package. The methods do not
 * depend on each other or on call order. Several method and parameter names differ from the fields
 * they set, so rely on the assignment itself.
 */
package com.zalrilix.presidio.freight.root;

import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;

import freight.deeplink.DeepLinkLauncher;
import lifecycle.AppLifecycleProvider;
import app.auth.logout.LogOutManager;
import app.auth.logout.LogOutWorkController;
import session.SessionStarter;
import session.StartupTasks;
import freight.reporting.SessionTimer;
import app.core.SettingsStore;

public final class RootInteractorMembersInjector {
    public static void injectAppStateProvider(Object $this, AppLifecycleProvider appStateProvider) {
        ((RootInteractor) $this).appStateProvider = appStateProvider;
    }

    /**
     * Sets logOutManager; the parameter is a LogOutManager despite its name.
     */
    public static void injectLocationProvider(Object $this, LogOutManager locationProvider) {
        ((RootInteractor) $this).logOutManager = locationProvider;
    }

    public static void injectCarrierStore(Object $this, SettingsStore carrierStore) {
        ((RootInteractor) $this).carrierStore = carrierStore;
    }

    public static void injectDeepLinkParser(Object $this, DeepLinkLauncher deepLinkParser) {
        ((RootInteractor) $this).deepLinkParser = deepLinkParser;
    }

    public static void injectSessionStateStream(Object $this, SessionTimer sessionStateStream) {
        ((RootInteractor) $this).sessionStateStream = sessionStateStream;
    }

    public static void injectStartupTasks(Object $this, StartupTasks startupTasks) {
        ((RootInteractor) $this).startupTasks = startupTasks;
    }

    public static void injectAnalytics(Object $this, AnalyticsTracker analytics) {
        ((RootInteractor) $this).analytics = analytics;
    }

    /**
     * Stores the LogOutWorkController in the locationMapper field.
     */
    public static void injectLocationMapper(Object $this, LogOutWorkController locationMapper) {
        ((RootInteractor) $this).locationMapper = locationMapper;
    }

    /**
     * The builder argument is cast to RootInteractor.RootInteractorListener and stored as
     * listener, so it must implement that interface or this throws ClassCastException.
     */
    public static void injectBuilder(Object $this, Object builder) {
        ((RootInteractor) $this).listener = (RootInteractor.RootInteractorListener) builder;
    }

    public static void injectActivity(Object $this, RibActivity activity) {
        ((RootInteractor) $this).activity = activity;
    }

    /**
     * Stores the RootDrawingNotifier, through which the interactor can report drawing completion
     * to the root timeout trigger.
     */
    public static void injectDataSource(Object $this, RootDrawingNotifier dismissCallback) {
        ((RootInteractor) $this).dismissCallback = dismissCallback;
    }

    /**
     * Stores the RootPluginList in the locationRequester field.
     */
    public static void injectPluginList(Object $this, RootPluginList locationRequester) {
        ((RootInteractor) $this).locationRequester = locationRequester;
    }

    public static void injectSessionStarter(Object $this, SessionStarter sessionStarter) {
        ((RootInteractor) $this).sessionStarter = sessionStarter;
    }
}
