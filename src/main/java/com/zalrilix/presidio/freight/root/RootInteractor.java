/*
 * Drives the app root. When it becomes active, it loads the root plugins, binds them as workers,
 * and then follows the distinct auth states, attaching the logged-in or logged-out child on the
 * router. A second chain watches the app lifecycle: after the app goes to the background, the
 * activity finishes whenever the session-id stream emits before the next return to the foreground.
 * The class also runs logout behind a loading indicator, exposes Workflow2 streams that deep-link
 * workflows use to wait for a logged-in scope, and starts those workflows from intents. All
 * subscriptions are disposed with this interactor through AutoDispose.
 */
package com.zalrilix.presidio.freight.root;

import android.content.Intent;
import android.net.Uri;

import auth.AuthState;
import auth.LogOutReason;
import auth.LogOutWorkContext;
import auth.LogoutWorkBase;
import children.ChildBuilder;
import children.ChildHost;
import freight.deeplink.DeepLinkLauncher;
import freight.deeplink.DeepLinkWorkflow;
import freight.deeplink.FreightRootScope;
import freight.deeplink.PendingTabScope;
import add.ErrorUnion;
import lifecycle.AppLifecycleProvider;
import lifecycle.AppLifecycleState2;
import location.LocationSnapshot;
import logging.Logger;
import app.auth.logout.LogOutManager;
import app.auth.logout.LogOutWorkController;
import freight.monitoring.FreightEvent;
import app.render2.ViewPoster;
import freight.reporting.SessionTimer;
import app.core.SettingsStore;
import session.SessionStarter;
import session.StartupTasks;
import steps.PendingTabStep;
import app.stream.Workflow2;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.WorkerBinder;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.welcome.WelcomeInteractor;
import com.zalrilix.freight_loggedin.LoggedInInteractor;
import com.zalrilix.rx2.java.Transformers;
import com.zalrilix.shape.Shape;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableCompletableObserver;

import java.util.List;

/**
 * Attaches the logged-in or logged-out child for the current auth state and handles logout and
 * deep links for the root of Freight.
 */
class RootInteractor extends Interactor<RootInteractor.RootInteractorListener, RootRouter> implements ChildHost,
    WelcomeInteractor.WelcomeListener, LoggedInInteractor.Listener, RootStreams {

    /**
     * Holds either a location snapshot or a timed-out flag. create(boolean) sets only the flag and
     * create(LocationSnapshot) sets only the snapshot, leaving the other field null.
     */
    @Shape
    abstract static class LocationResponseData {
        public static LocationResponseData create() {
            return new Shape_RootInteractor_LocationResponseData();
        }

        public static LocationResponseData create(boolean timedOut) {
            return create().setTimedOut(timedOut);
        }

        public static LocationResponseData create(LocationSnapshot locationSnapshot) {
            return create().setLocationResponse(locationSnapshot);
        }

        abstract LocationSnapshot getLocationResponse();

        /**
         * The value is a boxed Boolean, which is null when the object was built without a flag, so
         * unboxing it then throws NullPointerException.
         */
        abstract Boolean getTimedOut();

        abstract LocationResponseData setLocationResponse(LocationSnapshot locationSnapshot);

        abstract LocationResponseData setTimedOut(Boolean timedOut);
    }

    /**
     * RootView implements this interface. showLoading and hideLoading bracket logout, and
     * resetSystemUi clears the view's system UI flags.
     */
    interface RootInteractorListener {

        @Deprecated
        void showLoading();

        @Deprecated
        void hideLoading();

        void resetSystemUi();
    }

    /**
     * These fields have no constructor; each one used in didBecomeActive must be assigned before
     * it runs, or that call throws NullPointerException.
     */
    LogOutManager logOutManager;
    RootDrawingNotifier dismissCallback;
    RootPluginList locationRequester;
    RibActivity activity;
    RootInteractorListener listener;
    SettingsStore carrierStore;
    SessionStarter sessionStarter;
    SessionTimer sessionStateStream;
    AnalyticsTracker analytics;
    AppLifecycleProvider appStateProvider;
    StartupTasks startupTasks;
    LogOutWorkController locationMapper;
    DeepLinkLauncher deepLinkParser;

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        carrierStore.setFlagA(true);

        RootView rootView = getRouter().getView();
        // RootView posts this action from its first onDraw, so the drawing notifier hears of
        // completion only after the root view has actually drawn.
        rootView.setPendingAction(
        		new ViewPoster(rootView, new DismissRunnable(this.dismissCallback))
        );

        // The plugin list is loaded with no argument and bound as workers inside observeLocation.
        // Each later auth change then attaches the matching child on the main thread.
        locationRequester.loadPlugins(Optional.absent())
            .toObservable()
            .flatMap(this::observeLocation)
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(this))
            .subscribe(this::handleState);

        // Once in the background, finish the activity when the session stream emits before the app returns
        appStateProvider.lifecycleEvents()
            .filter(RootInteractor::isBackground)
            .flatMap(this::observeUntilForeground)
            .as(AutoDispose.autoDisposable(this))
            .subscribe(this::trackAndFinish);

        // Startup tasks are initialized before they are started; the session starts before both.
        sessionStarter.start();

        startupTasks.initialize();
        startupTasks.start();
    }

    /**
     * Workers are bound before the auth stream is subscribed. distinctUntilChanged drops repeated
     * equal states, and the router's attach methods do nothing when that child already exists.
     */
    private ObservableSource<AuthState> observeLocation(List locations) throws Exception {
        WorkerBinder.bind(this, locations);
        return logOutManager.stateStream()
            .distinctUntilChanged();
    }

    /**
     * Any state that is not LoggedIn attaches the logged-out child.
     */
    private void handleState(AuthState authState) throws Exception {
        if (authState instanceof AuthState.LoggedIn) {
            getRouter().attachLoggedIn();
        } else {
            getRouter().attachLoggedOut();
        }
    }

    private static boolean isBackground(AppLifecycleState2 appState) throws Exception {
        return appState.equals(AppLifecycleState2.BACKGROUND);
    }

    /**
     * The argument is ignored. Each BACKGROUND event opens a new session-id subscription that ends
     * at the next FOREGROUND event: BACKGROUND, then an id, finishes the activity, while
     * BACKGROUND then FOREGROUND with no id in between does nothing.
     */
    private ObservableSource<String> observeUntilForeground(AppLifecycleState2 appLifecycleState)
        throws Exception {
        return sessionStateStream.getSessionIdStream()
                  .takeUntil(
                      appStateProvider.lifecycleEvents()
                          .filter(RootInteractor::isForeground));
    }

    private static boolean isForeground(AppLifecycleState2 appState) throws Exception {
        return appState.equals(AppLifecycleState2.FOREGROUND);
    }

    /**
     * A fixed custom analytics event is recorded before the activity finishes; the session id
     * itself is not used.
     */
    private void trackAndFinish(String sessionId) throws Exception {
        analytics.trackCustom("b7160b00-2d39");
        activity.finish();
    }
    
    @Override
    public void onEvent(LogOutReason logoutReason) {
        // The loading indicator goes up before logout starts, and both completion paths below take
        // it down.
        listener.showLoading();
        // mapLocations supplies the logout work items for the context the manager passes in; the
        // main-thread scheduler is handed to logOut as its third argument.
        logOutManager.logOut(this::mapLocations, logoutReason, AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(this))
            .subscribe(new DisposableCompletableObserver() {
                @Override
                public void onComplete() {
                    listener.hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are logged and not rethrown; the indicator is hidden in either case.
                    listener.hideLoading();
                    Logger.forEvent(
                        FreightEvent.FREIGHT_LOGOUT_ERROR)
                        .error(e,
                            "Unexpected error when logging out");
                }
            });
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, RootStreams> getBuilderStream() {
        return Workflow2.create(
            logOutManager
                .stateStream()
                .filter(RootInteractor::isLoggedIn)
                .map(this::mapState)
                .firstOrError()
        );
    }

    private static boolean isLoggedIn(AuthState auth) throws Exception {
        return auth instanceof AuthState.LoggedIn;
    }

    /**
     * The auth state is not inspected; the step always wraps this interactor.
     */
    private Workflow2.Step<Workflow2.WorkflowContext, RootStreams> mapState(AuthState authState) throws Exception {
        return Workflow2.Step.from(this);
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, FreightRootScope> getScopeStream() {
        // The event fires each time the workflow is requested, not when it completes.
        analytics.trackCustom("27ce9fc5-bfd6");
        // Takes the first value the router's logged-in stream gives after unwrapOptional. It then
        // moves from that dependency to its logged-in streams and from those to the active state,
        // which becomes the FreightRootScope.
        return Workflow2.create(
            getRouter().getLoggedInStream()
            .compose(Transformers.unwrapOptional())
            .map(Workflow2.Step::from)
            .firstOrError())
            .then((workflowContext, loggedInDependency) ->
                loggedInDependency.getLoggedInStreams())
            .then((workflowContext, activeStateSource) ->
                activeStateSource.getActiveState());
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, PendingTabScope> getModelStream() {
        // PendingTabStep runs only after the builder stream has produced its step, which means
        // only after a LoggedIn state.
        return getBuilderStream().then(new PendingTabStep());
    }

    private List<LogoutWorkBase> mapLocations(LogOutWorkContext context) {
        return locationMapper.getPlugins(context);
    }

    void handleDeepLink(Intent intent) {
        // A null result means no workflow matches this intent; the carrier id below is still
        // stored.
        DeepLinkWorkflow<?, ?> deepLinkWorkflow = (DeepLinkWorkflow<?, ?>) deepLinkParser.getPlugin(intent);
        Uri dataLink = intent.getData();
        if (dataLink != null) {
          // Uri.getQueryParameter returns null when the parameter is missing, and that null is
          // stored as is. For an opaque URI it throws UnsupportedOperationException.
          String carrierUuid = dataLink.getQueryParameter("carrieruuid");
          carrierStore.setValue(carrierUuid);
        }
        if (deepLinkWorkflow != null) {
            // The interactor is the RootStreams source the workflow runs against. Analytics are
            // reported at subscription, and the run is disposed with this interactor.
            deepLinkWorkflow
                .run(this)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->
                    runWithAnalytics(deepLinkWorkflow, disposable))
                .as(AutoDispose.autoDisposable(this))
                .subscribe();
        }
    }

    private void runWithAnalytics(DeepLinkWorkflow<?, ?> workflow, Disposable disposable)
        throws Exception {
        // Reports the workflow's own analytics to the shared tracker when the run is subscribed.
        workflow.reportAnalytics(analytics);
    }

    @Override
    public void attachChild(ChildBuilder activeChildBuilderSource,
            ErrorUnion activeState) {
        // The router detaches any previous active child before building and attaching this one.
        getRouter().attachChild(activeChildBuilderSource, activeState);
    }

    @Override
    public void onContinue() {
        // Setting the flags to zero undoes the fullscreen layout flags that RootView sets when it
        // is attached.
        listener.resetSystemUi();
    }

    /**
     * Runs after the first draw of RootView, through the ViewPoster built in didBecomeActive, and
     * tells the drawing notifier that drawing has completed.
     */
    private static final class DismissRunnable implements Runnable {
        private final RootDrawingNotifier callback;

        private DismissRunnable(RootDrawingNotifier callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.notifyDrawingCompleted();
        }
    }
}
