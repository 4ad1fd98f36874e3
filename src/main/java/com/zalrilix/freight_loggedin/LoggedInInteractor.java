/*
 * Runs the logged-in area. On activation it binds plugin workers, requests app-boot data and, once
 * a result arrives on the main thread, attaches one child screen chosen from the user status, the
 * carrier and feature flags. fleetSubject acts as a readiness signal: it is set to absent before
 * every boot request and to present after a successful result, and getLoggedInStreams waits on it
 * before it reads the active child's state. Children report back through the listener interfaces,
 * and their logout-style callbacks go through dispatchEvent. A fleet change tracked in
 * fleetChangeState detaches the active screen and runs the boot request again.
 */
package com.zalrilix.freight_loggedin;

import realtime.ApiResult;
import com.uber.model.core.generated.rtapi.services.ufo.OnAppBootErrors;

import android.content.Context;

import app.core.SettingsStore;
import app.forcelogout2.ForceLogoutInteractor;
import app.freight.config.FeatureFlagReader;
import logout.LogoutCleaner;
import app.navigation.events.ActionRelay;
import app.plugin.factory.PluginCreator;
import app.snackbar2.SnackbarManager;
import app.stream.Workflow2;

import auth.LogOutReason;
import auth.LogoutHandler;
import auth.LogoutParameter;

import bootflow.ScreenStackFactory;

import util.StringUtils;

import strings.StringResolver;

import kotlin.Unit;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.inactive.InactiveInteractor;
import com.uber.inactive_deprecated.InactiveDeprecatedInteractor;
import com.uber.model.core.analytics.generated.platform.analytics.freight.ChangeFleetSuccessMetadata;
import com.uber.model.core.generated.freight.ufo.Carrier;
import com.uber.model.core.generated.freight.ufo.CarrierStatus;
import com.uber.model.core.generated.freight.ufo.DriverPermissions;
import com.uber.model.core.generated.freight.ufo.FreightUserStatus;
import com.uber.model.core.generated.freight.ufo.OnAppBootRes;
import com.uber.model.core.generated.freight.ufo.User;
import com.uber.model.core.generated.freight.ufo.UserRoleInfo;
import com.uber.rib.core.WorkerBinder;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.external_web_view.core.WebViewDataCleaner;
import com.zalrilix.freight_active.ActivePresenter;
import com.zalrilix.freight_active.ActiveStateSource;
import com.zalrilix.freight_appbooterror.AppBootErrorInteractor;
import com.zalrilix.freight_suspended.SuspendedInteractor;
import com.zalrilix.presidio.freight.onboarding.webview.FreightOnboardingInteractor;
import com.zalrilix.rx2.java.Transformers;

import freight.accessibility.AccessibilitySettingsLogger;
import freight.parameters.FreightParameters;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;


import com.zalrilix.presidio.freight.R;

public class LoggedInInteractor
        extends Interactor<LoggedInInteractor.Presenter, LoggedInRouter>
        implements ScreenStackFactory.Listener, InactiveInteractor.Listener, InactiveDeprecatedInteractor.Listener, ActivePresenter.ActiveListener, AppBootErrorInteractor.AppBootErrorListener, LoggedInDependency, SuspendedInteractor.SuspendedListener, FreightOnboardingInteractor.Listener, ForceLogoutInteractor.Listener {
    private final LoggedInPluginsBuilder subtreeBuilder;
    private final Listener listener;
    private final LogoutParameter carrierStore;
    private final AnalyticsTracker analytics;
    private final AccessibilitySettingsLogger dataLoader;

    private final SettingsStore fleetChangeState;
    private final ActionRelay userStream;
    /**
     * Readiness flag for app-boot data: absent while a boot request is in flight or has failed,
     * present after a successful one. As a BehaviorSubject it replays its latest value to each new
     * subscriber.
     */
    private final BehaviorSubject<Optional<Unit>> fleetSubject;
    private final SnackbarManager notifier;
    private final FreightParameters onboardingCache;
    private final FeatureFlagReader permissionGate;

    interface Presenter {
        void dismiss();

        Context getContext();
    }

    public LoggedInInteractor(final Presenter presenter, final Listener interactor, final LoggedInPluginsBuilder subtreeBuilder,
                              final AnalyticsTracker analyticsClient, final LogoutParameter logoutService, final SnackbarManager notifier,
                              final SettingsStore fleetChangeState, final FeatureFlagReader permissionGate, final ActionRelay userStream,
                              final FreightParameters onboardingCache, final AccessibilitySettingsLogger dataLoader) {
        super(presenter);
        this.listener = interactor;
        this.subtreeBuilder = subtreeBuilder;
        this.analytics = analyticsClient;
        this.carrierStore = logoutService;
        this.notifier = notifier;
        this.fleetChangeState = fleetChangeState;
        this.permissionGate = permissionGate;
        this.userStream = userStream;
        this.onboardingCache = onboardingCache;
        this.dataLoader = dataLoader;
        this.fleetSubject = BehaviorSubject.create();
    }

    @Override
    protected void didBecomeActive(final Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);
        // Plugins are bound as workers for the interactor's lifetime before the first boot fetch
        // starts.
        WorkerBinder.bind(this, subtreeBuilder.createPlugins(PluginCreator.companionType()));
        fetchOnAppBoot();
        // Any emission from userStream may trigger a full reset and refetch. AutoDispose ends the
        // subscription when this interactor deactivates.
        this.userStream.observe().as(AutoDispose.autoDisposable(this)).subscribe(w -> this.refreshOnUserChange(w));
    }

    /**
     * Acts only when the Pch flag from permissionGate is on; the emitted value itself is ignored.
     */
    private void refreshOnUserChange(final Unit unit) throws Exception {
        if (permissionGate.isPchEnabled()) {
            this.resetAndRefresh();
        }
    }

    /**
     * Marks data as not ready, logs accessibility settings, then starts the boot request. The
     * retry, finish, done and reset paths all come back here, so an absent value always comes
     * before the next result. The result is observed on the main thread because handling it
     * attaches child routers.
     */
    private void fetchOnAppBoot() {
        this.fleetSubject.onNext(Optional.<Unit>absent());
        this.dataLoader.logAccessibilitySettings();
        this.getRouter().getAppBootController().launchAppBoot().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(result -> this.handleOnAppBoot(result));
    }

    /**
     * A null payload shows the boot error screen and leaves fleetSubject absent, so a caller
     * waiting in getLoggedInStreams keeps waiting until a retry succeeds.
     */
    private void handleOnAppBoot(final ApiResult<OnAppBootRes, OnAppBootErrors> appBootRes) throws Exception {
        if (appBootRes.data() == null) {
            this.getRouter().attachAppBootError();
            this.analytics.trackCustom("2e410f20-6289");
        } else {
            final UserRoleInfo userRoleInfo = appBootRes.data().userRoleInfo();
            final Carrier carrier = appBootRes.data().carrier();
            final DriverPermissions driverPermissions = appBootRes.data().driverPermissions();
            final User user = appBootRes.data().user();
            // Flag B is set by resetAndRefresh. When a boot result then has a carrier with a
            // non-empty name, the success message is shown once and the flag is cleared, so later
            // boots stay silent. A carrier with a null uuid is logged with an empty string.
            if (carrier != null && !StringUtils.isEmpty(carrier.name()) && fleetChangeState.isFlagB()) {
                this.analytics.trackCustom("01899703-d586", ChangeFleetSuccessMetadata.builder().newCarrierUUID((carrier.uuid() == null) ? "" : carrier.uuid().toString()).build());
                final String confirmationMessage = StringResolver.getString(presenter.getContext(), null, R.string.change_fleet_success_message, carrier.name());
                this.fleetChangeState.setFlagB(false);
                this.notifier.showSuccess("85ff7d32-08b9", confirmationMessage);
            }
            routeByUserStatus(user, userRoleInfo, carrier, driverPermissions);
            // Readiness is signalled only after a child has been attached, so callers waiting on
            // it can then query the active router.
            this.fleetSubject.onNext(Optional.of(Unit.INSTANCE));
        }
    }

    /**
     * Checks run in order and the first match wins. A missing user, status, role info or role
     * counts as suspended with INACTIVE. Example: a user with ACTIVE status and a carrier in
     * INACTIVE status goes to the inactive screen when the Cob flag is on. With the flag off, the
     * same user goes to the active screen if the carrier has an operating market.
     */
    private void routeByUserStatus(final User user, final UserRoleInfo userRoleInfo, final Carrier carrier, final DriverPermissions driverPermissions) {
        if (user == null || user.status() == null || userRoleInfo == null || userRoleInfo.userRole() == null) {
            this.getRouter().attachSuspended(FreightUserStatus.INACTIVE);
            this.analytics.trackCustom("9ab019bf-7848");
        } else {
            this.analytics.trackCustom("eb1c1e79-dbae");
            if (permissionGate.isCobEnabled() && LoggedInInteractor.isInactiveStatus(user.status(), carrier)) {
                this.getRouter().attachInactive();
            } else if ((user.status() == FreightUserStatus.ACTIVE || user.status() == FreightUserStatus.INITIATED) && carrier != null && carrier.operatingMarket() != null) {
                this.getRouter().attachActive(userRoleInfo.userRole(), carrier.operatingMarket(), driverPermissions);
                this.analytics.trackCustom("a4b598f6-43ee");
            } else if (user.status() == FreightUserStatus.SIGNED_UP) {
                this.getRouter().attachOnboarding();
                this.analytics.trackCustom("0dee4601-053b");
            } else if (user.status() != FreightUserStatus.INACTIVE || !this.onboardingCache.getInsuranceExpirationMessaging().getCachedValue()) {
                this.getRouter().attachSuspended(user.status());
                this.analytics.trackCustom("73289e4a-da4d");
            } else {
                this.getRouter().attachInactiveDeprecated();
            }
        }
    }

    /**
     * True for an INACTIVE user or an inactive carrier; a null carrier alone does not count.
     */
    private static boolean isInactiveStatus(final FreightUserStatus status, final Carrier carrier) {
        return status == FreightUserStatus.INACTIVE || isCarrierInactive(carrier);
    }

    private static boolean isCarrierInactive(final Carrier carrier) {
        // Carriers in INITIATED state count as inactive here, the same as INACTIVE ones.
        return carrier != null && (carrier.status() == CarrierStatus.INACTIVE || carrier.status() == CarrierStatus.INITIATED);
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
    }

    /**
     * Reloads boot data so that the next screen is chosen from fresh status.
     */
    @Override
    public void onFinish() {
        this.fetchOnAppBoot();
    }

    @Override
    public void setBackEnabled(final boolean backEnabled) {
        this.analytics.trackCustom("3081b7a3-5afe");
    }

    @Override
    public void onLogout() {
        this.dispatchEvent(LogOutReason.USER_INVOKED);
    }

    /**
     * Handled as a user-invoked logout, the same as onLogout and onBack.
     */
    @Override
    public void onLocationReady() {
        this.dispatchEvent(LogOutReason.USER_INVOKED);
    }

    @Override
    public void onCloseRequested() {
        this.presenter.dismiss();
    }

    /**
     * Builds a one-shot workflow step. It waits for the first ready signal, then settles any
     * pending fleet change, which may wait for a second ready signal. It then takes the first
     * present active router state and fails if that stream ends without one. Completable.defer
     * makes the fleet check run after the first wait rather than when the workflow is built.
     */
    @Override
    public Workflow2<Workflow2.WorkflowContext, ActiveStateSource> getLoggedInStreams() {
        return Workflow2.create(Completable.fromObservable(this.userStateStream().take(1L)).andThen(Completable.defer(this::resolveFleetChange)).andThen(this.getRouter().activeRouterStream().compose(Transformers.<ActiveStateSource>unwrapOptional()).map(Workflow2.Step::from).firstOrError()));
    }

    // When the fleet changed, restarts the logged-in flow and waits for fresh app boot data.
    private Completable resolveFleetChange() throws Exception {
        // resetAndRefresh sets fleetSubject to absent synchronously, so the take(1) below waits
        // for the new boot result instead of receiving the old present value.
        if (this.isFleetChanged()) {
            this.resetAndRefresh();
            this.fleetChangeState.setFlagA(false);
            return Completable.fromObservable(this.userStateStream().take(1L));
        }
        // Flag A is cleared on both paths, so that isFleetChanged can compare key and value again
        // on a later call.
        this.fleetChangeState.setFlagA(false);
        return Completable.complete();
    }

    /**
     * Maps the optional readiness flag to plain emissions; subscribers first receive the subject's
     * latest value.
     */
    private Observable<Unit> userStateStream() {
        return this.fleetSubject.compose(Transformers.unwrapOptional());
    }

    @Override
    public void onBack() {
        this.dispatchEvent(LogOutReason.USER_INVOKED);
    }

    /**
     * A change is reported only when the Pch flag is on, flag A is clear, and both stored strings
     * are non-null and differ. Example: key "a" and value "b" give true; equal strings, or a null
     * in either, give false.
     */
    private boolean isFleetChanged() {
        final String key = this.fleetChangeState.getKey();
        final String value = this.fleetChangeState.getValue();
        return this.permissionGate.isPchEnabled() && !this.fleetChangeState.isFlagA() && value != null && key != null && !key.equals(value);
    }

    /**
     * Tears down the active screen, sets flag B so the next successful boot shows the change
     * message, then refetches boot data.
     */
    void resetAndRefresh() {
        this.getRouter().detachActive();
        this.fleetChangeState.setFlagB(true);
        this.fetchOnAppBoot();
    }

    /**
     * Clears stored data and web view data for the presenter's context before notifying the
     * parent, so the parent learns of the logout only after local cleanup.
     */
    private void dispatchEvent(final LogOutReason logoutEvent) {
        final Context context = presenter.getContext();
        LogoutCleaner.clear(context);
        WebViewDataCleaner.clear(context);
        this.listener.onEvent(logoutEvent);
    }

    @Override
    public void retry() {
        this.fetchOnAppBoot();
    }

    /**
     * The boot error screen is detached before the logout is dispatched, so it does not stay
     * attached.
     */
    @Override
    public void signOut() {
        this.getRouter().detachAppBootError();
        this.dispatchEvent(LogOutReason.USER_INVOKED);
    }

    @Override
    public void onAuthError(final LogOutReason logoutEvent) {
        this.dispatchEvent(logoutEvent);
    }

    /**
     * Chains to onStepsReady and then to onBack, so all three end in a user-invoked logout.
     */
    @Override
    public void onDismissed() {
        this.onStepsReady();
    }

    @Override
    public void onStepsReady() {
        this.onBack();
    }

    /**
     * The inactive screen is detached first, because the new boot result attaches a fresh child.
     */
    @Override
    public void onDone() {
        this.getRouter().detachInactive();
        this.fetchOnAppBoot();
    }

    /**
     * Parent callback, called from dispatchEvent after the context's stored data has been cleared.
     */
    public interface Listener {
        void onEvent(final LogOutReason logoutEvent);
    }

    /**
     * Lets child screens request a logout with their own reason while going through the same
     * cleanup in dispatchEvent.
     */
    class ChildListener implements LogoutHandler {
        @Override
        public void handleLogout(final LogOutReason logoutEvent) {
            LoggedInInteractor.this.dispatchEvent(logoutEvent);
        }
    }
}
