/*
 * Lazily builds the offer card's presenter, interactor and router, each at most once per scope,
 * from the parent's dependencies. Every accessor uses double-checked locking on volatile fields
 * that start at a sentinel. getRouter pulls in interactor() and presenter(), and interactor()
 * pulls in presenter(), so all three share one presenter instance. The offer card and the page
 * context come from the dependencies.
 */
package com.zalrilix.card_offercard;

import app.homefeed.HomeMetadataProvider;
import app.product2.ProductSaveManager;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCard;
import com.zalrilix.analytics.core.AnalyticsTracker;

import jobdetails.JobDetailsTracker;

import sentinel.UninitializedSentinel;

/**
 * Builds the offer card's presenter, interactor and router once each, on first request.
 */
public class OfferCardScopeImpl implements OfferCardScope {

    private final OfferCardScopeDependencies dependencies;

    /**
     * A sentinel, rather than null, marks a field not yet built; volatile makes a finished object
     * visible to threads that skip the lock.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;

    public OfferCardScopeImpl(OfferCardScopeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public OfferCardRouter getRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            // The second check inside the lock stops two threads that both saw the sentinel from
            // each building a router.
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // interactor() and presenter() take the same lock again while it is held; Java
                    // monitors are reentrant, so this does not deadlock.
                    router = new OfferCardRouter(interactor(), presenter());
                }
            }
        }
        return (OfferCardRouter) router;
    }

    OfferCardInteractor interactor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // presenter() here returns the same instance the router later receives, so the
                    // interactor listens to the presenter that the router exposes.
                    interactor = new OfferCardInteractor(presenter(), dependencies.getOfferCard(),
                            dependencies.getPageContext(), dependencies.getListener(), dependencies.getBookingClient());
                }
            }
        }
        return (OfferCardInteractor) interactor;
    }

    OfferCardRouter2 presenter() {
        if (presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (presenter == UninitializedSentinel.INSTANCE) {
                    presenter = new OfferCardRouter2(dependencies.getOfferCard(), dependencies.getProductSaver(),
                            dependencies.getPageContext());
                }
            }
        }
        return (OfferCardRouter2) presenter;
    }

    /**
     * Inputs supplied by the parent scope.
     */
    public interface OfferCardScopeDependencies {
        HomeMetadataProvider getHomeMetadataProvider();

        PageContextV2 getPageContext();

        OfferCard getOfferCard();

        ProductSaveManager getProductSaver();

        AnalyticsTracker getAnalytics();

        OfferCardInteractor.LoadingListener getListener();

        JobDetailsTracker getBookingClient();
    }
}
