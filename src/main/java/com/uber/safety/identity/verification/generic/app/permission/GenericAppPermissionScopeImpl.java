/*
 * Lazily wires the generic app-permission screen: a router over one view and one interactor, plus
 * an analytics helper, each built at most once per scope. Fields start as
 * UninitializedSentinel.INSTANCE and are set under double-checked locking on this. That lock is
 * reentrant, so nested builds on one thread proceed. The interactor gets the view as its
 * ViewListener and the analytics helper as its AppPermissionEvents. It gets the permission data,
 * listener, RxPermission and Context from Dependencies. The same GenericAppPermissionData object
 * reaches both the interactor and the analytics helper.
 */
package com.uber.safety.identity.verification.generic.app.permission;

import android.content.Context;
import android.view.ViewGroup;

import app.permission.analytics.AppPermissionAnalytics;
import app.permission.analytics.AppPermissionEvents;
import permissions.RxPermission;
import sentinel.UninitializedSentinel;

import com.uber.rib.core.ViewRouter;
import com.zalrilix.analytics.core.AnalyticsTracker;

public class GenericAppPermissionScopeImpl implements GenericAppPermissionScope {
    private volatile Object router;
    private volatile Object viewRouter;
    private volatile Object interactor;
    private volatile Object view;
    /**
     * viewListener ends up holding the view object, and helperListener holds the helper object.
     */
    private volatile Object viewListener;
    private volatile Object helper;
    private volatile Object helperListener;
    private final Builder emptyDependencies;
    private final Dependencies dependencies;

    @Override
    public ViewRouter<?, ?> getRouter() {
        return viewRouter();
    }

    GenericAppPermissionRouter buildRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // buildView runs before buildInteractor, and buildViewListener later returns
                    // that cached view, so router and interactor share it.
                    this.router = new GenericAppPermissionRouter(buildView(), buildInteractor());
                }
            }
        }
        return (GenericAppPermissionRouter) this.router;
    }

    ViewRouter<?, ?> viewRouter() {
        if (this.viewRouter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.viewRouter == UninitializedSentinel.INSTANCE) {
                    // Caches the router again as ViewRouter; both fields then point to one
                    // GenericAppPermissionRouter.
                    this.viewRouter = this.buildRouter();
                }
            }
        }
        return (ViewRouter<?, ?>) this.viewRouter;
    }

    GenericAppPermissionInteractor buildInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // If they are not built yet, buildViewListener creates the view and
                    // buildHelperListener creates the analytics helper here, while this thread
                    // already holds the lock.
                    this.interactor = new GenericAppPermissionInteractor(buildViewListener(), getPermissionsProvider2(),
                            getPermissionListener(), buildHelperListener(), getPermissionsProvider(), getContext());
                }
            }
        }
        return (GenericAppPermissionInteractor) this.interactor;
    }

    GenericAppPermissionView buildView() {
        if (this.view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.view == UninitializedSentinel.INSTANCE) {
                    // Only the sentinel triggers creation, so a null view from createView would be
                    // cached as is.
                    this.view = this.emptyDependencies.createView(getParentView());
                }
            }
        }
        return (GenericAppPermissionView) this.view;
    }

    GenericAppPermissionInteractor.ViewListener buildViewListener() {
        if (this.viewListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.viewListener == UninitializedSentinel.INSTANCE) {
                    this.viewListener = this.buildView();
                }
            }
        }
        return (GenericAppPermissionInteractor.ViewListener) this.viewListener;
    }

    AppPermissionAnalytics buildHelper() {
        if (this.helper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.helper == UninitializedSentinel.INSTANCE) {
                    // The analytics helper receives the same GenericAppPermissionData that
                    // getPermissionsProvider2 passes to the interactor.
                    this.helper = new AppPermissionAnalytics(getAnalytics(), getPermissionsProvider2());
                }
            }
        }
        return (AppPermissionAnalytics) this.helper;
    }

    AppPermissionEvents buildHelperListener() {
        if (this.helperListener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.helperListener == UninitializedSentinel.INSTANCE) {
                    // Stores the AppPermissionAnalytics instance, which the return below reads as
                    // AppPermissionEvents.
                    this.helperListener = this.buildHelper();
                }
            }
        }
        return (AppPermissionEvents) this.helperListener;
    }

    Context getContext() {
        return this.dependencies.getContext();
    }

    ViewGroup getParentView() {
        return this.dependencies.getParentView();
    }

    /**
     * Reads Dependencies.getListener(), whose declared type is GenericAppPermissionData.
     */
    GenericAppPermissionData getPermissionsProvider2() {
        return this.dependencies.getListener();
    }

    GenericAppPermissionListener getPermissionListener() {
        return this.dependencies.getPermissionListener();
    }

    AnalyticsTracker getAnalytics() {
        return this.dependencies.getAnalytics();
    }

    RxPermission getPermissionsProvider() {
        return this.dependencies.getPermissionsProvider();
    }

    public GenericAppPermissionScopeImpl(final Dependencies dependencies) {
        this.router = UninitializedSentinel.INSTANCE;
        this.viewRouter = UninitializedSentinel.INSTANCE;
        this.interactor = UninitializedSentinel.INSTANCE;
        this.view = UninitializedSentinel.INSTANCE;
        this.viewListener = UninitializedSentinel.INSTANCE;
        this.helper = UninitializedSentinel.INSTANCE;
        this.helperListener = UninitializedSentinel.INSTANCE;
        this.emptyDependencies = new EmptyDependencies();
        this.dependencies = dependencies;
    }

    private static class EmptyDependencies extends Builder
    {
    }

    /**
     * Caller-supplied inputs; the scope's accessor methods forward to these on each call and cache
     * nothing.
     */
    public interface Dependencies
    {
        Context getContext();

        ViewGroup getParentView();

        GenericAppPermissionData getListener();

        GenericAppPermissionListener getPermissionListener();

        AnalyticsTracker getAnalytics();

        RxPermission getPermissionsProvider();
    }
}
