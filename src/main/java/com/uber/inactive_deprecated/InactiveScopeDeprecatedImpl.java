/*
 * Assembles the deprecated inactive screen's router, interactor and view. It also caches a support
 * footer builder, an info view, an info repository and a carrier status client, all built by the
 * module. Calling router() sets off the chain: it inflates the view, then builds the interactor
 * with that view as its display and the module-built helpers. It then asks the module for the
 * footer builder, handing it this scope. getListener() returns that same cached interactor as the
 * footer listener, and each built object is cached once per instance under double-checked locking
 * on this.
 */
package com.uber.inactive_deprecated;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import android.view.ViewGroup;

import permission.PermissionRequester;

import cyrivik.CyriVikFactory;

import driver.state.DriverStateStreams;

import sentinel.UninitializedSentinel;

import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierStatusClient;
import com.uber.rib.core.RibActivity;
import com.uber.rib.core.ActivityStarter;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.supportfooter.SupportFooterBuilder;
import com.zalrilix.presidio.freight.supportfooter.SupportFooterInteractor;

import app.freight.inactive.InactiveInfoRepository;
import app.freight.inactive.InactiveInfoView;

/**
 * Builds the router, interactor, view and their helpers on first request, at most once per
 * instance. It exposes the parent's activity, analytics and related dependencies through the
 * support footer's getters.
 */
public class InactiveScopeDeprecatedImpl implements InactiveScopeDeprecated {

    /**
     * Module instance whose inherited provider methods inflate the view and build the footer
     * builder, the info view, the info repository and the carrier status client.
     */
    private final InactiveScopeDeprecated.Module emptyDependencies = new EmptyInactiveScopeDeprecatedDependencies();
    private final InactiveScopeDeprecatedDependencies dependencies;
    // Lazily created values; UninitializedSentinel.INSTANCE marks one that is not created yet.
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object interactorListener = UninitializedSentinel.INSTANCE;
    private volatile Object supportFooterBuilderListener = UninitializedSentinel.INSTANCE;
    private volatile Object supportFooterBuilder = UninitializedSentinel.INSTANCE;
    private volatile Object analyticsHelper = UninitializedSentinel.INSTANCE;
    private volatile Object featureHelper = UninitializedSentinel.INSTANCE;
    private volatile Object carrierStatusClient = UninitializedSentinel.INSTANCE;
    private volatile Object inactiveView = UninitializedSentinel.INSTANCE;
    private static class EmptyInactiveScopeDeprecatedDependencies extends InactiveScopeDeprecated.Module {
    }

    /**
     * The parent supplies these values; this scope's pass-through getters read them on every call.
     */
    public interface InactiveScopeDeprecatedDependencies {
        ViewGroup getParentView();

        InactiveDeprecatedInteractor.Listener getInteractorDependencies();

        RealtimeClient<CarrierEarningsData> getCarrierStatusApi();

        ActivityStarter getRibScope();

        RibActivity getActivity();

        AnalyticsTracker getAnalyticsClient();

        PermissionRequester getFormatter();

        CyriVikFactory<MonitoringFeatureName> getFeatureNames();

        DriverStateStreams getScheduler();
    }

    public InactiveScopeDeprecatedImpl(InactiveScopeDeprecatedDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public AnalyticsTracker getAnalytics() {
        return getAnalyticsClient();
    }

    /**
     * Returns the PermissionRequester that the parent exposes as getFormatter(); the names differ
     * but the same object is returned.
     */
    @Override
    public PermissionRequester getPermissionsManager() {
        return getFormatter();
    }

    @Override
    public CyriVikFactory<MonitoringFeatureName> getMonitoringClient() {
        return getFeatureNames();
    }

    /**
     * Returns the DriverStateStreams that the parent exposes as getScheduler(), read fresh on each
     * call.
     */
    @Override
    public DriverStateStreams getSupportEntry() {
        return getScheduler();
    }

    /**
     * Unlike the other public getters, this one is cached: the first call builds the view and the
     * interactor if router() has not done so yet.
     */
    @Override
    public SupportFooterInteractor.SupportFooterListener getListener() {
        return getSupportFooterBuilderListener();
    }

    @Override
    public InactiveRouterDeprecated router() {
        return getRouter();
    }

    /**
     * The lock is reentrant, so nested getters that also synchronize on this can run while this
     * method holds the monitor. The volatile field lets later callers skip the lock once the
     * router is set.
     */
    InactiveRouterDeprecated getRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // Arguments run left to right: the view, then the interactor that reuses that
                    // view as its listener, then the support footer builder, then ActivityStarter read fresh
                    // from the dependencies.
                    router = new InactiveRouterDeprecated(getInactiveView(), getInteractor(), getSupportFooterBuilder(), getRibScope());
                }
            }
        }
        return (InactiveRouterDeprecated) router;
    }

    InactiveDeprecatedInteractor getInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // The arguments are the view as display, the parent's listener and the wrapped
                    // carrier status client. They are followed by the module's InactiveInfoView
                    // and InactiveInfoRepository, then the analytics tracker read from the
                    // dependencies.
                    interactor = new InactiveDeprecatedInteractor(getInteractorListener(), getInteractorDependencies(), getCarrierStatusClient(), getAnalyticsHelper(), getFeatureHelper(), getAnalyticsClient());
                }
            }
        }
        return (InactiveDeprecatedInteractor) interactor;
    }

    InactiveDeprecatedInteractor.InactiveView getInteractorListener() {
        if (interactorListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactorListener == UninitializedSentinel.INSTANCE) {
                    // The inflated view doubles as the interactor's view interface, so the
                    // interactor and the router hold the same view object.
                    interactorListener = getInactiveView();
                }
            }
        }
        return (InactiveDeprecatedInteractor.InactiveView) interactorListener;
    }

    SupportFooterInteractor.SupportFooterListener getSupportFooterBuilderListener() {
        if (supportFooterBuilderListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (supportFooterBuilderListener == UninitializedSentinel.INSTANCE) {
                    // The listener returned by getListener() is the same cached interactor the router holds.
                    supportFooterBuilderListener = getInteractor();
                }
            }
        }
        return (SupportFooterInteractor.SupportFooterListener) supportFooterBuilderListener;
    }

    SupportFooterBuilder getSupportFooterBuilder() {
        if (supportFooterBuilder == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (supportFooterBuilder == UninitializedSentinel.INSTANCE) {
                    // getScope() hands this scope to the provider, so the builder can read the
                    // footer's getters from it.
                    supportFooterBuilder = emptyDependencies.provideSupportFooterBuilder(getScope());
                }
            }
        }
        return (SupportFooterBuilder) supportFooterBuilder;
    }

    InactiveInfoView getAnalyticsHelper() {
        if (analyticsHelper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (analyticsHelper == UninitializedSentinel.INSTANCE) {
                    // Stored once; the module method takes no arguments, so this value does not
                    // depend on the parent's dependencies.
                    analyticsHelper = emptyDependencies.provideSupportFooterDelegate();
                }
            }
        }
        return (InactiveInfoView) analyticsHelper;
    }

    InactiveInfoRepository getFeatureHelper() {
        if (featureHelper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (featureHelper == UninitializedSentinel.INSTANCE) {
                    // Also a no-argument module call, and every later caller receives its first
                    // result.
                    featureHelper = emptyDependencies.provideActivityStarter();
                }
            }
        }
        return (InactiveInfoRepository) featureHelper;
    }

    CarrierStatusClient<CarrierEarningsData> getCarrierStatusClient() {
        if (carrierStatusClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (carrierStatusClient == UninitializedSentinel.INSTANCE) {
                    // Wraps the parent's RealtimeClient through the module once, and the
                    // interactor receives this wrapper rather than the raw RealtimeClient.
                    carrierStatusClient = emptyDependencies.provideCarrierStatusClient(getCarrierStatusApi());
                }
            }
        }
        return (CarrierStatusClient) carrierStatusClient;
    }

    InactiveViewDeprecated getInactiveView() {
        if (inactiveView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (inactiveView == UninitializedSentinel.INSTANCE) {
                    // Inflated into the parent's container on first request. A null result would
                    // be stored and returned without a retry, since only the sentinel triggers
                    // creation.
                    inactiveView = emptyDependencies.inflateView(getParentView());
                }
            }
        }
        return (InactiveViewDeprecated) inactiveView;
    }

    ViewGroup getParentView() {
        return this.dependencies.getParentView();
    }

    InactiveDeprecatedInteractor.Listener getInteractorDependencies() {
        return this.dependencies.getInteractorDependencies();
    }

    RealtimeClient<CarrierEarningsData> getCarrierStatusApi() {
        return this.dependencies.getCarrierStatusApi();
    }

    ActivityStarter getRibScope() {
        return this.dependencies.getRibScope();
    }

    /**
     * Overrides a scope getter, so the footer builder that receives this scope can read the
     * activity; the value is not cached.
     */
    @Override
    public RibActivity getActivity() {
        return this.dependencies.getActivity();
    }

    AnalyticsTracker getAnalyticsClient() {
        return this.dependencies.getAnalyticsClient();
    }

    PermissionRequester getFormatter() {
        return this.dependencies.getFormatter();
    }

    CyriVikFactory<MonitoringFeatureName> getFeatureNames() {
        return this.dependencies.getFeatureNames();
    }

    DriverStateStreams getScheduler() {
        return this.dependencies.getScheduler();
    }

    /**
     * Returns this instance typed as the scope interface, which is passed to the module when the
     * footer builder is built.
     */
    InactiveScopeDeprecated getScope() {
        return this;
    }
}
