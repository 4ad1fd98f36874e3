/*
 * Builds the support footer's dependency graph by hand. The router, interactor and presenter are
 * each created on first request and reused after that. Requesting the router creates the
 * interactor, which in turn creates the presenter, so one getRouter call builds the whole chain.
 * All other values are read straight from SupportFooterScopeDependencies on each call.
 */
package com.zalrilix.presidio.freight.supportfooter;

import com.google.common.base.Optional;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.supportfooter.model.SupportFooterViewModel;

import sentinel.UninitializedSentinel;

import driver.state.DriverStateStreams;

import cyrivik.CyriVikFactory;

import permission.PermissionRequester;

public class SupportFooterScopeImpl implements SupportFooterScope {

    private final SupportFooterScopeImpl.SupportFooterScopeDependencies dependencies;
    private final SupportFooterScopeModule scopeModule = new DefaultScopeModule();

    /**
     * A shared sentinel object, rather than null, marks a slot that has not been built yet.
     * volatile lets a thread see an instance published by another thread without taking the lock.
     */
    private volatile Object routerInstance = UninitializedSentinel.INSTANCE;
    private volatile Object interactorInstance = UninitializedSentinel.INSTANCE;
    private volatile Object presenterInstance = UninitializedSentinel.INSTANCE;

    public SupportFooterScopeImpl(SupportFooterScopeImpl.SupportFooterScopeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public SupportFooterRouter getRouter() {
        return getRouterInstance();
    }

    /**
     * This is double-checked locking. The outer check skips the lock once the router exists. The
     * inner check, made under the lock, stops two threads that both saw the sentinel from building
     * two routers. Java's intrinsic locks are reentrant, so building the interactor inside this
     * block, which locks on the same object, does not deadlock.
     */
    SupportFooterRouter getRouterInstance() {
        if (routerInstance == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (routerInstance == UninitializedSentinel.INSTANCE) {
                    routerInstance = new SupportFooterRouter(getScope(), getInteractorInstance());
                }
            }
        }

        return (SupportFooterRouter) routerInstance;
    }

    SupportFooterInteractor getInteractorInstance() {
        if (interactorInstance == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactorInstance == UninitializedSentinel.INSTANCE) {
                    // The interactor receives the same presenter instance that the router's
                    // interactor will drive.
                    interactorInstance = new SupportFooterInteractor(getMonitoringClient(), getPermissionsManager(), getActivity(), getSupportEntry(), getListener(), getPresenterInstance());
                }
            }
        }

        return (SupportFooterInteractor) interactorInstance;
    }

    SupportFooterPresenter getPresenterInstance() {
        if (presenterInstance == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenterInstance == UninitializedSentinel.INSTANCE) {
                    // The job UUID goes in as the presenter's footer context and decides whether
                    // analytics events carry job metadata.
                    presenterInstance = SupportFooterScopeModule.createPresenter(getActivity(), getViewModel(), getSupportFooterContext(), getAnalytics());
                }
            }
        }

        return (SupportFooterPresenter) presenterInstance;
    }

    Optional<String> getSupportFooterContext() {
        return dependencies.getSupportFooterContext();
    }

    RibActivity getActivity() {
        return dependencies.getActivity();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }

    PermissionRequester getPermissionsManager() {
        return dependencies.getPermissionsManager();
    }

    CyriVikFactory<MonitoringFeatureName> getMonitoringClient() {
        return dependencies.getMonitoringClient();
    }

    DriverStateStreams getSupportEntry() {
        return dependencies.getSupportEntry();
    }

    SupportFooterInteractor.SupportFooterListener getListener() {
        return dependencies.getListener();
    }

    SupportFooterViewModel getViewModel() {
        return dependencies.getViewModel();
    }

    /**
     * Returns this scope, so the router holds the scope that built it.
     */
    SupportFooterScope getScope() {
        return this;
    }

    /**
     * A concrete subclass that exists only so the abstract module type can have an instance.
     */
    private static class DefaultScopeModule extends SupportFooterScope.SupportFooterScopeModule {}

    public interface SupportFooterScopeDependencies {

        Optional<String> getSupportFooterContext();
        RibActivity getActivity();
        AnalyticsTracker getAnalytics();
        PermissionRequester getPermissionsManager();
        CyriVikFactory<MonitoringFeatureName> getMonitoringClient();
        DriverStateStreams getSupportEntry();
        SupportFooterInteractor.SupportFooterListener getListener();
        SupportFooterViewModel getViewModel();

    }
}
