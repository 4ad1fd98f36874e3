/*
 * Lazily builds and caches the parts of one info screen, each at most once per scope instance: a
 * router, its interactor, the inflated view, a help listener and a link launcher. Outside inputs
 * are read from the IdentityInfoScreenDependencies on every request. Built parts come from direct
 * constructors or from provider methods on the inherited Module. One call to router() builds the
 * whole graph in one pass: the router constructor asks for the view, interactor and link launcher,
 * and the interactor in turn asks for the view and the help listener.
 */
package com.uber.safety.identity.info.screen;

import android.view.ViewGroup;

import app.help.HelpScreenListener;
import app.velrolin.VelroLinRouterFactory;
import app.parameters2.ParameterProvider;
import app.permission.check.LinkLauncherImpl;
import app.permission.check.PermissionChecker;
import sentinel.UninitializedSentinel;
import com.google.common.base.Optional;
import com.uber.rib.core.b_2;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.safety.identity.info.screen.models.IdentityInfoScreenAction;
import com.uber.safety.identity.info.screen.models.IdentityInfoScreenEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import identity.verification2.VerificationSession;
import validation.ObservableSource2;
import validation.Validator;

public class IdentityInfoScreenScopeImpl implements IdentityInfoScreenScope {
    /**
     * Used only for its inherited provider methods: inflateView in getView and createAnalytics in
     * getAnalyticsHelper. The private subclass at the end adds nothing but a constructor.
     */
    private final IdentityInfoScreenScope.Module emptyDependencies = new EmptyIdentityInfoScreenDependencies();
    private final IdentityInfoScreenDependencies dependencies;
    // Lazily built instances; UninitializedSentinel.INSTANCE marks one that is not built yet.
    private volatile Object identityInfoScreenRouter = UninitializedSentinel.INSTANCE;
    /**
     * Holds the same object as identityInfoScreenRouter, seen through the ViewRouter type that
     * router() returns.
     */
    private volatile Object viewRouter = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    /**
     * Holds the same IdentityInfoScreenView as the view field, typed as the interactor's
     * Presenter, so the interactor and the router share one view.
     */
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;
    private volatile Object analyticsHelper = UninitializedSentinel.INSTANCE;
    private volatile Object flowBuilder = UninitializedSentinel.INSTANCE;
    /**
     * Holds the same LinkLauncherImpl as flowBuilder, seen as a PermissionChecker.
     */
    private volatile Object flowRouter = UninitializedSentinel.INSTANCE;

    /**
     * Implemented by the parent; every plain getter near the end forwards to it on each call, so
     * these values are never cached here.
     */
    public interface IdentityInfoScreenDependencies {
        ObservableSource2<IdentityInfoScreenAction> getActionRelay();

        AnalyticsTracker getAnalyticsClient();

        Validator<IdentityInfoScreenEvent> getEventRelay();

        b_2 getRibActivityDelegate();

        Optional<VelroLinRouterFactory> getOptionalRouteArgs();

        ParameterProvider getScreenConfig();

        ViewGroup getParentView();

        VerificationSession getPresentationDelegate();

        ScreenStack getScreenStack();
    }

    public IdentityInfoScreenScopeImpl(IdentityInfoScreenDependencies identityInfoScreenDependencies) {
        this.dependencies = identityInfoScreenDependencies;
    }

    @Override // com.uber.safety.identity.info.screen.IdentityInfoScreenScope
    public ViewRouter<?, ?> router() {
        return getViewRouter();
    }

    IdentityInfoScreenRouter createRouter() {
        // Double-checked locking. The first, unlocked check skips the lock once the value is
        // built, volatile makes the finished object visible to other threads, and the second check
        // stops two threads from both building it. The lock is this scope and is reentrant, so
        // nested getters called while holding it take it again without blocking.
        if (this.identityInfoScreenRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.identityInfoScreenRouter == UninitializedSentinel.INSTANCE) {
                    // Arguments are evaluated left to right, so getView inflates the view first;
                    // getInteractor, through getViewContract, then receives that same cached view
                    // rather than a second one.
                    this.identityInfoScreenRouter = new IdentityInfoScreenRouter(getOptionalRouteArgs(), getScreenStack(), getEventRelay(), getScope(), getView(), getInteractor(), getFlowRouter());
                }
            }
        }
        return (IdentityInfoScreenRouter) this.identityInfoScreenRouter;
    }

    ViewRouter<?, ?> getViewRouter() {
        if (this.viewRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.viewRouter == UninitializedSentinel.INSTANCE) {
                    this.viewRouter = createRouter();
                }
            }
        }
        return (ViewRouter) this.viewRouter;
    }

    IdentityInfoScreenInteractor getInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    this.interactor = new IdentityInfoScreenInteractor(getViewContract(), getEventRelay(), getActionRelay(), getScreenStack(), getAnalyticsHelper());
                }
            }
        }
        return (IdentityInfoScreenInteractor) this.interactor;
    }

    IdentityInfoScreenInteractor.Presenter getViewContract() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    this.presenter = getView();
                }
            }
        }
        return (IdentityInfoScreenInteractor.Presenter) this.presenter;
    }

    IdentityInfoScreenView getView() {
        if (this.view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.view == UninitializedSentinel.INSTANCE) {
                    // Inflation uses the parent ViewGroup and happens on the first getView call,
                    // whichever getter triggers it.
                    this.view = this.emptyDependencies.inflateView(getParentView());
                }
            }
        }
        return (IdentityInfoScreenView) this.view;
    }

    HelpScreenListener getAnalyticsHelper() {
        if (this.analyticsHelper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.analyticsHelper == UninitializedSentinel.INSTANCE) {
                    this.analyticsHelper = this.emptyDependencies.createAnalytics(getAnalyticsClient(), getPresentationDelegate());
                }
            }
        }
        return (HelpScreenListener) this.analyticsHelper;
    }

    LinkLauncherImpl getFlowBuilder() {
        if (this.flowBuilder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.flowBuilder == UninitializedSentinel.INSTANCE) {
                    this.flowBuilder = new LinkLauncherImpl(getRibActivityDelegate(), getAnalyticsClient(), getScreenConfig());
                }
            }
        }
        return (LinkLauncherImpl) this.flowBuilder;
    }

    PermissionChecker getFlowRouter() {
        if (this.flowRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.flowRouter == UninitializedSentinel.INSTANCE) {
                    // No new object is made here: the link launcher from getFlowBuilder is reused,
                    // so its three inputs are read only once.
                    this.flowRouter = getFlowBuilder();
                }
            }
        }
        return (PermissionChecker) this.flowRouter;
    }

    ViewGroup getParentView() {
        return this.dependencies.getParentView();
    }

    Optional<VelroLinRouterFactory> getOptionalRouteArgs() {
        return this.dependencies.getOptionalRouteArgs();
    }

    ParameterProvider getScreenConfig() {
        return this.dependencies.getScreenConfig();
    }

    b_2 getRibActivityDelegate() {
        return this.dependencies.getRibActivityDelegate();
    }

    ScreenStack getScreenStack() {
        return this.dependencies.getScreenStack();
    }

    VerificationSession getPresentationDelegate() {
        return this.dependencies.getPresentationDelegate();
    }

    Validator<IdentityInfoScreenEvent> getEventRelay() {
        return this.dependencies.getEventRelay();
    }

    ObservableSource2<IdentityInfoScreenAction> getActionRelay() {
        return this.dependencies.getActionRelay();
    }

    AnalyticsTracker getAnalyticsClient() {
        return this.dependencies.getAnalyticsClient();
    }

    /**
     * Hands this scope itself to the router.
     */
    IdentityInfoScreenScope getScope() {
        return this;
    }

    private static class EmptyIdentityInfoScreenDependencies extends IdentityInfoScreenScope.Module {
        private EmptyIdentityInfoScreenDependencies() {
        }
    }
}
