/*
 * Controls which child screen sits under the logged-in view: active, suspended, two inactive
 * variants, app-boot error, onboarding, unauthorized, and one generic child built from an error
 * union. Each attach creates the child through LoggedInScope, attaches it and adds its view. Each
 * detach reverses those steps and nulls the field, so a non-null field means attached. The active
 * child's interactor is published on a relay. The router owns the AppBootController and hands it
 * itself as the child attacher. willDetach tears every child down and releases the relay.
 */
package com.zalrilix.freight_loggedin;

import bootflow.ChildAttacher;
import bootflow.FeatureGatedInteractor;
import bootflow.ScreenStackFactory;

import app.freight.config.CarriersInfoProvider;
import app.freight.config.FeatureFlagUpdater;
import app.auth.logout.LogOutManager;
import cyrivik.CyriVikFactory;
import app.core.SettingsStore;
import app.storage.StringRepository;

import add.ErrorUnion;

import errorhandling.RouterFactory;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.uber.inactive.InactiveInteractor;
import com.uber.inactive.InactiveRouter;
import com.uber.inactive_deprecated.InactiveDeprecatedInteractor;
import com.uber.inactive_deprecated.InactiveRouterDeprecated;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufo.DriverPermissions;
import com.uber.model.core.generated.freight.ufo.FreightUserRole;
import com.uber.model.core.generated.freight.ufo.FreightUserStatus;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.rib.core.Router;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_active.ActiveRouter;
import com.zalrilix.freight_active.ActiveStateSource;
import com.zalrilix.freight_appbooterror.AppBootErrorInteractor;
import com.zalrilix.freight_appbooterror.AppBootErrorRouter;
import com.zalrilix.freight_suspended.SuspendedRouter;
import com.zalrilix.presidio.freight.onboarding.webview.FreightOnboardingInteractor;
import com.zalrilix.presidio.freight.onboarding.webview.FreightOnboardingRouter;
import com.zalrilix.presidio.freight.unauthorized.UnauthorizedRouter;

import driver.state.DriverStateSink;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.BehaviorRelay;

import relays.Relays;

public class LoggedInRouter extends ViewRouter<LoggedInView, LoggedInInteractor> implements ChildAttacher {
    private final AppBootController appBootController;
    private AppBootErrorRouter appBootErrorRouter;
    private ActiveRouter activeRouter;
    private InactiveRouterDeprecated inactiveDeprecatedRouter;
    private InactiveRouter inactiveRouter;
    private SuspendedRouter suspendedRouter;
    private FreightOnboardingRouter onboardingRouter;
    /**
     * Holds the child created through attachChild(factory, errorUnion); at most one is kept, and a
     * new one replaces the old.
     */
    private Router childRouter;
    private final LoggedInScope scope;
    private UnauthorizedRouter unauthorizedRouter;
    /**
     * Starts absent so new subscribers get a value at once. It holds the active interactor only
     * while the active child is attached.
     */
    private final BehaviorRelay<Optional<ActiveStateSource>> activeRouterRelay = BehaviorRelay.createDefault(Optional.absent());

    public LoggedInRouter(final LoggedInView view, final LoggedInInteractor interactor, final LoggedInScope scope, final LogOutManager driverStream, final CyriVikFactory<MonitoringFeatureName> uberMonitoring, final UfoClient<DriverStateSink> ufoClient, final FeatureGatedInteractor loggedInDependency, final ScreenStackFactory retryTransformer, final AnalyticsTracker analyticsClient, final FeatureFlagUpdater carrierSettings, final Supplier<StringRepository> carrierSupplier, final SettingsStore carrierCache, final CarriersInfoProvider userCarriersStore) {
        super(view, interactor);
        this.scope = scope;
        // The interactor acts as the boot listener and this router as the ChildAttacher, so error
        // screens raised by the boot transformer arrive in attachChild(factory, errorUnion).
        this.appBootController = new AppBootController(driverStream, interactor, uberMonitoring, loggedInDependency, this, analyticsClient, ufoClient, retryTransformer, carrierSettings, carrierSupplier, carrierCache, userCarriersStore);
    }

    AppBootController getAppBootController() {
        return this.appBootController;
    }

    /**
     * Removes suspended, boot-error, onboarding and unauthorized children first. While an active
     * child exists, repeated calls do nothing, and the new role, market and permissions are
     * ignored. Null permissions become Optional.absent().
     */
    void attachActive(final FreightUserRole driverRole, final FreightOperatingMarket market, final DriverPermissions permissions) {
        this.detachSuspended();
        this.detachAppBootError();
        this.detachOnboarding();
        this.detachUnauthorized();
        if (this.activeRouter == null) {
            this.activeRouter = this.scope.createActive(this.getView(), driverRole, market, Optional.fromNullable(permissions), this.getInteractor()).buildRouter();
            this.attachChild(this.activeRouter);
            this.getView().addView(this.activeRouter.getView());
            // Published only after attaching and adding the view, so subscribers always receive an
            // interactor that is already attached.
            this.activeRouterRelay.accept(Optional.fromNullable(this.activeRouter.getInteractor()));
        }
    }

    void detachActive() {
        if (this.activeRouter != null) {
            this.detachChild(this.activeRouter);
            this.getView().removeView(this.activeRouter.getView());
            this.activeRouter = null;
            // Publishing absent tells subscribers that the earlier active interactor is gone.
            this.activeRouterRelay.accept(Optional.absent());
        }
    }

    /**
     * If a suspended child is already attached, the new suspendType is not applied.
     */
    void attachSuspended(final FreightUserStatus suspendType) {
        this.detachActive();
        if (this.suspendedRouter == null) {
            this.suspendedRouter = this.scope.createSuspended(this.getView(), suspendType, this.getInteractor()).getRouter();
            this.attachChild(this.suspendedRouter);
            this.getView().addView(this.suspendedRouter.getView());
        }
    }

    void detachInactiveDeprecated() {
        if (this.inactiveDeprecatedRouter != null) {
            this.detachChild(this.inactiveDeprecatedRouter);
            this.getView().removeView(this.inactiveDeprecatedRouter.getView());
            this.inactiveDeprecatedRouter = null;
        }
    }

    void attachInactiveDeprecated() {
        // Detaching first makes the following null check always pass, so every call rebuilds this
        // child from scratch.
        this.detachInactiveDeprecated();
        if (this.inactiveDeprecatedRouter == null) {
            // The cast throws ClassCastException if the interactor does not implement this
            // listener; the other listener casts below behave the same way.
            this.inactiveDeprecatedRouter = this.scope.createInactiveDeprecated(this.getView(), (InactiveDeprecatedInteractor.Listener) this.getInteractor()).router();
            this.attachChild(this.inactiveDeprecatedRouter);
            this.getView().addView(this.inactiveDeprecatedRouter.getView());
        }
    }

    void detachInactive() {
        if (this.inactiveRouter != null) {
            this.detachChild(this.inactiveRouter);
            this.getView().removeView(this.inactiveRouter.getView());
            this.inactiveRouter = null;
        }
    }

    void attachInactive() {
        // As with the deprecated variant, every call replaces the existing inactive child with a
        // new one.
        this.detachInactive();
        if (this.inactiveRouter == null) {
            this.inactiveRouter = this.scope.createInactive(this.getView(), (InactiveInteractor.Listener) this.getInteractor()).router();
            this.attachChild(this.inactiveRouter);
            this.getView().addView(this.inactiveRouter.getView());
        }
    }

    void attachAppBootError() {
        // Unlike attachActive, this leaves other children attached; repeated calls keep the
        // existing error screen.
        if (this.appBootErrorRouter == null) {
            this.appBootErrorRouter = this.scope.createAppBootError(this.getView(), (AppBootErrorInteractor.AppBootErrorListener) this.getInteractor()).getRouter();
            this.attachChild(this.appBootErrorRouter);
            this.getView().addView(this.appBootErrorRouter.getView());
        }
    }

    void attachOnboarding() {
        if (this.onboardingRouter == null) {
            this.onboardingRouter = this.scope.createOnboarding(this.getView(), (FreightOnboardingInteractor.Listener) this.getInteractor()).router();
            this.attachChild(this.onboardingRouter);
            this.getView().addView(this.onboardingRouter.getView());
        }
    }

    void detachSuspended() {
        if (this.suspendedRouter != null) {
            this.detachChild(this.suspendedRouter);
            this.getView().removeView(this.suspendedRouter.getView());
            this.suspendedRouter = null;
        }
    }

    void detachAppBootError() {
        if (this.appBootErrorRouter != null) {
            this.detachChild(this.appBootErrorRouter);
            this.getView().removeView(this.appBootErrorRouter.getView());
            this.appBootErrorRouter = null;
        }
    }

    void detachOnboarding() {
        if (this.onboardingRouter != null) {
            this.detachChild(this.onboardingRouter);
            this.getView().removeView(this.onboardingRouter.getView());
            this.onboardingRouter = null;
        }
    }

    void detachUnauthorized() {
        if (this.unauthorizedRouter != null) {
            this.detachChild(this.unauthorizedRouter);
            this.getView().removeView(this.unauthorizedRouter.getView());
            this.unauthorizedRouter = null;
        }
    }

    /**
     * hide() exposes the relay only as an Observable, so callers cannot push values into it.
     */
    Observable<Optional<ActiveStateSource>> activeRouterStream() {
        return this.activeRouterRelay.hide();
    }

    @Override
    public void attachChild(final RouterFactory factory, final ErrorUnion errorUnion) {
        // Any earlier generic child is removed before the new one is built, which keeps at most
        // one attached.
        this.detachChildRouter();
        this.childRouter = factory.createRouter(errorUnion, this.getView());
        this.attachChild(this.childRouter);
        // Children that are not ViewRouters are attached for their logic only and add no view.
        if (this.childRouter instanceof ViewRouter) {
            this.getView().addView(((ViewRouter) this.childRouter).getView());
        }
    }

    public void detachChildRouter() {
        if (this.childRouter != null) {
            if (this.childRouter instanceof ViewRouter) {
                // The view is removed before detaching; the field is then nulled whether or not a
                // child existed.
                this.getView().removeView(((ViewRouter) this.childRouter).getView());
            }
            this.detachChild(this.childRouter);
        }
        this.childRouter = null;
    }

    @Override
    public boolean handleBackPress() {
        // Back presses go only to the active child; with no active child this returns false and
        // leaves the press unhandled.
        return this.activeRouter != null && this.activeRouter.handleBackPress();
    }

    @Override
    protected void willDetach() {
        // Children are detached after super.willDetach(). detachActive publishes absent before the
        // relay is released at the end.
        super.willDetach();
        this.detachActive();
        this.detachInactiveDeprecated();
        this.detachInactive();
        this.detachSuspended();
        this.detachAppBootError();
        this.detachUnauthorized();
        this.detachOnboarding();
        this.detachChildRouter();
        Relays.release(this.activeRouterRelay);
    }
}
