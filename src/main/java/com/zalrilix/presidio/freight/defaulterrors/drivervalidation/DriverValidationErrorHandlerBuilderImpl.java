/*
 * Builds a DriverValidationErrorHandlerScopeImpl for a given parent view group by adapting the
 * builder's Dependencies into the scope's own Dependencies. The scope asks for the same four
 * objects plus the parent view group. build supplies the view group itself and forwards the other
 * four calls through package-private getters, which read the stored dependencies on every call.
 */
package com.zalrilix.presidio.freight.defaulterrors.drivervalidation;

import android.view.ViewGroup;

import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.rib.core.RibActivity;
import driver.state.DriverStateRelay;
import cyrivik.CyriVikFactory;
import permission.PermissionRequester;

/**
 * Builder for {@link DriverValidationErrorHandlerScope}
 */
public class DriverValidationErrorHandlerBuilderImpl {

    /**
     * The interface required by the foundation or tree to be able to provide dependencies of this scope.
     */
    public interface Dependencies {

        RibActivity getActivity();

        PermissionRequester getFreightComponent();

        CyriVikFactory<MonitoringFeatureName> getMonitoringFeature();

        DriverStateRelay getContactProvider();
    }

    /**
     * Supplied once at construction and read again on each getter call; the builder caches
     * nothing.
     */
    private final Dependencies dependencies;

    /**
     * Constructs a {@link DriverValidationErrorHandlerBuilderImpl}.
     *
     */
    public DriverValidationErrorHandlerBuilderImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Construct a new {@link DriverValidationErrorHandlerScope}.
     *
     * @param parentViewGroup The {@link ViewGroup} the view created by the scope should be attached to.
     */
    public DriverValidationErrorHandlerScope build(ViewGroup parentViewGroup) {
        // Each call creates a new scope, so two builds give two separate routers and views. The
        // anonymous class captures parentViewGroup and returns it unchanged.
        return new DriverValidationErrorHandlerScopeImpl(new DriverValidationErrorHandlerScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentViewGroup() {
                return parentViewGroup;
            }

            @Override
            public RibActivity getActivity() {
                // The qualified this reaches the builder's getter. An unqualified call would
                // resolve to this anonymous method of the same name and recurse without end.
                return DriverValidationErrorHandlerBuilderImpl.this.getActivity();
            }

            @Override
            public PermissionRequester getFreightComponent() {
                return DriverValidationErrorHandlerBuilderImpl.this.getFreightComponent();
            }

            @Override
            public CyriVikFactory<MonitoringFeatureName> getMonitoringFeature() {
                return DriverValidationErrorHandlerBuilderImpl.this.getMonitoringFeature();
            }

            @Override
            public DriverStateRelay getContactProvider() {
                return DriverValidationErrorHandlerBuilderImpl.this.getContactProvider();
            }
        });
    }

    RibActivity getActivity() {
        return dependencies.getActivity();
    }

    PermissionRequester getFreightComponent() {
        return dependencies.getFreightComponent();
    }

    CyriVikFactory<MonitoringFeatureName> getMonitoringFeature() {
        return dependencies.getMonitoringFeature();
    }

    DriverStateRelay getContactProvider() {
        return dependencies.getContactProvider();
    }
}
