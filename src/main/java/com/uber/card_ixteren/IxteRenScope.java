/*
 * Declares how this feature's objects are made. buildRouter returns the card's own router, and the
 * other four methods each build a child scope. Each child builder takes the per-call values that
 * child needs, such as the parent ViewGroup, page context, filter and listener. The shared
 * services come from the implementation. IxteRenRouter calls these builders when it attaches a
 * screen, and IxteRenScopeImpl is the implementation shown.
 */
package com.uber.card_ixteren;

import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.card_ixteren.results.SavedLaneResultsScope;
import com.uber.filtermenu.FilterMenu;
import com.uber.filtermenu.FilterMenuScope;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.saved_lanes_modal.SavedLanesModalInteractor;
import com.uber.saved_lanes_modal.SavedLanesModalScope;
import com.uber.saved_lanes_modal.SaveLaneMode;
import com.uber.searchmenu.SearchMenuInteractor;
import com.uber.searchmenu.SearchMenuScope;

public interface IxteRenScope {

    /**
     * IxteRenScopeImpl returns one cached router from this, however often it is called.
     */
    IxteRenRouter buildRouter();

    /**
     * presenterCallbacks receives the modal's callbacks; IxteRenRouter passes its getInteractor()
     * value.
     */
    SavedLanesModalScope buildSavedLanesModalScope(SaveLaneMode mode, Optional<SavedSearchCard> savedSearchCard, SearchJobFilter searchParams, String homeScreenSource, boolean isRecurring, SearchFilterMetadata filterMetaData, PageContextV2 pageContext, SavedLanesModalInteractor.SavedLanesModalListener presenterCallbacks);

    SavedLaneResultsScope buildSavedLaneResultsScope(ViewGroup container, Optional<PageContextV2> pageContext, SavedSearchCard savedSearchCard);

    /**
     * sortType is an Optional because callers may leave it out; IxteRenRouter always passes
     * absent.
     */
    SearchMenuScope buildSearchMenuScope(final ViewGroup container, final PageContextV2 pageContext, final SearchMenuInteractor.Listener listener, final Optional<SearchJobFilter> filterData, final Optional<BookingLoadFeedSortType> sortType);

    /**
     * Unlike the search menu, this takes a concrete sort type; IxteRenRouter passes UNKNOWN.
     */
    FilterMenuScope buildFilterMenuScope(final ViewGroup container, final SearchJobFilter searchJobFilter, final BookingLoadFeedSortType sortType, final PageContextV2 pageContext, final Optional<FilterMenu.FilterMenuData> selectedCard, final FilterMenu.FilterMenuListener listener);

    /**
     * Empty base class with no members; IxteRenScopeImpl keeps an instance of a no-op subclass.
     */
    public static abstract class IxteRenScopeParent {

    }

}
