/*
 * Implements the commodity card scope by lazily building and caching a router, a
 * CommodityCardInteractor, a CommodityCardPresenter and a GridAdapter, each at most once through a
 * volatile field, a sentinel and double-checked locking. The field named presenter holds the
 * CommodityCardInteractor and the field named interactor holds the CommodityCardPresenter. Parent
 * values are forwarded without caching, and the presenter receives them once at construction. The
 * router is the entry point, and building it builds everything else.
 */
package com.uber.commoditycard;

import app.freight.FreightFilterListener;

import kotlin.Unit;

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilter;
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilterCard;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Observable;

import sentinel.UninitializedSentinel;

import ui.grid.GridAdapter;

public class CommodityCardScopeImpl implements CommodityCardScope {
    private final CommodityCardBuilder builder = new EmptyBuilder();
    // Each dependency is created once on first use (double-checked against the sentinel).
    private volatile Object helper = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private final CommodityCardDependencies parentComponent;
    private volatile Object presenter = UninitializedSentinel.INSTANCE;
    private volatile Object router = UninitializedSentinel.INSTANCE;

    /**
     * What the parent must supply: the filter card and current filter, a filter listener,
     * analytics, the page context and a click stream.
     */
    public interface CommodityCardDependencies {
        AnalyticsTracker analytics();

        FreightFilterListener analyticsSource();

        Observable<Unit> clickStream();

        CommodityFilter commodityFilter();

        CommodityFilterCard commodityFilterCard();

        PageContextV2 pageContext();
    }

    private static class EmptyBuilder extends CommodityCardBuilder {
        private EmptyBuilder() {
        }
    }

    public CommodityCardScopeImpl(CommodityCardDependencies parentComponent2) {
        this.parentComponent = parentComponent2;
    }

    @Override
    public CommodityCardRouter router() {
        return buildRouter();
    }

    CommodityCardRouter buildRouter() {
        if (this.router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.router == UninitializedSentinel.INSTANCE) {
                    // On the first call, providePresenter builds the presenter and its adapter
                    // through provideInteractor, and the second provideInteractor call returns
                    // that cached instance, so the router and the interactor share one presenter.
                    this.router = new CommodityCardRouter(scope(), providePresenter(), provideInteractor());
                }
            }
        }
        return (CommodityCardRouter) this.router;
    }

    CommodityCardInteractor providePresenter() {
        if (this.presenter == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.presenter == UninitializedSentinel.INSTANCE) {
                    // The interactor wraps the cached presenter rather than a new one.
                    this.presenter = new CommodityCardInteractor(provideInteractor());
                }
            }
        }
        return (CommodityCardInteractor) this.presenter;
    }

    CommodityCardPresenter provideInteractor() {
        if (this.interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.interactor == UninitializedSentinel.INSTANCE) {
                    // The filter card, current filter, listener, page context, analytics and click
                    // stream are read from the parent here, so later values the parent would
                    // return are not seen by this presenter.
                    this.interactor = new CommodityCardPresenter(commodityFilterCard(), provideHelper(), commodityFilter(), analyticsSource(), pageContext(), analytics(), clickStream());
                }
            }
        }
        return (CommodityCardPresenter) this.interactor;
    }

    GridAdapter provideHelper() {
        if (this.helper == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (this.helper == UninitializedSentinel.INSTANCE) {
                    // A new adapter per scope, handed only to the presenter.
                    this.helper = new GridAdapter();
                }
            }
        }
        return (GridAdapter) this.helper;
    }

    /**
     * Each forwarder asks the parent on every call.
     */
    PageContextV2 pageContext() {
        return this.parentComponent.pageContext();
    }

    CommodityFilter commodityFilter() {
        return this.parentComponent.commodityFilter();
    }

    CommodityFilterCard commodityFilterCard() {
        return this.parentComponent.commodityFilterCard();
    }

    FreightFilterListener analyticsSource() {
        return this.parentComponent.analyticsSource();
    }

    AnalyticsTracker analytics() {
        return this.parentComponent.analytics();
    }

    Observable<Unit> clickStream() {
        return this.parentComponent.clickStream();
    }

    CommodityCardScope scope() {
        // The router receives this scope so it can reach the scope's objects.
        return this;
    }
}
