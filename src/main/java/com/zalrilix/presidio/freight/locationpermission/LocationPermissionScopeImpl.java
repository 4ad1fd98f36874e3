/*
 * Builds and caches the location permission RIB, with one view that also serves as the presenter,
 * one interactor and one router per scope instance, and reads each external dependency from the
 * ParentComponent on demand. buildRouter pulls in buildView and buildInteractor, and
 * buildInteractor pulls in buildPresenter, which returns the view already built. As a result, the
 * router and the interactor share the same view object.
 */
package com.zalrilix.presidio.freight.locationpermission;

import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import permission.PermissionRequester;

import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.location.FreightLocationStream;

public class LocationPermissionScopeImpl implements LocationPermissionScope {
    private final LocationPermissionScopeImpl.ParentComponent dependencies;
    /**
     * Always the default builder, which inflates location_permission from the layout resources.
     */
    private final LocationPermissionScope.ViewBuilder viewBuilder = new DefaultViewBuilder();
    // Lazily created instances, initialized with double-checked locking.
    private volatile Object cachedRouter = UninitializedSentinel.INSTANCE;
    /**
     * Each field holds UninitializedSentinel.INSTANCE until its build method first assigns it.
     */
    private volatile Object cachedInteractor = UninitializedSentinel.INSTANCE;
    private volatile Object cachedPresenter = UninitializedSentinel.INSTANCE;
    private volatile Object cachedView = UninitializedSentinel.INSTANCE;

    public LocationPermissionScopeImpl(LocationPermissionScopeImpl.ParentComponent parentComponent) {
        this.dependencies = parentComponent;
    }

    @Override
    public LocationPermissionRouter router() {
        return buildRouter();
    }

    LocationPermissionRouter buildRouter() {
        if (this.cachedRouter == UninitializedSentinel.INSTANCE) {
            // Every build method locks on this. Java monitors are reentrant, so nested build calls
            // made while the lock is held do not deadlock.
            synchronized (this) {
                if (this.cachedRouter == UninitializedSentinel.INSTANCE) {
                    // buildView runs before buildInteractor, so the view is inflated and cached
                    // before the presenter lookup reuses it.
                    this.cachedRouter = new LocationPermissionRouter(buildView(), buildInteractor(), self());
                }
            }
        }
        return (LocationPermissionRouter) this.cachedRouter;
    }

    LocationPermissionInteractor buildInteractor() {
        if (this.cachedInteractor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedInteractor == UninitializedSentinel.INSTANCE) {
                    // All dependencies except the presenter come straight from the parent
                    // component at this moment and are not cached by this scope.
                    this.cachedInteractor = new LocationPermissionInteractor(buildPresenter(), locationComponent(), settingsListener(), permissionManager(), analytics(), activity());
                }
            }
        }
        return (LocationPermissionInteractor) this.cachedInteractor;
    }

    LocationPermissionInteractor.Presenter buildPresenter() {
        if (this.cachedPresenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedPresenter == UninitializedSentinel.INSTANCE) {
                    // The presenter is the cached view itself, cast to Presenter on return. A view
                    // that stopped implementing Presenter would fail here with ClassCastException.
                    this.cachedPresenter = buildView();
                }
            }
        }
        return (LocationPermissionInteractor.Presenter) this.cachedPresenter;
    }

    LocationPermissionView buildView() {
        if (this.cachedView == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cachedView == UninitializedSentinel.INSTANCE) {
                    // The parent view group is consulted only for this first inflation; later
                    // calls return the cached view.
                    this.cachedView = this.viewBuilder.inflateView(parentViewGroup());
                }
            }
        }
        return (LocationPermissionView) this.cachedView;
    }

    /**
     * Each dependency accessor below forwards to the parent component on every call.
     */
    ViewGroup parentViewGroup() {
        return this.dependencies.viewGroup();
    }

    RibActivity activity() {
        return this.dependencies.activity();
    }

    AnalyticsTracker analytics() {
        return this.dependencies.analytics();
    }

    PermissionRequester permissionManager() {
        return this.dependencies.permissionManager();
    }

    FreightLocationStream locationComponent() {
        return this.dependencies.locationComponent();
    }

    LocationPermissionInteractor.Listener settingsListener() {
        return this.dependencies.settingsListener();
    }

    LocationPermissionScope self() {
        return this;
    }

    /**
     * Gives ViewBuilder a concrete subclass and overrides nothing.
     */
    private static class DefaultViewBuilder extends LocationPermissionScope.ViewBuilder {
        private DefaultViewBuilder() {
        }
    }

    public interface ParentComponent {
        AnalyticsTracker analytics();

        RibActivity activity();

        FreightLocationStream locationComponent();

        PermissionRequester permissionManager();

        LocationPermissionInteractor.Listener settingsListener();

        ViewGroup viewGroup();
    }
}
