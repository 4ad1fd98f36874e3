/*
 * Wires the drop filter pill: a lazily built chain of FilterPillView, DropFilterPillItem,
 * interactor and router, plus a factory for child modal scopes. The pill view and item come from
 * factory methods on the DropFilterPillModule instance held in placeholder, while the interactor
 * and router are constructed directly. The same DropFilterPillItem object is cached twice, as
 * viewModel and as the interactor's presenter in listener, so router and interactor share it.
 * createModalScope returns a new, uncached DropFilterModalScopeImpl on every call, fed with its
 * arguments plus this scope's theme and analytics client.
 */
package com.uber.filteroptionscarousel.dropfilterpill;

import android.view.ViewGroup;

import ftue.confirmation.FtueCarousel;
import filteroptions.FilterOptionsListener;

import com.uber.filteroptionscarousel.dropfilterpill.modal.DropFilterModalScope;
import com.uber.filteroptionscarousel.dropfilterpill.modal.DropFilterModalScopeImpl;
import com.uber.freightui.filteroptionscarousel.FilterPillView;
import com.uber.model.core.generated.freight.ufc.presentation.DropFilter;
import com.uber.model.core.generated.freight.ufc.presentation.DropFilterCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Observable;

import sentinel.UninitializedSentinel;

public class DropFilterPillScopeImpl implements DropFilterPillScope {

    /**
     * Module instance whose factory methods build the pill view and the item; NoOpScope adds
     * nothing to DropFilterPillModule.
     */
    private final DropFilterPillScope.DropFilterPillModule placeholder = new NoOpScope();
    private volatile Object router = UninitializedSentinel.INSTANCE;
    private volatile Object interactor = UninitializedSentinel.INSTANCE;
    /**
     * listener and viewModel end up holding the same object; separate fields let each be returned
     * under its own type.
     */
    private volatile Object listener = UninitializedSentinel.INSTANCE;
    private volatile Object viewModel = UninitializedSentinel.INSTANCE;
    private volatile Object filterPillView = UninitializedSentinel.INSTANCE;
    private final Dependencies dependencies;

    public DropFilterPillScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public DropFilterPillRouter getRouter() {
        return provideRouter();
    }

    @Override
    public DropFilterModalScope createModalScope(ViewGroup parentViewGroup, DropFilterCard dropFilterCard, DropFilter dropFilter) {
        // The anonymous Dependencies captures the three arguments; theme and analytics go through
        // this scope, so they are read from this scope's dependencies each time the child asks.
        return new DropFilterModalScopeImpl(new DropFilterModalScopeImpl.Dependencies() {
            @Override
            public ViewGroup getParentView() {
                return parentViewGroup;
            }

            @Override
            public FilterOptionsListener getTheme() {
                // The qualified this is needed: a plain getTheme() here would call the anonymous
                // class's own method and recurse forever.
                return DropFilterPillScopeImpl.this.getTheme();
            }

            @Override
            public DropFilter getDropFilter() {
                return dropFilter;
            }

            @Override
            public DropFilterCard getDropFilterCard() {
                return dropFilterCard;
            }

            @Override
            public AnalyticsTracker getAnalyticsClient() {
                return DropFilterPillScopeImpl.this.getAnalyticsClient();
            }
        });
    }

    DropFilterPillRouter provideRouter() {
        if (router == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (router == UninitializedSentinel.INSTANCE) {
                    // Arguments run left to right, so provideInteractor builds pill view, item and
                    // interactor before the final provideViewModel returns the cached item.
                    // Example: the first getRouter call creates filterPillView, then viewModel,
                    // listener, interactor and router; later calls need one volatile read.
                    this.router = new DropFilterPillRouter(provideInteractor(), getScope(),
                            getParentView(), provideViewModel());
                }
            }
        }
        return (DropFilterPillRouter)router;
    }

    DropFilterPillInteractor provideInteractor() {
        if (interactor == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (interactor == UninitializedSentinel.INSTANCE) {
                    // provideListener hands the interactor the pill item, typed as its presenter
                    // interface.
                    this.interactor = new DropFilterPillInteractor(provideListener(),
                            getStyle(), getAnalyticsClient(), getDropFilterCard());
                }
            }
        }
        return (DropFilterPillInteractor)interactor;
    }

    DropFilterPillInteractor.DropFilterPillPresenter provideListener() {
        if (listener == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (listener == UninitializedSentinel.INSTANCE) {
                    // Aliases the item; the cast on return requires DropFilterPillItem to
                    // implement DropFilterPillInteractor.DropFilterPillPresenter, else it throws
                    // ClassCastException.
                    this.listener = provideViewModel();
                }
            }
        }
        return (DropFilterPillInteractor.DropFilterPillPresenter)listener;
    }

    DropFilterPillItem provideViewModel() {
        if (viewModel == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (viewModel == UninitializedSentinel.INSTANCE) {
                    // The module builds the item from the pill view, the filter stream and the
                    // card; building it creates the pill view first if needed.
                    this.viewModel = placeholder.createPresenter(provideFilterPillView(),
                            getSearchJobFilters(), getDropFilterCard());
                }
            }
        }
        return (DropFilterPillItem)viewModel;
    }

    FilterPillView provideFilterPillView() {
        if (filterPillView == UninitializedSentinel.INSTANCE) {
            synchronized(this) {
                if (filterPillView == UninitializedSentinel.INSTANCE) {
                    // The module builds the pill view from the parent view alone, making it the
                    // first object created in the graph.
                    this.filterPillView = placeholder.createFilterPillView(getParentView());
                }
            }
        }
        return (FilterPillView)filterPillView;
    }

    /**
     * Pass-through accessors; each call asks dependencies again.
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

    DropFilterCard getDropFilterCard() {
        return dependencies.getDropFilterCard();
    }

    AnalyticsTracker getAnalyticsClient() {
        return dependencies.getAnalyticsClient();
    }

    Observable<SearchJobFilter> getSearchJobFilters() {
        return dependencies.getSearchJobFilters();
    }

    DropFilterPillScope getScope() {
        return this;
    }

    private static class NoOpScope extends DropFilterPillScope.DropFilterPillModule {
    }

    /**
     * Six inputs from the parent; getTheme and getAnalyticsClient also reach every modal scope
     * created by createModalScope.
     */
    public interface Dependencies {

        ViewGroup getParentView();

        FtueCarousel getStyle();

        FilterOptionsListener getTheme();

        DropFilterCard getDropFilterCard();

        AnalyticsTracker getAnalyticsClient();

        Observable<SearchJobFilter> getSearchJobFilters();
    }
}
