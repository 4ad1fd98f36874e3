package com.zalrilix.freight_inactive;

import android.view.ViewGroup;

import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.freight.ufo.FreightUserStatus;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.supportfooter.SupportFooterBuilder;

import oauth.OAuthConfig;

import search.SearchPresenter;

import viewevent.ViewEventSource;

/**
 * Creates each scoped object at most once per instance. Objects from outside the scope come from
 * Dependencies.
 */
public class InactiveScopeImpl implements InactiveScope {
    private final InactiveScopeImpl.Dependencies dependencies;
    private final ModuleFactory module = new DefaultModule();

    // Lazily created instances; Sentinel.NONE marks a value that has not been created yet.
    private volatile Object router = di.Sentinel.NONE;
    private volatile Object viewRouter = di.Sentinel.NONE;
    private volatile Object presenter = di.Sentinel.NONE;
    private volatile Object footerListener = di.Sentinel.NONE;
    private volatile Object footerBuilder = di.Sentinel.NONE;
    private volatile Object view = di.Sentinel.NONE;

    public interface Dependencies {
        ViewGroup parentViewGroup();

        FreightUserStatus freightUserStatus();

        RibActivity ribActivity();

        AnalyticsTracker analyticsClient();

        SearchPresenter featureSource();

        OAuthConfig<MonitoringFeatureName> monitoringStream();

        InactiveRouterPresenter.InactiveFooterListener inactiveFooterListener();

        ViewEventSource viewEvents();
    }

    public InactiveScopeImpl(final InactiveScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public RibActivity getActivity() {
        return getActivityDependency();
    }

    @Override
    public AnalyticsTracker getAnalytics() {
        return getAnalyticsDependency();
    }

    @Override
    public SearchPresenter getFeatureSource() {
        return getFeatureDependency();
    }

    @Override
    public OAuthConfig<MonitoringFeatureName> getMonitoringStream() {
        return getMonitoringDependency();
    }

    @Override
    public ViewEventSource getViewEvents() {
        return getRibDependency();
    }

    @Override
    public com.zalrilix.presidio.freight.supportfooter.SupportFooterInteractor.Listener getFooterListener() {
        return getFooterListenerInstance();
    }

    @Override
    public InactiveRouter getRouter() {
        return getRouterInstance();
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the router exists, and the
     * second check stops two threads from both creating one. The nested getters may lock this
     * again while it is already held, because Java monitors are reentrant.
     */
    InactiveRouter getRouterInstance() {
        if (router == di.Sentinel.NONE) {
            synchronized (this) {
                if (router == di.Sentinel.NONE) {
                    // Building the router also creates the view, the presenter and the footer
                    // builder on first use.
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
        if (viewRouter == di.Sentinel.NONE) {
            synchronized (this) {
                if (viewRouter == di.Sentinel.NONE) {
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

    /**
     * The presenter contract is the same object as the view, since InactiveView implements
     * InactiveViewContract.
     */
    com.zalrilix.freight_inactive.InactiveRouterPresenter.InactiveViewContract getPresenterInstance() {
        if (presenter == di.Sentinel.NONE) {
            synchronized (this) {
                if (presenter == di.Sentinel.NONE) {
                    presenter = getViewInstance();
                }
            }
        }

        return (InactiveRouterPresenter.InactiveViewContract) presenter;
    }

    /**
     * The footer listener is the same InactiveRouterPresenter instance returned by
     * getViewRouterInstance. The cast requires that class to implement
     * SupportFooterInteractor.Listener.
     */
    com.zalrilix.presidio.freight.supportfooter.SupportFooterInteractor.Listener getFooterListenerInstance() {
        if (footerListener == di.Sentinel.NONE) {
            synchronized (this) {
                if (footerListener == di.Sentinel.NONE) {
                    footerListener = getViewRouterInstance();
                }
            }
        }

        return (com.zalrilix.presidio.freight.supportfooter.SupportFooterInteractor.Listener) footerListener;
    }

    SupportFooterBuilder getFooterBuilderInstance() {
        if (footerBuilder == di.Sentinel.NONE) {
            synchronized (this) {
                if (footerBuilder == di.Sentinel.NONE) {
                    footerBuilder = module.createSupportFooterBuilder(getSelf());
                }
            }
        }

        return (SupportFooterBuilder) footerBuilder;
    }

    /**
     * Inflated only once into the parent from Dependencies. Every later call returns that same
     * view.
     */
    InactiveView getViewInstance() {
        if (view == di.Sentinel.NONE) {
            synchronized (this) {
                if (view == di.Sentinel.NONE) {
                    view = module.createView(getParentView());
                }
            }
        }

        return (InactiveView) view;
    }

    /**
     * The dependency getters below do not cache, so each call goes back to Dependencies.
     */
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

    SearchPresenter getFeatureDependency() {
        return this.dependencies.featureSource();
    }

    OAuthConfig<MonitoringFeatureName> getMonitoringDependency() {
        return this.dependencies.monitoringStream();
    }

    InactiveRouterPresenter.InactiveFooterListener getFooterDependency() {
        return this.dependencies.inactiveFooterListener();
    }

    ViewEventSource getRibDependency() {
        return this.dependencies.viewEvents();
    }

    /**
     * Hands this scope out as the parent component for the footer builder and the router.
     */
    InactiveScope getSelf() {
        return this;
    }

    private static class DefaultModule extends InactiveScope.ModuleFactory {
    }
}
