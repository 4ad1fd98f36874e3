/*
 * Creates the router, presenter, listener and view of the driver validation error screen on first
 * request and returns the same instances afterward. Each object sits in a volatile field that
 * starts as a sentinel and is filled by double-checked locking on this. Building the router pulls
 * in the view and the presenter. The presenter's listener is the view itself, so router and
 * presenter share one view instance. Dependencies are read through on each call, not stored.
 */
package com.zalrilix.presidio.freight.defaulterrors.drivervalidation;

import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import com.uber.model.core.analytics.generated.platform.analytics.freight.MonitoringFeatureName;
import com.uber.rib.core.RibActivity;
import driver.state.DriverStateRelay;
import cyrivik.CyriVikFactory;
import permission.PermissionRequester;

/**
 * Implementation of {@link DriverValidationErrorHandlerScope}; router, presenter and view are created lazily once.
 */
public class DriverValidationErrorHandlerScopeImpl implements DriverValidationErrorHandlerScope {

    /**
     * The interface required by the foundation or tree to be able to provide dependencies of this scope.
     */
    public interface Dependencies {

        ViewGroup getParentViewGroup();

        RibActivity getActivity();

        PermissionRequester getFreightComponent();

        CyriVikFactory<MonitoringFeatureName> getMonitoringFeature();

        DriverStateRelay getContactProvider();
    }

    private final DriverValidationErrorHandlerScopeImpl.Dependencies dependencies;

    /**
     * Constructs a {@link DriverValidationErrorHandlerScopeImpl}.
     *
     */
    public DriverValidationErrorHandlerScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public DriverValidationErrorHandlerRouter getRouter() {
        return getRouter2();
    }

    /**
     * The field initializer runs before the constructor body, so the factory exists before any
     * getter can inflate.
     */
    private final DriverValidationErrorHandlerScope.ViewFactory viewFactory = new DefaultViewFactory();

    private static class DefaultViewFactory extends DriverValidationErrorHandlerScope.ViewFactory {
    }

    DriverValidationErrorHandlerRouter getRouter2() {
        // The unlocked check comes first, then a second check under the lock, so two threads
        // racing here create only one router. The lock on this is reentrant, so the nested getView
        // and getPresenter calls, which lock the same object, do not block.
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new DriverValidationErrorHandlerRouter(getScope(), getView(), getPresenter());
                }
            }
        }
        return (DriverValidationErrorHandlerRouter) router;
    }

    DriverValidationErrorHandlerPresenter getPresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    presenter = new DriverValidationErrorHandlerPresenter(getListener(), getMonitoringFeature(), getFreightComponent(), getContactProvider(), getActivity());
                }
            }
        }
        return (DriverValidationErrorHandlerPresenter) presenter;
    }

    DriverValidationErrorHandlerPresenter.Listener getListener() {
        if (listener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (listener == UninitializedSentinel.INSTANCE) {
                    // The view implements Listener, so the listener is the cached view rather than
                    // a new object.
                    listener = getView();
                }
            }
        }
        return (DriverValidationErrorHandlerPresenter.Listener) listener;
    }

    DriverValidationErrorHandlerView getView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    // Inflation needs the parent view group from dependencies, but the view is not
                    // attached to it.
                    view = viewFactory.inflateView(getParentViewGroup());
                }
            }
        }
        return (DriverValidationErrorHandlerView) view;
    }

    ViewGroup getParentViewGroup() {
        return dependencies.getParentViewGroup();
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

    DriverValidationErrorHandlerScope getScope() {
        return this;
    }
    /**
     * volatile lets the unlocked first check see a fully constructed object once another thread
     * has stored it.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object listener = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;
}
