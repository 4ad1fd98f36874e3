/*
 * Builds and caches the head-to-pickup router, interactor, presenter and view, drawing every
 * outside object from the dependencies given at construction. Each build method creates its object
 * at most once, using a volatile field that starts at a sentinel and double-checked locking on
 * this scope, then returns the cached instance. buildRouter pulls in the view and the interactor,
 * the interactor pulls in the presenter, and the presenter pulls in the same view, so all three
 * share one StickyFooterActionView.
 */
package com.zalrilix.freight.cta_ontrip.head_to_pickup;

import realtime.CarrierEarningsData;

import android.view.ViewGroup;

import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.freight.ufc.presentation.HeadToPickUpAction;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;

import documents.DocumentsView;

public class HeadToPickupActionScopeImpl implements HeadToPickupActionScope {

    /**
     * The default factory overrides nothing, so views come from the base createView.
     */
    private final HeadToPickupActionScope.HeadToPickupActionViewFactory viewFactory =
            new DefaultHeadToPickupActionViewFactory();

    // Each object is created lazily, once, with double-checked locking.
    private volatile Object router = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object interactor = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object presenter = sentinel.UninitializedSentinel.INSTANCE;
    private volatile Object actionView = sentinel.UninitializedSentinel.INSTANCE;

    private final HeadToPickupActionDependencies dependencies;

    public HeadToPickupActionScopeImpl(HeadToPickupActionDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public HeadToPickupActionRouter getRouter() {
        return buildRouter();
    }

    HeadToPickupActionRouter buildRouter() {
        // The unlocked check lets later calls return without taking the lock; the recheck inside
        // the lock stops two threads that both saw the sentinel from each building a router.
        if (router == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == sentinel.UninitializedSentinel.INSTANCE) {
                    // The nested build calls take the same monitor again, which is allowed because
                    // Java intrinsic locks are reentrant, so building while holding the lock
                    // cannot deadlock on itself.
                    router = new HeadToPickupActionRouter(buildView(), buildInteractor(),
                            getScope());
                }
            }
        }
        return (HeadToPickupActionRouter) router;
    }

    HeadToPickupActionInteractor buildInteractor() {
        if (interactor == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == sentinel.UninitializedSentinel.INSTANCE) {
                    interactor =
                            new HeadToPickupActionInteractor(buildPresenter(), getAction(),
                                    getDataStream(), getFulfillmentClient(), getAnalytics());
                }
            }
        }
        return (HeadToPickupActionInteractor) interactor;
    }

    HeadToPickupActionPresenter buildPresenter() {
        if (presenter == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == sentinel.UninitializedSentinel.INSTANCE) {
                    // The presenter receives the cached view, the same instance the router gets.
                    presenter = new HeadToPickupActionPresenter(buildView(), getAnalytics());
                }
            }
        }
        return (HeadToPickupActionPresenter) presenter;
    }

    StickyFooterActionView buildView() {
        if (actionView == sentinel.UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (actionView == sentinel.UninitializedSentinel.INSTANCE) {
                    // The view is created unattached; the parent is used only for its context.
                    actionView = viewFactory.createView(getParentView());
                }
            }
        }
        return (StickyFooterActionView) actionView;
    }

    /**
     * These forwarders ask the dependencies on every call; only the build methods cache.
     */
    ViewGroup getParentView() {
        return dependencies.getParentView();
    }

    FulfillmentClient<CarrierEarningsData> getFulfillmentClient() {
        return dependencies.getFulfillmentClient();
    }

    HeadToPickUpAction getAction() {
        return dependencies.getAction();
    }

    AnalyticsTracker getAnalytics() {
        return dependencies.getAnalytics();
    }

    DocumentsView getDataStream() {
        return dependencies.getDataStream();
    }

    HeadToPickupActionScope getScope() {
        // Returns this scope, so the router holds the object that built it.
        return this;
    }

    private static class DefaultHeadToPickupActionViewFactory
            extends HeadToPickupActionScope.HeadToPickupActionViewFactory {
    }

    /**
     * Values the enclosing code must supply; each getter is read whenever the matching forwarder
     * or build step runs.
     */
    public interface HeadToPickupActionDependencies {

        ViewGroup getParentView();

        FulfillmentClient<CarrierEarningsData> getFulfillmentClient();

        HeadToPickUpAction getAction();

        AnalyticsTracker getAnalytics();

        DocumentsView getDataStream();
    }
}
