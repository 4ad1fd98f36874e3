/*
 * Builds and caches the commodity pill's router, interactor and presenter, each created at most
 * once per scope instance. Their inputs come from the Dependencies interface supplied by the
 * parent and are fetched again on each call rather than stored here. A call to getRouter builds
 * the whole graph: the router's constructor arguments trigger the interactor, which first builds
 * the presenter, so the router and interactor receive the same presenter instance. Each cached
 * object sits in a volatile field that starts as UninitializedSentinel.INSTANCE and is filled
 * under double-checked locking on this.
 */
package com.uber.filteroptionscarousel.commoditypill;

import android.view.ViewGroup;

import ftue.confirmation.FtueCarousel;
import filteroptions.FilterOptionsListener;

import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Observable;

import app.session2.RequestIdHolder;
import sentinel.UninitializedSentinel;

public class CommodityPillScopeImpl implements CommodityPillScope {

    private final CommodityPillScope.ScopeBase placeholder = new NoOpScope();
    /**
     * Fields are typed Object so one shared sentinel can mean "not built yet"; volatile lets
     * threads that skip the lock see a fully constructed value.
     */
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;
    private final Dependencies dependencies;

    /**
     * Nothing is built here; construction waits until the first provider call.
     */
    public CommodityPillScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public CommodityPillRouter getRouter() {
        return provideRouter();
    }

    CommodityPillRouter provideRouter() {
        // The unlocked check is the fast path once built; the re-check inside the lock stops two
        // threads that both saw the sentinel from creating two routers. The monitor on this is
        // reentrant, so the nested provideInteractor and provideView calls can take it again.
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // Arguments run left to right: getScope returns this, provideInteractor builds
                    // presenter and interactor, then provideView returns the cached presenter. If
                    // a constructor throws, the field stays at the sentinel and the next call
                    // retries.
                    this.router = new CommodityPillRouter(getScope(), provideInteractor(), provideView());
                }
            }
        }
        return (CommodityPillRouter) router;
    }

    CommodityPillInteractor provideInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // provideView runs first, so the interactor is wired to the same presenter the
                    // router later receives.
                    this.interactor = new CommodityPillInteractor(provideView(), getTheme(),
                            getAnalyticsClient(), getAnalyticsHelper(), getStyle());
                }
            }
        }
        return (CommodityPillInteractor) interactor;
    }

    CommodityPillPresenter provideView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized (this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    // Leaf of the graph: it needs only parent-supplied values, so it can be built
                    // without triggering the router or interactor.
                    this.view = new CommodityPillPresenter(getCommodityFilterCard(), getParentView(),
                            getSearchJobFilters());
                }
            }
        }
        return (CommodityPillPresenter) view;
    }

    /**
     * Pass-through accessors; each call asks dependencies again, and the value returned at
     * construction time is what the built object keeps.
     */
    ViewGroup getParentView() {
        return dependencies.getParentView();
    }

    FtueCarousel getStyle() {
        return dependencies.getStyle();
    }

    FilterOptionsListener getTheme() {
        return dependencies.getTheme();
    }

    com.uber.model.core.generated.freight.ufc.presentation.CommodityFilterCard getCommodityFilterCard() {
        return dependencies.getCommodityFilterCard();
    }

    RequestIdHolder getAnalyticsHelper() {
        return dependencies.getAnalyticsHelper();
    }

    AnalyticsTracker getAnalyticsClient() {
        return dependencies.getAnalyticsClient();
    }

    Observable<com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter> getSearchJobFilters() {
        return dependencies.getSearchJobFilters();
    }

    /**
     * The router receives this scope object itself as its scope.
     */
    CommodityPillScope getScope() {
        return this;
    }
    private static class NoOpScope extends CommodityPillScope.ScopeBase {
    }

    /**
     * Contract the parent must implement; every object built here draws its inputs from these
     * seven methods.
     */
    public interface Dependencies {
        ViewGroup getParentView();

        FtueCarousel getStyle();

        FilterOptionsListener getTheme();

        com.uber.model.core.generated.freight.ufc.presentation.CommodityFilterCard getCommodityFilterCard();

        RequestIdHolder getAnalyticsHelper();

        AnalyticsTracker getAnalyticsClient();

        Observable<com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter> getSearchJobFilters();

    }
}
