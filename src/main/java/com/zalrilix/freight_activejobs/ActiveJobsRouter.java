/*
 * Routes the active-jobs screen. It pushes the job feed and the filter menu as screen entries onto
 * the navbar stack, and attaches the saved-lanes modal as an ordinary child router. Screen entries
 * receive a factory lambda, so each child router is built only when the stack supplies a parent
 * view group. The feed and filter-menu scopes are given the interactor as their listener. Each
 * attach stores its handle in a field, and each detach removes it and nulls the field, so a second
 * detach does nothing.
 */
package com.zalrilix.freight_activejobs;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import app.screenstack.ScreenStacks;
import app.screenstack.Transitions;

import com.google.common.base.Optional;
import com.uber.filtermenu.FilterMenu.FilterMenuData;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.Router;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.saved_lanes_modal.SaveLaneMode;
import com.uber.saved_lanes_modal.SavedLanesModalRouter;
import com.zalrilix.freight_navbar.NavbarScreenStack;

import screens.ScreenStackSource;

public class ActiveJobsRouter extends ViewRouter<ActiveJobsView, ActiveJobsInteractor> {

    private final NavbarScreenStack navbar;
    private final ActivityStarter activity;
    private final ScreenStack screenStack;
    private final ActiveJobsScope scope;

    /**
     * Each handle is null whenever its screen or modal is not attached.
     */
    private ScreenEntries feedScreen;
    private ScreenEntries filterMenuScreen;
    private SavedLanesModalRouter savedLanesRouter;

    public ActiveJobsRouter(ActivityStarter activity, ActiveJobsInteractor interactor, ActiveJobsScope scope,
            ActiveJobsView activeJobsView, ScreenStackSource mainPlugin,
            NavbarScreenStack navbar) {
        super(activeJobsView, interactor);
        this.activity = activity;
        this.scope = scope;
        this.screenStack = mainPlugin.screenStack();
        this.navbar = navbar;
    }

    void attachActiveJobsPage() {
        // The plain page uses the ACTIVE_JOBS context and no preset filter. The null becomes
        // absent through fromNullable in buildActiveJobsFeed.
        attachActiveJobsFeed(PageContextV2.ACTIVE_JOBS, null);
    }

    void attachSavedLanesModal(SaveLaneMode mode, SearchJobFilter searchJobFilter, String loadReference,
            SearchFilterMetadata filterMetadata) {
        // Passes no saved search card, shows the floating button, and fixes the page context to
        // ACTIVE_JOBS. The load reference fills the scope's mobileToken parameter.
        savedLanesRouter = scope.createSavedLanesScope(
                mode,
                Optional.absent(),
                searchJobFilter,
                loadReference,
                true,
                filterMetadata,
                PageContextV2.ACTIVE_JOBS).router();
        attachChild(savedLanesRouter);
    }

    void detachSavedLanesModal() {
        if (savedLanesRouter != null) {
            detachChild(savedLanesRouter);
            savedLanesRouter = null;
        }
    }

    void attachActiveJobsFeed(PageContextV2 pageContext, SearchJobFilter filter) {
        // The lambda defers creating the feed until the screen stack supplies its view group. The
        // entry enters from the bottom.
        feedScreen = ScreenStacks.provideFactory().routerFactory(
                viewGroup -> buildActiveJobsFeed(pageContext, filter, viewGroup))
                .parent(this)
                .transition(Transitions.enterBottom())
                .build();
        navbar.attach(feedScreen);
    }

    private ViewRouter<?, ?> buildActiveJobsFeed(PageContextV2 pageContext,
            SearchJobFilter presetFilter, ViewGroup parent) {
        // The interactor is passed as the search menu listener, so feed events come back to it.
        return scope.createSearchMenuScope(parent,
                pageContext,
                getInteractor(),
                Optional.fromNullable(presetFilter),
                Optional.absent()).router();
    }

    void detachActiveJobsFeed() {
        if (feedScreen != null) {
            navbar.detach(feedScreen);
            feedScreen = null;
        }
    }

    void attachFilterMenu(PageContextV2 pageContext, FilterMenuData filterMenuData,
                          SearchJobFilter searchJobFilter) {
        filterMenuScreen = ScreenStacks.provideFactory()
                .routerFactory(viewGroup -> buildFilterMenu(searchJobFilter, pageContext, filterMenuData,
                        viewGroup))
                .parent(this)
                .transition(Transitions.enterBottom())
                .build();
        navbar.attach(filterMenuScreen);
    }

    private ViewRouter<?, ?> buildFilterMenu(SearchJobFilter searchJobFilter,
                                             PageContextV2 pageContext,
                                             FilterMenuData filterMenuData, ViewGroup parent) {
        // The sort defaults to UNKNOWN. The menu data goes through Guava's Optional.of, which
        // throws on null, so callers must pass non-null data.
        return scope.createFilterMenuScope(
                parent,
                searchJobFilter,
                BookingLoadFeedSortType.UNKNOWN,
                pageContext,
                Optional.of(filterMenuData),
                getInteractor()).router();
    }

    void detachFilterMenu() {
        if (filterMenuScreen != null) {
            navbar.detach(filterMenuScreen);
            filterMenuScreen = null;
        }
    }

    /**
     * Redeclared as public and delegating to the superclass, so code outside this router can
     * attach and detach children directly.
     */
    public void attachChild(Router child) {
        super.attachChild(child);
    }

    public void detachChild(Router child) {
        super.detachChild(child);
    }

    void openUrl(String url) {
        // Hands the URL to whichever activity handles ACTION_VIEW for the parsed Uri.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
