/*
 * Routes the saved-lanes screen's children. It attaches and detaches a save-lane modal as a direct
 * child, pushes a search menu and a filter menu onto the navbar screen stack as bottom-entering
 * entries, attaches overlay routers and pops the outer screen stack. Each child router comes from
 * the injected scope and gets this router's interactor as its listener, so callbacks from the
 * modal and both menus land in SavedLanesPresenter. The modal and menu fields hold whichever
 * instance is attached and are cleared on detach.
 */
package com.uber.saved_lanes;

import android.view.ViewGroup;

import app.screenstack.ScreenStacks;
import app.screenstack.Transitions;

import com.google.common.base.Optional;
import com.uber.filtermenu.FilterMenu;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.Router;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.saved_lanes_modal.SaveLaneMode;
import com.uber.saved_lanes_modal.SavedLanesModalRouter;
import com.zalrilix.freight_navbar.NavbarScreenStack;

public class SavedLanesRouter extends ViewRouter<SavedLanesView, SavedLanesPresenter> {

    /**
     * Hosts the search and filter menu entries; the modal is attached as a plain child instead.
     */
    private final NavbarScreenStack freightNavbar;
    private final ScreenStack screenStack;
    private final SavedLanesScope scope;

    /**
     * Null until attachSearchMenu runs and again after detachSearchMenu; the detach methods rely
     * on null meaning nothing is attached.
     */
    private ScreenEntries searchMenuRouter;
    private SavedLanesModalRouter modalRouter;
    private ScreenEntries filterMenuRouter;

    SavedLanesRouter(SavedLanesScope savedLanesScope, SavedLanesView view,
                     SavedLanesPresenter interactor,
                     ScreenStack screenStack,
                     NavbarScreenStack freightNavbar) {
        super(view, interactor);
        this.scope = savedLanesScope;
        this.screenStack = screenStack;
        this.freightNavbar = freightNavbar;
    }

    /**
     * No reference is kept here, so the caller must pass the same router instance to
     * detachOverlay.
     */
    void attachOverlay(Router router) {
        attachChild(router);
    }

    void detachOverlay(Router router) {
        detachChild(router);
    }

    void popScreen() {
        screenStack.pop();
    }

    void attachSavedLanesModal(SaveLaneMode saveLaneMode,
                               SearchJobFilter searchJobFilter,
                               String screenEnterSourceType,
                               SearchFilterMetadata searchContext) {
        // Opens the modal with no existing saved search card, the logged-in flag fixed to true and
        // the saved-search home page context.
        modalRouter = scope.savedLanesModalScope(saveLaneMode,
                Optional.absent(),
                searchJobFilter,
                screenEnterSourceType,
                true,
                searchContext, PageContextV2.SAVED_SEARCH_HOME,
                getInteractor()).router();
        attachChild(modalRouter);
    }

    void detachSavedLanesModal() {
        // A second detach, or a detach before any attach, does nothing.
        if (modalRouter != null) {
            detachChild(modalRouter);
            modalRouter = null;
        }
    }

    void attachSearchMenu(SearchJobFilter searchJobFilter) {
        // buildSearchMenuRouter is not called here; it runs only when the factory invokes the
        // router function with a container.
        searchMenuRouter = ScreenStacks.provideFactory()
                .routerFactory(group -> buildSearchMenuRouter(searchJobFilter, group))
                .parent(this)
                .transition(Transitions.enterBottom())
                .build();
        freightNavbar.attach(searchMenuRouter);
    }

    // The search menu is built against this router's own view, not the supplied container.
    private ViewRouter buildSearchMenuRouter(SearchJobFilter searchJobFilter, ViewGroup group) {
        // A null filter becomes Optional.absent(), and no sort type is supplied.
        return scope.searchMenuScope(
                getView(),
                PageContextV2.SAVED_SEARCH_HOME,
                getInteractor(),
                Optional.fromNullable(searchJobFilter),
                Optional.absent()).router();
    }

    void detachSearchMenu() {
        if (searchMenuRouter != null) {
            freightNavbar.detach(searchMenuRouter);
            searchMenuRouter = null;
        }
    }

    void attachFilterMenu(PageContextV2 filterRowActionSource,
                          FilterMenu.FilterMenuData filterMenuData,
                          SearchJobFilter searchJobFilter) {
        // Unlike the search menu, the filter menu is built into the container the factory
        // supplies.
        filterMenuRouter = ScreenStacks.provideFactory()
                .routerFactory(group -> buildFilterMenuRouter(searchJobFilter, filterRowActionSource, filterMenuData, group))
                .parent(this)
                .transition(Transitions.enterBottom())
                .build();
        freightNavbar.attach(filterMenuRouter);
    }

    private ViewRouter buildFilterMenuRouter(SearchJobFilter searchJobFilter,
                                             PageContextV2 filterRowActionSource,
                                             FilterMenu.FilterMenuData filterMenuData,
                                             ViewGroup group) {
        // The sort type is fixed to UNKNOWN. Optional.of rejects null, so filterMenuData must be
        // non-null, and the failure would surface when the router function runs, not at attach
        // time.
        return scope.filterMenuScope(
                group,
                searchJobFilter,
                BookingLoadFeedSortType.UNKNOWN,
                filterRowActionSource,
                Optional.of(filterMenuData),
                getInteractor()
        ).router();
    }

    void detachFilterMenu() {
        if (filterMenuRouter != null) {
            freightNavbar.detach(filterMenuRouter);
            filterMenuRouter = null;
        }
    }
}
