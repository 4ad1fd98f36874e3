/*
 * Builds the lumper request screen's router, interactor, presenter and view on first use, then
 * returns the same instances. Each provide method uses a volatile field holding
 * UninitializedSentinel.INSTANCE plus double-checked locking on this scope, and the plain getters
 * forward to Dependencies. The presenter is the view instance itself, so the interactor drives the
 * same view the router holds.
 */
package com.zalrilix.freight.lumper_request;

import realtime.CarrierEarningsData;

import android.view.ViewGroup;

import sentinel.UninitializedSentinel;

import com.google.common.base.Optional;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.data.schemas.money.CurrencyCode;
import com.uber.model.core.generated.freight.ufc.JobDetailsClient;
import com.uber.model.core.generated.freight.ufc.presentation.LumperValidation;
import com.zalrilix.analytics.core.AnalyticsTracker;

/**
 * Creates dependencies of LumperRequest.
 */
public class LumperRequestScopeImpl implements LumperRequestScope {

    private final LumperRequestScopeImpl.Dependencies dependencies;
    private final LumperRequestScope.ViewFactory viewFactory =
            new DefaultViewFactory();

    /**
     * Each field holds the sentinel until built; volatile makes a finished instance visible to
     * other threads before they skip the lock.
     */
    private volatile Object router =
            UninitializedSentinel.INSTANCE;
    private volatile Object interactor =
            UninitializedSentinel.INSTANCE;
    private volatile Object presenter =
            UninitializedSentinel.INSTANCE;
    private volatile Object view =
            UninitializedSentinel.INSTANCE;

    /**
     * Interface for dependencies of LumperRequest.
     */
    public interface Dependencies {

        ViewGroup getParentView();

        Optional<UUID> getFacilityUuid();

        Optional<CurrencyCode> getCurrencyCode();

        Optional<LumperValidation> getValidation();

        UUID getJobUuid();

        UUID getWaypointUuid();

        JobDetailsClient<CarrierEarningsData> getJobDetailsClient();

        AnalyticsTracker getAnalytics();

        LumperRequestInteractor.Listener getListener();
    }

    public LumperRequestScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public LumperRequestRouter getRouter() {
        return provideRouter();
    }

    /**
     * The first call builds the view, then the interactor, which reuses that cached view as
     * presenter, then the router; later calls return the stored router. The nested provide calls
     * lock the same monitor again, which Java allows because monitors are reentrant.
     */
    LumperRequestRouter provideRouter() {
        // The check outside the lock skips synchronization once built, and the check inside stops
        // two threads that both saw the sentinel from building twice.
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    router = new LumperRequestRouter(scope(), provideView(),
                            provideInteractor());
                }
            }
        }
        return (LumperRequestRouter) router;
    }

    LumperRequestInteractor provideInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    interactor = new LumperRequestInteractor(providePresenter(),
                            getJobDetailsClient(),
                            getListener(),
                            getJobUuid(),
                            getWaypointUuid(),
                            getFacilityUuid(),
                            getAnalytics(),
                            getCurrencyCode(),
                            getValidation());
                }
            }
        }
        return (LumperRequestInteractor) interactor;
    }

    LumperRequestInteractor.Presenter providePresenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    // Reuses the view, so presenter and view are one object; the cast on return
                    // relies on LumperRequestView implementing Presenter.
                    presenter = provideView();
                }
            }
        }
        return (LumperRequestInteractor.Presenter) presenter;
    }

    LumperRequestView provideView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    // Inflated once against the parent supplied by Dependencies, which gives
                    // context and layout params; the view is not attached here.
                    view = viewFactory.createView(getParentView());
                }
            }
        }
        return (LumperRequestView) view;
    }

    /**
     * These getters only forward to Dependencies and cache nothing.
     */
    ViewGroup getParentView() {
        return dependencies.getParentView();
    }


    Optional<UUID> getFacilityUuid() {
        return dependencies.getFacilityUuid();
    }

    Optional<CurrencyCode> getCurrencyCode() {
        return dependencies.getCurrencyCode();
    }

    Optional<LumperValidation> getValidation() {
        return dependencies.getValidation();
    }

    UUID getJobUuid() {
        return dependencies.getJobUuid();
    }

    UUID getWaypointUuid() {
        return dependencies.getWaypointUuid();
    }

    JobDetailsClient<CarrierEarningsData> getJobDetailsClient() {
        return dependencies.getJobDetailsClient();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }

    LumperRequestInteractor.Listener getListener() {
        return dependencies.getListener();
    }

    /**
     * Returns this scope, which the router keeps.
     */
    LumperRequestScope scope() {
        return this;
    }

    /**
     * Uses the inherited createView unchanged.
     */
    private static class DefaultViewFactory extends LumperRequestScope.ViewFactory {
    }
}
