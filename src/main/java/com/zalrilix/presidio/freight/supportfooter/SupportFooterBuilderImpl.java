/*
 * Builds a support footer scope by wrapping the injected dependencies and the per-call arguments
 * in an anonymous SupportFooterScopeDependencies. The job UUID and view model come from each build
 * call. The activity, analytics, permissions, monitoring client, state streams and listener are
 * forwarded from the injected dependencies each time the scope asks. Nothing is created or cached
 * here; the returned SupportFooterScopeImpl builds its router, interactor and presenter lazily.
 */
package com.zalrilix.presidio.freight.supportfooter;

import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.supportfooter.model.SupportFooterViewModel;

import driver.state.DriverStateStreams;

import cyrivik.CyriVikFactory;

import permission.PermissionRequester;

public class SupportFooterBuilderImpl implements SupportFooterBuilder {

    private final SupportFooterBuilderDependencies dependencies;

    public SupportFooterBuilderImpl(SupportFooterBuilderDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public SupportFooterScope build(ViewGroup parentViewGroup, SupportFooterViewModel viewModel, Optional<String> jobUuid) {
        // The anonymous class captures jobUuid and viewModel from this call, so each scope keeps
        // its own footer context.
        return new SupportFooterScopeImpl(new SupportFooterScopeImpl.SupportFooterScopeDependencies() {
            @Override
            public Optional<String> getSupportFooterContext() {
                // Returned as given and possibly absent; the presenter attaches it to analytics
                // only when it is present.
                return jobUuid;
            }

            @Override
            public RibActivity getActivity() {
                return activity();
            }

            @Override
            public AnalyticsTracker getAnalytics() {
                return analytics();
            }

            @Override
            public PermissionRequester getPermissionsManager() {
                return permissionsManager();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getMonitoringClient() {
                return monitoringClient();
            }

            // Passes through the DriverStateStreams, which the footer interactor reads to fetch
            // the support contact.
            @Override
            public DriverStateStreams getSupportEntry() {
                return supportEntry();
            }

            @Override
            public SupportFooterInteractor.SupportFooterListener getListener() {
                return listener();
            }

            @Override
            public SupportFooterViewModel getViewModel() {
                return viewModel;
            }
        });
    }

    /**
     * These accessors read the dependencies on every call rather than storing the values, so a
     * scope always sees what the dependencies currently return.
     */
    RibActivity activity() {
        return dependencies.getActivity();
    }

    AnalyticsTracker analytics() {
        return dependencies.getAnalytics();
    }

    PermissionRequester permissionsManager() {
        return dependencies.getPermissionsManager();
    }

    CyriVikFactory<MonitoringFeatureName> monitoringClient() {
        return dependencies.getMonitoringClient();
    }

    DriverStateStreams supportEntry() {
        return dependencies.getSupportEntry();
    }

    SupportFooterInteractor.SupportFooterListener listener() {
        return dependencies.getListener();
    }

    /**
     * Supplied by the parent; it covers everything the footer needs except the per-call view model
     * and job UUID.
     */
    public interface SupportFooterBuilderDependencies {

        RibActivity getActivity();
        AnalyticsTracker getAnalytics();
        PermissionRequester getPermissionsManager();
        CyriVikFactory<MonitoringFeatureName> getMonitoringClient();
        DriverStateStreams getSupportEntry();
        SupportFooterInteractor.SupportFooterListener getListener();

    }
}
