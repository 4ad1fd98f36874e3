/*
 * Declares what the saved-lane results screen can build: its router and the scopes for its filter
 * menu, save modal and search menu, each taking the view, filters and listener the router passes
 * in. The nested module supplies the values those pieces share: the plugin provider, the
 * sort-choices presenter with its own grid adapter, a fixed results page context and the inflated
 * results view.
 */
package com.uber.card_ixteren.results;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;

import bottomsheet.BottomSheetFactory;

import com.google.common.base.Optional;
import com.uber.filtermenu.FilterMenu;
import com.uber.filtermenu.FilterMenuScope;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.saved_lanes_modal.SaveLaneMode;
import com.uber.saved_lanes_modal.SavedLanesModalInteractor;
import com.uber.saved_lanes_modal.SavedLanesModalScope;
import com.uber.searchmenu.SearchMenuInteractor;
import com.uber.searchmenu.SearchMenuScope;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;

public interface SavedLaneResultsScope extends IxteRenPluginProvider.IxteRenDependencies {

    SavedLaneResultsRouter buildRouter();

    /**
     * The listener parameters receive SavedLaneResultsInteractor from the router, which is how
     * each child flow reports back to it.
     */
    FilterMenuScope buildFilterMenu(ViewGroup parent,
                                              SearchJobFilter searchJobFilter,
                                              BookingLoadFeedSortType sortType,
                                              PageContextV2 pageContext,
                                              Optional<FilterMenu.FilterMenuData> filterMenuData,
                                              FilterMenu.FilterMenuListener listener);

    SavedLanesModalScope buildSavedLanesModal(SaveLaneMode saveLaneMode,
                                              Optional<SavedSearchCard> savedSearch,
                                              SearchJobFilter filterCriteria,
                                              String laneName,
                                              boolean isRepeat,
                                              SearchFilterMetadata filterMetadata,
                                              PageContextV2 pageContext,
                                              SavedLanesModalInteractor.SavedLanesModalListener savedLaneModalListener);

    SearchMenuScope buildSearchMenu(ViewGroup parent,
                                           PageContextV2 pageContext,
                                           SearchMenuInteractor.Listener sortOnlyListener,
                                           Optional<SearchJobFilter> searchFilter,
                                           Optional<BookingLoadFeedSortType> menuSortFilter);

    /**
     * Declared inside the interface, so the class is implicitly public and static.
     */
    abstract class SavedLaneResultsModule {

        /**
         * Gives the plugin provider this scope itself, so plugins can draw on the
         * IxteRenDependencies it extends.
         */
        IxteRenPluginProvider provideInteractor(CachedExperiments provider,
                FeatureGate featureGate,
                SavedLaneResultsScope scope) {
            return new IxteRenPluginProvider(provider, featureGate, scope);
        }

        SortChoicesPresenter provideViewModel(SavedLaneResultsView view,
                BottomSheetFactory listener,
                FreightOperatingMarket market) {
            // A new GridAdapter is created with each presenter, so no adapter is shared.
            return new SortChoicesPresenter(view, listener, market, new GridAdapter());
        }

        PageContextV2 providePageContext() {
            // Every consumer in this scope reports the results page, matching the context the
            // router gives the save modal.
            return PageContextV2.SAVED_SEARCH_RESULTS;
        }

        SavedLaneResultsView provideView(ViewGroup parent) {
            // The saved_lane_results layout's root must be a SavedLaneResultsView or the cast
            // throws; it is inflated without being attached to the parent.
            return (SavedLaneResultsView) LayoutInflater.from(parent
                    .getContext()).inflate(R.layout
                    .saved_lane_results, parent, false);
        }
    }
}
