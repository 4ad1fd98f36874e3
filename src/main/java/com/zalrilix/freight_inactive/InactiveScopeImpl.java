/*
 * Creates the inactive screen's objects the first time they are requested, caches them, and
 * forwards every other request to the Dependencies given at construction. Each getXInstance
 * accessor uses double-checked locking on this scope. A volatile field starts at the sentinel, is
 * checked once without a lock and again inside synchronized(this), so it is assigned only once
 * even with concurrent callers. Requesting the router pulls in the view, the router presenter and
 * the footer builder. The presenter contract is the view itself and the footer listener is the
 * router presenter, so each of those pairs is one object.
 */
package com.zalrilix.freight_inactive;

import android.view.ViewGroup;

import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.freight.ufo.FreightUserStatus;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.supportfooter.SupportFooterBuilder;

import cyrivik.CyriVikFactory;

import permission.PermissionRequester;

import driver.state.DriverStateStreams;

public class InactiveScopeImpl implements InactiveScope {
    private final InactiveScopeImpl.Dependencies dependencies;
    /**
     * Holds no state of its own; the view and footer builder come from ModuleFactory's inherited
     * creation methods.
     */
    private final ModuleFactory module = new DefaultModule();

    // Lazily created instances; UninitializedSentinel.INSTANCE marks a value that has not been created yet.
    private volatile Object router = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object viewRouter = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object presenter = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object footerListener = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object footerBuilder = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object view = sentinel.UninitializedSentinel.INSTANCE;

    /**
     * Supplied by the enclosing scope; the plain accessors near the end call it again on every
     * request instead of caching the result.
     */
    public interface Dependencies {
        ViewGroup parentViewGroup();

        FreightUserStatus freightUserStatus();

        RibActivity ribActivity();

        AnalyticsTracker analyticsClient();

        PermissionRequester featureSource();

        CyriVikFactory<MonitoringFeatureName> monitoringStream();

        InactiveRouterPresenter.InactiveFooterListener inactiveFooterListener();

        DriverStateStreams viewEvents();
    }

    public InactiveScopeImpl(final InactiveScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * These overrides answer the footer's dependency getters by forwarding to the matching
     * Dependencies entries, so the footer receives the same activity, analytics, permissions and
     * streams as this screen.
     */
    @Override
    public RibActivity getActivity() {
        return getActivityDependency();
    }

    @Override
    public AnalyticsTracker getAnalytics() {
        return getAnalyticsDependency();
    }

    @Override
    public PermissionRequester getPermissionsManager() {
        return getFeatureDependency();
    }

    @Override
    public CyriVikFactory<MonitoringFeatureName> getMonitoringClient() {
        return getMonitoringDependency();
    }

    @Override
    public DriverStateStreams getSupportEntry() {
        return getRibDependency();
    }

    /**
     * The footer's listener is the cached router presenter, so footer events reach the object the
     * router already holds.
     */
    @Override
    public com.zalrilix.presidio.freight.supportfooter.SupportFooterInteractor.SupportFooterListener getListener() {
        return getFooterListenerInstance();
    }

    @Override
    public InactiveRouter getRouter() {
        return getRouterInstance();
    }

    InactiveRouter getRouterInstance() {
        // The unlocked check skips synchronization once the router exists, and the second check
        // inside the lock stops two threads from both constructing it.
        if (router == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == sentinel.UninitializedSentinel.INSTANCE) {
                    // Building the router resolves the view, router presenter and footer builder
                    // through their own cached accessors. synchronized(this) is reentrant, so
                    // those nested accessors can take the same lock without blocking.
                    router = new InactiveRouter(
                            getViewInstance(),
                            getViewRouterInstance(),
                            getSelf(),
                            getFooterBuilderInstance()
                    );
                }
            }
        }

        return (InactiveRouter) router;
    }

    InactiveRouterPresenter getViewRouterInstance() {
        if (viewRouter == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (viewRouter == sentinel.UninitializedSentinel.INSTANCE) {
                    // Combines the view as its contract, the footer listener from Dependencies and
                    // the user status read once here. A status that Dependencies returns later
                    // does not reach this cached instance.
                    viewRouter = new InactiveRouterPresenter(
                            getPresenterInstance(),
                            getFooterDependency(),
                            getUserStatus()
                    );
                }
            }
        }

        return (InactiveRouterPresenter) viewRouter;
    }

    com.zalrilix.freight_inactive.InactiveRouterPresenter.InactiveViewContract getPresenterInstance() {
        if (presenter == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == sentinel.UninitializedSentinel.INSTANCE) {
                    // The view implements InactiveViewContract, so this cached contract is the
                    // same object that getViewInstance returns.
                    presenter = getViewInstance();
                }
            }
        }

        return (InactiveRouterPresenter.InactiveViewContract) presenter;
    }

    com.zalrilix.presidio.freight.supportfooter.SupportFooterInteractor.SupportFooterListener getFooterListenerInstance() {
        if (footerListener == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (footerListener == sentinel.UninitializedSentinel.INSTANCE) {
                    // Reuses the router presenter instead of creating a separate listener.
                    footerListener = getViewRouterInstance();
                }
            }
        }

        return (com.zalrilix.presidio.freight.supportfooter.SupportFooterInteractor.SupportFooterListener) footerListener;
    }

    SupportFooterBuilder getFooterBuilderInstance() {
        if (footerBuilder == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (footerBuilder == sentinel.UninitializedSentinel.INSTANCE) {
                    // Passes this scope as the builder's dependencies, which type-checks because
                    // InactiveScope extends the footer's dependency interface.
                    footerBuilder = module.createSupportFooterBuilder(getSelf());
                }
            }
        }

        return (SupportFooterBuilder) footerBuilder;
    }

    InactiveView getViewInstance() {
        if (view == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == sentinel.UninitializedSentinel.INSTANCE) {
                    // Inflation needs the parent ViewGroup from Dependencies; the one view built
                    // here is shared by the router and the presenter contract.
                    view = module.createView(getParentView());
                }
            }
        }

        return (InactiveView) view;
    }

    ViewGroup getParentView() {
        return this.dependencies.parentViewGroup();
    }

    FreightUserStatus getUserStatus() {
        return this.dependencies.freightUserStatus();
    }

    RibActivity getActivityDependency() {
        return this.dependencies.ribActivity();
    }

    AnalyticsTracker getAnalyticsDependency() {
        return this.dependencies.analyticsClient();
    }

    PermissionRequester getFeatureDependency() {
        return this.dependencies.featureSource();
    }

    CyriVikFactory<MonitoringFeatureName> getMonitoringDependency() {
        return this.dependencies.monitoringStream();
    }

    InactiveRouterPresenter.InactiveFooterListener getFooterDependency() {
        return this.dependencies.inactiveFooterListener();
    }

    DriverStateStreams getRibDependency() {
        return this.dependencies.viewEvents();
    }

    /**
     * Returns this typed as InactiveScope for the footer builder and the router.
     */
    InactiveScope getSelf() {
        return this;
    }

    /**
     * Uses ModuleFactory's creation methods unchanged.
     */
    private static class DefaultModule extends InactiveScope.ModuleFactory {
    }
}
