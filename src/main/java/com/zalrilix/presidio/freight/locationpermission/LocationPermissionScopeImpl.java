package com.zalrilix.presidio.freight.locationpermission;

import android.view.ViewGroup;

import permission.PermissionRequester;

import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.location.FreightLocationStream;

/**
 * Builds the permission screen's router, interactor, presenter and view once and reuses them.
 * Everything else comes from the ParentComponent.
 */
public class LocationPermissionScopeImpl implements LocationPermissionScope {
    private final LocationPermissionScopeImpl.ParentComponent dependencies;
    private final LocationPermissionScope.ViewBuilder viewBuilder = new DefaultViewBuilder();
    // Lazily created instances, initialized with double-checked locking.
    private volatile Object cachedRouter = boo.a_2.a;
    /**
     * Each field holds boo.a_2.a until its build method first assigns it.
     */
    private volatile Object cachedInteractor = boo.a_2.a;
    private volatile Object cachedPresenter = boo.a_2.a;
    private volatile Object cachedView = boo.a_2.a;

    public LocationPermissionScopeImpl(LocationPermissionScopeImpl.ParentComponent parentComponent) {
        this.dependencies = parentComponent;
    }

    @Override
    public LocationPermissionRouter router() {
        return buildRouter();
    }

    /**
     * All four build methods lock on this. The nested calls to buildView and buildInteractor
     * re-enter the same monitor, which Java allows.
     */
    LocationPermissionRouter buildRouter() {
        if (this.cachedRouter == boo.a_2.a) {
            synchronized (this) {
                if (this.cachedRouter == boo.a_2.a) {
                    // The view and interactor are built first, so calling router() first also
                    // creates both of them.
                    this.cachedRouter = new LocationPermissionRouter(buildView(), buildInteractor(), self());
                }
            }
        }
        return (LocationPermissionRouter) this.cachedRouter;
    }

    LocationPermissionInteractor buildInteractor() {
        if (this.cachedInteractor == boo.a_2.a) {
            synchronized (this) {
                if (this.cachedInteractor == boo.a_2.a) {
                    this.cachedInteractor = new LocationPermissionInteractor(buildPresenter(), locationComponent(), settingsListener(), permissionManager(), analytics(), activity());
                }
            }
        }
        return (LocationPermissionInteractor) this.cachedInteractor;
    }

    LocationPermissionInteractor.Presenter buildPresenter() {
        if (this.cachedPresenter == boo.a_2.a) {
            synchronized (this) {
                if (this.cachedPresenter == boo.a_2.a) {
                    // The presenter is the view itself. buildPresenter and buildView return the
                    // same object, so the router and interactor share one inflated view.
                    this.cachedPresenter = buildView();
                }
            }
        }
        return (LocationPermissionInteractor.Presenter) this.cachedPresenter;
    }

    LocationPermissionView buildView() {
        if (this.cachedView == boo.a_2.a) {
            synchronized (this) {
                if (this.cachedView == boo.a_2.a) {
                    // The parent view group is read only on this first build. Later calls return
                    // the cached view, even if the parent's view group changes.
                    this.cachedView = this.viewBuilder.inflateView(parentViewGroup());
                }
            }
        }
        return (LocationPermissionView) this.cachedView;
    }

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

    /**
     * Passed to the router as its scope.
     */
    LocationPermissionScope self() {
        return this;
    }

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
