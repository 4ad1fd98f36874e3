/*
 * Attaches and detaches the child flows of the saved-lane results screen: the save modal as a
 * plain child router, and the search and filter menus as screen-stack entries pushed onto the
 * navbar stack with a bottom entry transition. Each child is built from the injected scope with
 * the interactor as its listener. The router keeps one reference per child so its detach method
 * can remove that child and clear the reference; a detach call with nothing attached does nothing.
 */
package com.uber.card_ixteren.results;

import android.view.ViewGroup;

import app.screenstack.ScreenStacks;
import app.screenstack.Transitions;

import com.google.common.base.Optional;
import com.uber.filtermenu.FilterMenu;
import com.uber.filtermenu.FilterMenuScope;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.Router;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.saved_lanes_modal.SaveLaneMode;
import com.uber.saved_lanes_modal.SavedLanesModalRouter;
import com.uber.saved_lanes_modal.SavedLanesModalScope;
import com.uber.searchmenu.SearchMenuScope;
import com.zalrilix.freight_navbar.NavbarScreenStack;

public class SavedLaneResultsRouter extends
        ViewRouter<SavedLaneResultsView, SavedLaneResultsInteractor> {

    private final SavedLaneResultsScope scope;
    private final ScreenStack screenStack;
    private final NavbarScreenStack navbar;
    /**
     * The currently attached children; null means none is attached.
     */
    private SavedLanesModalRouter savedLanesModalRouter;
    private ScreenEntries searchMenuRouter;
    private ScreenEntries filterMenuRouter;

    SavedLaneResultsRouter(SavedLaneResultsScope scope, SavedLaneResultsView view,
                           SavedLaneResultsInteractor interactor, ScreenStack screenStack, NavbarScreenStack navbar) {
        super(view, interactor);
        this.scope = scope;
        this.screenStack = screenStack;
        this.navbar = navbar;
    }

    void attachSavedLanesModal(SaveLaneMode saveLaneMode,
                                         SavedSearchCard savedSearch,
                                         SearchJobFilter filterCriteria,
                                         String laneName,
                                         boolean isRepeat,
                                         SearchFilterMetadata filterMetadata) {
        // The save modal always gets the results page context whatever the caller, and savedSearch
        // must be non-null because Optional.of rejects null.
        SavedLanesModalScope modalScope = scope.buildSavedLanesModal(saveLaneMode,
                Optional.of(savedSearch),
                filterCriteria,
                laneName,
                isRepeat,
                filterMetadata,
                PageContextV2.SAVED_SEARCH_RESULTS,
                getInteractor());
        // A second attach before detach replaces this reference, so detachSavedLanesModal then
        // removes only the newest modal.
        savedLanesModalRouter = modalScope.router();
        attachChild(savedLanesModalRouter);
    }

    void detachSavedLanesModal() {
        if (savedLanesModalRouter != null) {
            detachChild(savedLanesModalRouter);
            savedLanesModalRouter = null;
        }
    }

    void attachSearchMenu(PageContextV2 pageContext, SearchJobFilter filterCriteria,
            BookingLoadFeedSortType sortType) {
        // The menu's router is not built here: the factory is given buildSearchMenu as a callback
        // that receives the container view group.
        searchMenuRouter = ScreenStacks.provideFactory()
                .routerFactory(viewGroup -> buildSearchMenu(pageContext, filterCriteria, sortType, viewGroup))
                .parent(this)
                .transition(Transitions.enterBottom())
                .build();
        navbar.attach(searchMenuRouter);
    }

    private ViewRouter buildSearchMenu(PageContextV2 pageContext, SearchJobFilter filterCriteria, BookingLoadFeedSortType sortType, ViewGroup viewGroup) {
        // A null filter becomes an absent Optional, but sortType must be non-null since
        // Optional.of throws on null.
        SearchMenuScope scope1 = scope.buildSearchMenu(viewGroup, pageContext, getInteractor(),
                Optional.fromNullable(filterCriteria),
                Optional.of(sortType));
        return scope1.router();
    }

    void detachSearchMenu() {
        if (searchMenuRouter != null) {
            navbar.detach(searchMenuRouter);
            searchMenuRouter = null;
        }
    }

    /**
     * Attach and detach any given router directly as a child, outside the navbar stack.
     */
    void pushScreen(Router routerParent) {
        attachChild(routerParent);
    }

    void popScreen(Router routerParent) {
        detachChild(routerParent);
    }

    void attachFilterMenu(PageContextV2 pageContext, FilterMenu.FilterMenuData filterMenuData, SearchJobFilter filterCriteria, BookingLoadFeedSortType sortType) {
        filterMenuRouter = ScreenStacks.provideFactory()
                .routerFactory(viewGroup -> buildFilterMenu(filterCriteria, sortType, pageContext, filterMenuData, viewGroup))
                .parent(this)
                .transition(Transitions.enterBottom())
                .build();
        navbar.attach(filterMenuRouter);
    }

    private ViewRouter buildFilterMenu(SearchJobFilter filterCriteria, BookingLoadFeedSortType sortType, PageContextV2 pageContext, FilterMenu.FilterMenuData filterMenuData, ViewGroup viewGroup) {
        // filterMenuData must be non-null for Optional.of, and the interactor is passed as the
        // filter menu's listener.
        FilterMenuScope scope1 = scope.buildFilterMenu(viewGroup,
                filterCriteria,
                sortType,
                pageContext,
                Optional.of(filterMenuData),
                getInteractor());
        return scope1.router();
    }

    void detachFilterMenu() {
        if (filterMenuRouter != null) {
            navbar.detach(filterMenuRouter);
            filterMenuRouter = null;
        }
    }
}
