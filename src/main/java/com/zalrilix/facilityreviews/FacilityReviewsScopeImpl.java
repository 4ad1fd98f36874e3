/*
 * Builds the facility reviews object graph on demand. Each getter for a built object creates it at
 * most once, using double-checked locking on this, and caches it in a volatile field. The plain
 * getters pass values straight through from Dependencies on every call. Requesting the router
 * pulls in the view, the interactor and the screen stack. The interactor in turn pulls in the view
 * as its listener, analytics, the snackbar presenter, both optional UUIDs, the grid adapter and
 * the ratings client.
 */
package com.zalrilix.facilityreviews;

import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import com.google.common.base.Optional;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.FacilityRatingsEdgeClient;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsTracker;

import ui.grid.GridAdapter;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;
import app.snackbar.SnackbarPresenter;

public class FacilityReviewsScopeImpl implements FacilityReviewsScope {

    private final FacilityReviewsScopeImpl.Dependencies dependencies;
    private final FacilityReviewsScope.Module module;
    /**
     * Each field holds UninitializedSentinel.INSTANCE until it is built. volatile is required for the double-checked
     * locking below to publish fully constructed objects.
     */
    private volatile Object router;
    private volatile Object interactor;
    private volatile Object listener;
    private volatile Object ratingsClient;
    private volatile Object waitTimePresenter;
    private volatile Object view;

    /**
     * Every cached field starts at the sentinel, so each is built on first request; the module is
     * always a DefaultModule, so the Module defaults do the building.
     */
    public FacilityReviewsScopeImpl(FacilityReviewsScopeImpl.Dependencies dependencies) {
        this.router = UninitializedSentinel.INSTANCE;
        this.interactor = UninitializedSentinel.INSTANCE;
        this.listener = UninitializedSentinel.INSTANCE;
        this.ratingsClient = UninitializedSentinel.INSTANCE;
        this.waitTimePresenter = UninitializedSentinel.INSTANCE;
        this.view = UninitializedSentinel.INSTANCE;
        this.module = new FacilityReviewsScopeImpl.DefaultModule();
        this.dependencies = dependencies;
    }

    @Override
    public FacilityReviewsRouter router() {
        return this.getRouter();
    }

    FacilityReviewsRouter getRouter() {
        // The unlocked check skips the lock once the object is built; the second check inside the
        // lock stops two threads from both building it. The nested getters lock this again, which
        // Java's reentrant monitors allow.
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // getView runs before getInteractor, whose listener is that same cached view,
                    // so router and presenter share one view instance.
                    this.router = new FacilityReviewsRouter(this.getScope(), this.getView(), this.getInteractor(), this.getScreenStack());
                }
            }
        }

        return (FacilityReviewsRouter) this.router;
    }

    FacilityReviewsPresenter getInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    this.interactor = new FacilityReviewsPresenter(this.getViewListener(), this.getAnalytics(), this.getImageLoader(), this.getFacilityUuid(), this.getSecondaryUuid(), this.getWaitTimeCardPresenter(), this.getRatingsClient());
                }
            }
        }

        return (FacilityReviewsPresenter) this.interactor;
    }

    FacilityReviewsPresenter.ReviewsView getViewListener() {
        if (this.listener == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.listener == UninitializedSentinel.INSTANCE) {
                    // The listener is the view object itself, cast to ReviewsView, which
                    // FacilityReviewsView implements.
                    this.listener = this.getView();
                }
            }
        }

        return (FacilityReviewsPresenter.ReviewsView) this.listener;
    }

    FacilityRatingsEdgeClient<CarrierEarningsData> getRatingsClient() {
        if (this.ratingsClient == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.ratingsClient == UninitializedSentinel.INSTANCE) {
                    // The ratings client wraps the client provider taken from Dependencies at the
                    // moment the client is first built.
                    this.ratingsClient = this.module.createRatingsClient(getClientProvider());
                }
            }
        }

        return (FacilityRatingsEdgeClient<CarrierEarningsData>) this.ratingsClient;
    }

    GridAdapter getWaitTimeCardPresenter() {
        if (this.waitTimePresenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.waitTimePresenter == UninitializedSentinel.INSTANCE) {
                    this.waitTimePresenter = this.module.createWaitTimePresenter();
                }
            }
        }

        return (GridAdapter) this.waitTimePresenter;
    }

    FacilityReviewsView getView() {
        if (this.view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.view == UninitializedSentinel.INSTANCE) {
                    this.view = this.module.createView(this.getParentViewGroup());
                }
            }
        }

        return (FacilityReviewsView) this.view;
    }

    /**
     * Pass-through getters are not cached; each call asks Dependencies again.
     */
    ViewGroup getParentViewGroup() {
        return this.dependencies.getParentViewGroup();
    }

    Optional<UUID> getFacilityUuid() {
        return this.dependencies.getFacilityUuid();
    }

    Optional<UUID> getSecondaryUuid() {
        return this.dependencies.getSecondaryUuid();
    }

    RealtimeClient<CarrierEarningsData> getClientProvider() {
        return this.dependencies.getClientProvider();
    }

    ScreenStack getScreenStack() {
        return this.dependencies.getScreenStack();
    }

    AnalyticsTracker getAnalytics() {
        return this.dependencies.getAnalytics();
    }

    SnackbarPresenter getImageLoader() {
        return this.dependencies.getImageLoader();
    }

    /**
     * The router receives this scope object itself.
     */
    FacilityReviewsScope getScope() {
        return this;
    }

    /**
     * Empty subclass that makes the abstract Module instantiable with its default factory methods.
     */
    private static class DefaultModule extends FacilityReviewsScope.Module {
    }

    /**
     * Everything the scope does not build itself, supplied by whoever creates it.
     */
    public interface Dependencies {
        ViewGroup getParentViewGroup();

        Optional<UUID> getFacilityUuid();

        Optional<UUID> getSecondaryUuid();

        RealtimeClient<CarrierEarningsData> getClientProvider();

        ScreenStack getScreenStack();

        AnalyticsTracker getAnalytics();

        SnackbarPresenter getImageLoader();
    }
}
