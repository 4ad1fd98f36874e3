/*
 * Opens and closes the child screens of this card. Each attach method builds its child through the
 * IxteRenScope given at construction, and the matching detach method removes it. The saved-search
 * results screen is pushed onto the ScreenStack. The saved-lanes modal is attached directly as a
 * child router. The search filter and the filter menu are wrapped as ScreenEntries and attached to
 * the NavbarScreenStack. The value of getInteractor() serves as the listener for the modal, search
 * menu and filter menu, and each detachable child is held in a field so that detach removes that
 * exact instance.
 */
package com.uber.card_ixteren;

import android.view.ViewGroup;

import ui.grid.GridAdapter;

import app.router.plugin.RouterPluginProvider;

import com.google.common.base.Optional;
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
import com.uber.filtermenu.FilterMenu;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import app.experiment2.CachedExperiments;
import app.screenstack.ScreenStacks;
import app.screenstack.Transitions;
import screen.transition.AnimationFactory;

public class IxteRenRouter extends Router<IxteRenPresenter> implements RouterPluginProvider {

    private final IxteRenScope scope;
    /**
     * The IxteRenBuilder that IxteRenScopeImpl also gives to the presenter; getPlugin hands it to
     * the grid.
     */
    private final IxteRenBuilder interactor;
    private final ScreenStack screenStack;
    private final CachedExperiments freightState;
    private final NavbarScreenStack navbarScreens;
    /**
     * Null means no modal is attached. Attach sets it and detach clears it, and it holds one
     * router at a time, so a detach pairs with the most recent attach.
     */
    private SavedLanesModalRouter savedLanesModalRouter;
    /**
     * Same null-means-absent rule as savedLanesModalRouter, for the search menu entry on the
     * NavbarScreenStack.
     */
    private ScreenEntries searchFilterRouter;
    /**
     * Same null-means-absent rule, for the filter menu entry on the NavbarScreenStack.
     */
    private ScreenEntries filterMenuRouter;

    IxteRenRouter(IxteRenScope scope, IxteRenPresenter carIxteRenPresenter, IxteRenBuilder carIxteRenBuilder, ScreenStack screenStack, CachedExperiments freightState, NavbarScreenStack navbarScreens) {
        super(carIxteRenPresenter);
        this.scope = scope;
        this.interactor = carIxteRenBuilder;
        this.screenStack = screenStack;
        this.freightState = freightState;
        this.navbarScreens = navbarScreens;
    }

    /**
     * The IxteRenBuilder given at construction is what the grid shows as this card's item.
     */
    @Override
    public GridAdapter.GridItem getPlugin() {
        return interactor;
    }

    void attachSavedSearchCard(final SavedSearchCard savedSearchCard) {
        // The lambda defers building until the factory supplies the parent ViewGroup. No reference
        // to the pushed entry is kept, so this router has no detach for it.
        screenStack.push(
                ScreenStacks.provideFactory()
                        .routerFactory(parent -> buildSavedSearchCard(savedSearchCard, parent))
                        .parent(this)
                        .transition(Transitions.enterBottom())
                        .build()
        );
    }

    private ViewRouter buildSavedSearchCard(SavedSearchCard savedSearchCard, ViewGroup parent) {
        // Tags the results scope with the SAVED_SEARCH_HOME page context and returns that scope's
        // router as the screen content.
        return scope.buildSavedLaneResultsScope(
                parent,
                Optional.of(PageContextV2.SAVED_SEARCH_HOME),
                savedSearchCard
        ).buildRouter();
    }

    void attachSavedLanesModal(SaveLaneMode mode, SavedSearchCard savedSearchCard, SearchJobFilter searchParams, String homeScreenSource, boolean isRecurring, SearchFilterMetadata filterMetaData) {
        // Optional.of rejects null, so savedSearchCard must be non-null here. The page context is
        // fixed to SAVED_SEARCH_HOME.
        savedLanesModalRouter = scope.buildSavedLanesModalScope(
                mode,
                Optional.of(savedSearchCard),
                searchParams,
                homeScreenSource,
                isRecurring,
                filterMetaData,
                PageContextV2.SAVED_SEARCH_HOME,
                getInteractor()
        ).router();
        // The field is assigned before the attach, so detachSavedLanesModal can later find this
        // same instance.
        attachChild(savedLanesModalRouter);
    }

    void detachSavedLanesModal() {
        // The null check makes a repeated detach a no-op, and clearing the field afterwards keeps
        // a later call from detaching an already removed router.
        if (savedLanesModalRouter != null) {
            detachChild(savedLanesModalRouter);
            savedLanesModalRouter = null;
        }
    }

    void attachSearchFilter(PageContextV2 pageContext, SearchJobFilter searchParams) {
        // This goes on the NavbarScreenStack rather than this router's own ScreenStack, and the
        // entry is kept so detachSearchFilter can remove it.
        searchFilterRouter = ScreenStacks.provideFactory()
                .routerFactory(parent -> buildSearchFilter(pageContext, searchParams, parent))
                .parent(this)
                .transition(Transitions.enterBottom())
                .build();
        navbarScreens.attach(searchFilterRouter);
    }

    private ViewRouter buildSearchFilter(PageContextV2 pageContext, SearchJobFilter searchParams, ViewGroup parent) {
        // A null searchParams becomes an absent Optional through fromNullable, and the sort type
        // is always absent.
        return scope.buildSearchMenuScope(
                parent,
                pageContext,
                getInteractor(),
                Optional.fromNullable(searchParams),
                Optional.absent()
        ).router();
    }

    void detachSearchFilter() {
        if (searchFilterRouter != null) {
            navbarScreens.detach(searchFilterRouter);
            searchFilterRouter = null;
        }
    }

    void attachFilterMenu(final PageContextV2 pageContext, final FilterMenu.FilterMenuData filterMenuData, final SearchJobFilter searchFilter) {
        // Same pattern as attachSearchFilter; the lambda captures all three arguments until the
        // factory asks for the view.
        filterMenuRouter = ScreenStacks.provideFactory()
                .routerFactory(parent -> buildFilterMenu(searchFilter, pageContext, filterMenuData, parent))
                .parent(this)
                .transition(Transitions.enterBottom())
                .build();
        navbarScreens.attach(filterMenuRouter);
    }

    private ViewRouter buildFilterMenu(SearchJobFilter searchFilter, PageContextV2 pageContext, FilterMenu.FilterMenuData filterMenuData, ViewGroup parent) {
        // The sort type is fixed to UNKNOWN, and Optional.of requires a non-null filterMenuData.
        return scope.buildFilterMenuScope(
                parent,
                searchFilter,
                BookingLoadFeedSortType.UNKNOWN,
                pageContext,
                Optional.of(filterMenuData),
                getInteractor()
        ).router();
    }

    void detachFilterMenu() {
        if (filterMenuRouter != null) {
            navbarScreens.detach(filterMenuRouter);
            filterMenuRouter = null;
        }
    }
}
