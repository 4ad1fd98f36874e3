/*
 * Builds the education screen's object graph lazily and caches each piece, so the router,
 * interactor, view and streams are made at most once per scope instance. Each field starts as the
 * uninitialized sentinel and is filled with double-checked locking on this, and volatile makes the
 * finished object visible to other threads. The view also serves as the presenter, and the router
 * gets that same view and the cached interactor, so all of them share one instance. Outside inputs
 * come from Dependencies and are read again on each call.
 */
package com.zalrilix.freight.payment_status.education;

import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.PaymentStatusClient;
import com.uber.model.core.generated.freight.ufc.presentation.PaymentEducationType;
import com.uber.rib.core.ActivityStarter;
import com.zalrilix.analytics.core.AnalyticsTracker;

import ui.grid.GridAdapter;

import realtime.CarrierEarningsData;

import sentinel.UninitializedSentinel;

import freight.accessibility.ScrollStateObserver;

public class PaymentEducationScopeImpl implements PaymentEducationScope {
    /**
     * Uses the base Module factories unchanged.
     */
    private final PaymentEducationScope.Module module = new DefaultModule();
    /**
     * Typed Object so the shared sentinel can mark a field as not yet built.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;
    private volatile Object cardStream = UninitializedSentinel.INSTANCE;
    private volatile Object tapStream = UninitializedSentinel.INSTANCE;
    private final PaymentEducationScopeImpl.Dependencies dependencies;

    /**
     * Supplied by the parent. getParentRouter is the ActivityStarter the router uses to launch
     * dial and email intents.
     */
    public interface Dependencies {
        AnalyticsTracker getAnalytics();

        PaymentEducationInteractor.PaymentEducationListener getListener();

        PaymentEducationType getEducationType();

        PaymentStatusClient<CarrierEarningsData> getPaymentStatusClient();

        ActivityStarter getParentRouter();

        ViewGroup getParentView();
    }

    public PaymentEducationScopeImpl(PaymentEducationScopeImpl.Dependencies dependencies2) {
        this.dependencies = dependencies2;
    }

    @Override
    public PaymentEducationRouter router() {
        return buildRouter();
    }

    /**
     * The second check inside the lock stops two threads that both saw the sentinel from building
     * two routers. Building the router also builds the view and interactor, and those nested calls
     * take the same monitor again, which Java's reentrant locks allow.
     */
    PaymentEducationRouter buildRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    this.router = new PaymentEducationRouter(getParentRouter(), asScope(), buildView(), buildInteractor());
                }
            }
        }
        return (PaymentEducationRouter) this.router;
    }

    PaymentEducationInteractor buildInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // The adapter and observer passed here are the cached ones, so the interactor
                    // fills the same adapter the view displays.
                    this.interactor = new PaymentEducationInteractor(buildPresenter(), getListener(), getPaymentStatusClient(), getAnalytics(), buildCardStream(), buildTapStream(), getEducationType());
                }
            }
        }
        return (PaymentEducationInteractor) this.interactor;
    }

    PaymentEducationInteractor.PaymentEducationPresenter buildPresenter() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    // The presenter is the view object itself, so the interactor's presenter calls
                    // land on the view the router holds.
                    this.presenter = buildView();
                }
            }
        }
        return (PaymentEducationInteractor.PaymentEducationPresenter) this.presenter;
    }

    PaymentEducationView buildView() {
        if (this.view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.view == UninitializedSentinel.INSTANCE) {
                    // Only the first call inflates; later calls return the cached view.
                    this.view = this.module.createView(getParentView());
                }
            }
        }
        return (PaymentEducationView) this.view;
    }

    GridAdapter buildCardStream() {
        if (this.cardStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.cardStream == UninitializedSentinel.INSTANCE) {
                    this.cardStream = this.module.createCardStream();
                }
            }
        }
        return (GridAdapter) this.cardStream;
    }

    ScrollStateObserver buildTapStream() {
        if (this.tapStream == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.tapStream == UninitializedSentinel.INSTANCE) {
                    this.tapStream = this.module.createTapStream();
                }
            }
        }
        return (ScrollStateObserver) this.tapStream;
    }

    /**
     * Not cached: each call asks the dependencies again.
     */
    ViewGroup getParentView() {
        return this.dependencies.getParentView();
    }

    PaymentStatusClient<CarrierEarningsData> getPaymentStatusClient() {
        return this.dependencies.getPaymentStatusClient();
    }

    PaymentEducationType getEducationType() {
        return this.dependencies.getEducationType();
    }

    ActivityStarter getParentRouter() {
        return this.dependencies.getParentRouter();
    }

    AnalyticsTracker getAnalytics() {
        return this.dependencies.getAnalytics();
    }

    PaymentEducationInteractor.PaymentEducationListener getListener() {
        return this.dependencies.getListener();
    }

    PaymentEducationScope asScope() {
        return this;
    }

    private static class DefaultModule extends PaymentEducationScope.Module {
    }
}
