/*
 * Builds and caches the date selection pill's router, interactor and DateSelectionPillItem view,
 * each at most once per scope instance, from values supplied through Dependencies. getRouter
 * drives construction: the router needs the interactor and the interactor needs the view, so the
 * first call creates the view, then the interactor, then the router, and both router and
 * interactor hold the same view. Each cached field starts at UninitializedSentinel.INSTANCE and is
 * filled under double-checked locking on this.
 */
package com.uber.filteroptionscarousel.dateselectionpill;

import android.view.ViewGroup;

import ftue.confirmation.FtueCarousel;
import filteroptions.FilterOptionsListener;

import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Observable;

import org.threeten.bp.LocalDate;

import sentinel.UninitializedSentinel;

public class DateSelectionPillScopeImpl implements DateSelectionPillScope {

    private final DateSelectionPillScope.ScopeBase placeholder = new NoOpScope();
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    private volatile Object view = UninitializedSentinel.INSTANCE;
    private final DateSelectionPillScopeImpl.Dependencies dependencies;

    public DateSelectionPillScopeImpl(DateSelectionPillScopeImpl.Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public DateSelectionPillRouter getRouter() {
        return provideRouter();
    }

    DateSelectionPillRouter provideRouter() {
        // The unlocked read serves every call after the first; the locked re-check keeps
        // concurrent first callers from creating two routers.
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // provideInteractor is evaluated before provideView, so by the time
                    // provideView runs here it returns the cached item instead of building a
                    // second one.
                    this.router = new DateSelectionPillRouter(getScope(), provideInteractor(),
                            provideView());
                }
            }
        }
        return (DateSelectionPillRouter)router;
    }

    DateSelectionPillInteractor provideInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // The selected-dates and search-job-filter streams are requested from
                    // dependencies here and again for the view; nothing in this class caches them,
                    // so whether both get the same Observable depends on the parent.
                    this.interactor = new DateSelectionPillInteractor(provideView(), getTheme(),
                            getAnalyticsClient(), getSelectedDates(), getStyle(), getSearchJobFilters());
                }
            }
        }
        return (DateSelectionPillInteractor)interactor;
    }

    DateSelectionPillItem provideView() {
        if (view == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (view == UninitializedSentinel.INSTANCE) {
                    // Built first and from parent inputs only, so it never triggers the interactor
                    // or router.
                    this.view = new DateSelectionPillItem(getParentView(), getSelectedDates(),
                            getSearchJobFilters());
                }
            }
        }
        return (DateSelectionPillItem)view;
    }

    ViewGroup getParentView() {
        return dependencies.getParentView();
    }

    FtueCarousel getStyle() {
        return dependencies.getStyle();
    }

    FilterOptionsListener getTheme() {
        return dependencies.getTheme();
    }

    AnalyticsTracker getAnalyticsClient() {
        return dependencies.getAnalyticsClient();
    }

    Observable<SearchJobFilter> getSearchJobFilters() {
        return dependencies.getSearchJobFilters();
    }

    /**
     * The dates are org.threeten.bp LocalDate values, calendar dates without time or zone.
     */
    Observable<LocalDate> getSelectedDates() {
        return dependencies.getSelectedDates();
    }

    /**
     * Passed to the router as its scope.
     */
    DateSelectionPillScope getScope() {
        return this;
    }

    //region Dependencies
    private static class NoOpScope extends DateSelectionPillScope.ScopeBase {
    }

    /**
     * Six inputs the parent scope must supply; each provider reads them through the pass-through
     * accessors above.
     */
    public interface Dependencies {

        ViewGroup getParentView();

        FtueCarousel getStyle();

        FilterOptionsListener getTheme();

        com.zalrilix.analytics.core.AnalyticsTracker getAnalyticsClient();

        Observable<SearchJobFilter> getSearchJobFilters();

        Observable<LocalDate> getSelectedDates();
    }
    //endregion
}
