package com.zalrilix.freight.jobsearch;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.common.base.Optional;
import com.uber.filteroptionscarousel.FilterOptionsCarouselRouter;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.GetSimilarProductsFeedContext;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.saved_lanes.SavedLanesRouter;
import com.uber.saved_lanes_modal.SavedLanesModalHost;
import com.uber.saved_lanes_modal.SavedLanesModalRouter;
import com.uber.similar_products.GetSimilarProductsRouter;
import com.uber.similar_products.SimilarProductsParams;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.jobdetails.JobDetailsRouter;
import com.zalrilix.freight.joblist.JobsListRouter;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.freight_navbar.TabViewRouter;

import app.experiment2.CachedExperiments;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import jobdetailsinput.JobDetailsRequest;

import freight.deeplink.LoadPackDetailsScope;
import freight.deeplink.ProductDetailsFactory;
import freight.deeplink.SavedLaneScope;
import freight.deeplink.SimilarProductsFeed;
import freight.deeplink.TrailerPoolScope;
import freight.deeplink.WaypointDetailsScope2;

import app.listing.ListingType;
import app.listing.ListingTypeSetter;

import localization.LocalizedStrings;

import app.navigation.events.DetailsNavigator;

import org.threeten.bp.f_2;

import relay.BehaviorRelay;

import relayutil.Relays;

import com.zalrilix.presidio.freight.R;

import screenentry.ScreenEntryBuilder;
import screenentry.ScreenTransitions;

import screentransition.SlideTransition;

import searchfilter.SearchFilterSource;
import app.freight.filter.SortTypePreference;

import tabconfig.DefaultTabConfigurator;

import app.streaming.SearchFilterStreams;
import tabs.TabItem;
import tabs.TabsBinder;

/**
 * Router for the job search tab. Each child whose scope other parts observe is published through a
 * BehaviorRelay of Optional, where absent means no such child has been built yet.
 */
public class JobSearchRouter extends TabViewRouter<JobSearchView, JobSearchInteractor> {

    private BehaviorRelay<Optional<WaypointDetailsScope2>> jobDetailsRelay;
    private BehaviorRelay<Optional<LoadPackDetailsScope>> filterRelay;
    private BehaviorRelay<Optional<TrailerPoolScope>> jobsListRelay;
    private BehaviorRelay<Optional<ProductDetailsFactory>> jobDetailsRouterRelay;
    private BehaviorRelay<Optional<SavedLaneScope>> savedLanesRelay;
    private BehaviorRelay<Optional<SimilarProductsFeed>> similarProductsRelay;
    private FilterOptionsCarouselRouter filterOptionsCarouselRouter;
    private SavedLanesModalRouter savedLanesModalRouter;
    private ScreenEntries searchMenuRouter;
    private ScreenEntries similarProductsRouter;
    private com.uber.rib.core.b_2 activityStarter;
    private final CachedExperiments stateStream;
    private final JobSearchFeedFactory marketProvider;
    private final DetailsNavigator analyticsTracker;
    private final JobSearchScope scope;
    private final BehaviorRelay<f_2> dateRelay;
    private final NavbarScreenStack navbarStream;
    private final SearchFilterStreams listFactory;
    private final ListingTypeSetter tabListener;
    private final AnalyticsTracker analyticsClient;
    private JobsListRouter jobsListRouter;

    public JobSearchRouter(BehaviorRelay<f_2> dateRelay, com.uber.rib.core.b_2 activityStarter,
                           CachedExperiments stateStream, JobSearchInteractor interactor, JobSearchScope scope, JobSearchFeedFactory marketProvider, JobSearchView view, DetailsNavigator detailsNavigator, com.uber.rib.core.screenstack.ScreenStack screenStack, NavbarScreenStack navbarStream, SearchFilterStreams listFactory, ListingTypeSetter tabListener, AnalyticsTracker analyticsClient) {
        super(view, interactor, screenStack);
        // Every relay starts as absent, so a subscriber gets a value at once instead of waiting
        // for the first child to be built.
        this.jobDetailsRelay = BehaviorRelay.createDefault(Optional.absent());
        this.filterRelay = BehaviorRelay.createDefault(Optional.absent());
        this.jobsListRelay = BehaviorRelay.createDefault(Optional.absent());
        this.jobDetailsRouterRelay = BehaviorRelay.createDefault(Optional.absent());
        this.savedLanesRelay = BehaviorRelay.createDefault(Optional.absent());
        this.similarProductsRelay = BehaviorRelay.createDefault(Optional.absent());
        this.activityStarter = activityStarter;
        this.stateStream = stateStream;
        this.marketProvider = marketProvider;
        this.scope = scope;
        this.analyticsTracker = detailsNavigator;
        this.dateRelay = dateRelay;
        this.navbarStream = navbarStream;
        this.listFactory = listFactory;
        this.tabListener = tabListener;
        this.analyticsClient = analyticsClient;
    }

    /**
     * Builds the loads and lanes tabs and wires the pager. Every page change sends a tracking
     * event, but the listing type goes to tabListener only once scrolling settles.
     */
    void setupPager(JobSearchFeedProvider feedProvider, SearchJobFilter filter, SortTypePreference sortTypePreference) {
        DefaultTabConfigurator tabConfigurator = new DefaultTabConfigurator();
        List<TabItem> tabs = buildTabs(feedProvider, filter, sortTypePreference);
        ViewPager2 pager = getView().getViewPager();
        pager.a(new ViewPager2.e_2() {
            // Starts at LOADS to match the first tab added by buildTabs, so a settle before any
            // page change reports LOADS.
            private ListingType currentListingType = ListingType.LOADS;

            @Override
            public void a(int position) {
                // Assumes pager positions follow the order of the tabs list; a position past its
                // end throws IndexOutOfBoundsException.
                TabItem tab = tabs.get(position);
                if (tab != null) {
                    currentListingType = tab.getListingType();
                    // One event id is sent for the loads tab and a second one for every other tab.
                    JobSearchRouter.this.analyticsClient.track(ListingType.LOADS.equals(tab.getListingType()) ? "d9cdc89a-e5a5" : "261ca376-0aa7");
                }
            }

            @Override
            public void b(int state) {
                // Report the selected listing type once the pager has come to rest
                if (state == 0) {
                    JobSearchRouter.this.tabListener.setListingType(currentListingType);
                }
            }
        });
        TabsBinder.bind(getView().getTabLayout(), pager, tabs, tabConfigurator, getInteractor());
    }

    @Override
    protected void willDetach() {
        // The jobs list and the filter carousel are detached before the relays are cleared.
        super.willDetach();
        detachJobsList();
        detachFilterOptionsCarousel();
        Relays.clear(jobDetailsRelay);
        Relays.clear(filterRelay);
        Relays.clear(jobsListRelay);
        Relays.clear(savedLanesRelay);
        Relays.clear(jobDetailsRouterRelay);
    }

    @Override
    protected void willAttach() {
        super.willAttach();
    }

    @Override
    public boolean handleBackPress() {
        // When z() is false, the result of getInteractor().handleBackPress() is returned and the default handling is
        // skipped.
        if (!z()) {
            return getInteractor().handleBackPress();
        }
        return super.handleBackPress();
    }

    /**
     * Idempotent. While a jobs list is attached, later calls do nothing, so the first call's feed
     * provider stays in use until detachJobsList.
     */
    void attachJobsList(JobSearchFeedProvider feedProvider) {
        if (jobsListRouter == null) {
            jobsListRouter = scope.jobsListScope(getView().getJobListContainer(), jobsListType(), getInteractor(), dateRelay, feedProvider, PageContextV2.SEARCH, marketProvider).router();
            c(jobsListRouter);
            // Publishes the new child's getInteractor() to jobsListStream subscribers.
            jobsListRelay.accept(Optional.of(jobsListRouter.getInteractor()));
            getView().getJobListContainer().addView(jobsListRouter.getView());
        }
    }

    /**
     * The tab order is loads first, then lanes, and the page listener in setupPager relies on it.
     * Each call builds new child routers. The loads tab gets a fixed false indicator, while the
     * lanes tab takes its indicator from listFactory.
     */
    List<TabItem> buildTabs(JobSearchFeedProvider feedProvider, SearchJobFilter filter, SortTypePreference sortTypePreference) {
        List<TabItem> tabs = new ArrayList<>();
        TabItem loadsTab = new TabItem(LocalizedStrings.getString(getView().getContext(), null, R.string.loads, new Object[0]),
                scope.jobsListScope(getView(), jobsListType(), getInteractor(), dateRelay, feedProvider, PageContextV2.SEARCH, marketProvider).router(), getInteractor(),
                listFactory.loadsTabStream(), BehaviorRelay.createDefault(Boolean.valueOf(false)), ListingType.LOADS);
        TabItem lanesTab = new TabItem(LocalizedStrings.getString(getView().getContext(), null, R.string.dedicated_lanes, new Object[0]),
                scope.dedicatedLanesScope(getView(), filter, listFactory, sortTypePreference).router(), getInteractor(), listFactory.lanesTabStream(),
                listFactory.lanesTabIndicator(), ListingType.LANES);
        tabs.add(loadsTab);
        tabs.add(lanesTab);
        return tabs;
    }

    /**
     * Does nothing when no list is attached. Resetting the field lets a later attachJobsList build
     * a new list.
     */
    void detachJobsList() {
        JobsListRouter jobsListRouter = this.jobsListRouter;
        if (jobsListRouter != null) {
            d(jobsListRouter);
            getView().removeView(this.jobsListRouter.getView());
            this.jobsListRouter = null;
        }
    }

    /**
     * Each call builds a new carousel. detachFilterOptionsCarousel detaches only the router stored
     * last, so attach and detach calls have to be paired.
     */
    void attachFilterOptionsCarousel(SearchFilterSource filterSource, Observable<f_2> dates, SortTypePreference sortTypePreference) {
        filterOptionsCarouselRouter = scope.filterOptionsCarouselScope(getView(), getInteractor(), filterSource, dates, sortTypePreference).router();
        c(filterOptionsCarouselRouter);
        getView().addFilterOptionsCarousel(filterOptionsCarouselRouter.getView());
    }

    void detachFilterOptionsCarousel() {
        FilterOptionsCarouselRouter filterOptionsCarouselRouter = this.filterOptionsCarouselRouter;
        if (filterOptionsCarouselRouter != null) {
            d(filterOptionsCarouselRouter);
            getView().removeView(this.filterOptionsCarouselRouter.getView());
            this.filterOptionsCarouselRouter = null;
        }
    }

    /**
     * The entry is kept in searchMenuRouter so that hideSearchMenu removes that exact screen. A
     * second call without hiding replaces the stored entry.
     */
    void showSearchMenu(SearchJobFilter filter, BookingLoadFeedSortType sortType) {
        searchMenuRouter = ScreenEntryBuilder.create().viewProvider(group -> buildSearchMenu(filter, sortType, group)).parent(this)
                .transition(ScreenTransitions.defaultTransition()).build();
        navbarStream.pushScreen(searchMenuRouter);
    }

    private ViewRouter buildSearchMenu(SearchJobFilter filter, BookingLoadFeedSortType sortType, ViewGroup group) {
        // A null filter becomes absent. sortType must not be null, because Optional.of throws
        // NullPointerException on null.
        return scope.searchMenuScope(group, PageContextV2.SEARCH, getInteractor(), Optional.fromNullable(filter),
                Optional.of(sortType)).router();
    }

    /**
     * Does nothing when no menu is stored.
     */
    void hideSearchMenu() {
        ScreenEntries searchMenuRouter = this.searchMenuRouter;
        if (searchMenuRouter != null) {
            navbarStream.removeScreen(searchMenuRouter);
            this.searchMenuRouter = null;
        }
    }

    boolean handleClose() {
        // Always reports the close as handled.
        a.a();
        return true;
    }

    @Override
    public ViewGroup ao_() {
        return getView().getCurrentJobContainer();
    }

    /**
     * The details router and both relay updates happen inside the entry's a(group), not when this
     * method returns. Each time a(group) builds a router, the relays are updated again.
     */
    void showJobDetails(JobDetailsRequest request, PageContextV2 pageContext, BookingChannel bookingChannel) {
        ScreenEntries.ScreenStackTransaction entryBuilder = ScreenEntries.a(new com.uber.rib.core.ap_2(this) {
            @Override
            public ViewRouter a(ViewGroup group) {
                JobDetailsRouter router = JobSearchRouter.this.scope.jobDetailsScope(group, request, pageContext, bookingChannel).router();
                // Both relays receive the same router.getInteractor() value.
                JobSearchRouter.this.jobDetailsRelay.accept(Optional.of(router.getInteractor()));
                JobSearchRouter.this.jobDetailsRouterRelay.accept(Optional.of(router.getInteractor()));
                return router;
            }
        }, SlideTransition.builder(SlideTransition.Direction.ENTER_BOTTOM).build());
        this.a.a(entryBuilder.b());
    }

    void showSimilarProducts(GetSimilarProductsFeedContext feedContext, UUID uuid, DetailsType detailsType) {
        SimilarProductsParams params = new SimilarProductsParams(uuid, detailsType, feedContext);
        // Stored so that closeSimilarProducts can tell whether this screen was opened.
        similarProductsRouter = ScreenEntryBuilder.create().viewProvider(group -> buildSimilarProducts(params, group)).parent(this)
                .transition(SlideTransition.builder(SlideTransition.Direction.ENTER_RIGHT).build()).build();
        a.a(similarProductsRouter);
    }

    private ViewRouter buildSimilarProducts(SimilarProductsParams params, ViewGroup group) {
        GetSimilarProductsRouter router = scope.similarProductsScope(group, getInteractor(), params).router();
        // Published when the view is built, not when showSimilarProducts is called.
        similarProductsRelay.accept(Optional.of(router.getInteractor()));
        return router;
    }

    void attachSavedLanesModal(SavedLanesModalHost host, SearchJobFilter filter, String searchTitle, SearchFilterMetadata metadata) {
        // Opened from search, so it gets no existing card and fromSearch is true.
        savedLanesModalRouter = scope.savedLanesModalScope(host, Optional.absent(), filter, searchTitle, true, metadata, PageContextV2.SEARCH, getInteractor()).router();
        c(savedLanesModalRouter);
    }

    /**
     * Does nothing when no modal is attached. Clearing the field allows a fresh attach afterwards.
     */
    void detachSavedLanesModal() {
        SavedLanesModalRouter savedLanesModalRouter = this.savedLanesModalRouter;
        if (savedLanesModalRouter != null) {
            d(savedLanesModalRouter);
            this.savedLanesModalRouter = null;
        }
    }

    void showSavedLanes() {
        a.a(ScreenEntryBuilder.create().viewProvider(group -> buildSavedLanes(group)).parent(this)
                .transition(SlideTransition.builder(SlideTransition.Direction.ENTER_BOTTOM).build()).build());
    }

    private ViewRouter buildSavedLanes(ViewGroup group) {
        SavedLanesRouter router = scope.savedLanesScope(getView(), PageContextV2.SEARCH).router();
        savedLanesRelay.accept(Optional.of(router.getInteractor()));
        return router;
    }

    void showSavedLaneResults(SavedSearchCard card) {
        a.a(ScreenEntryBuilder.create().viewProvider(group -> buildSavedLaneResults(card, group)).parent(this)
                .transition(SlideTransition.builder(SlideTransition.Direction.ENTER_RIGHT).build()).build());
    }

    private ViewRouter buildSavedLaneResults(SavedSearchCard card, ViewGroup group) {
        return scope.savedLaneResultsScope(getView(), Optional.of(PageContextV2.SEARCH), card, getInteractor()).router();
    }

    public void popScreen() {
        a.a();
    }

    Observable<Optional<WaypointDetailsScope2>> jobDetailsStream() {
        return jobDetailsRelay.hide();
    }

    Observable<Optional<LoadPackDetailsScope>> filterStream() {
        return filterRelay.hide();
    }

    Observable<Optional<TrailerPoolScope>> jobsListStream() {
        return jobsListRelay.hide();
    }

    Observable<Optional<SavedLaneScope>> savedLanesStream() {
        return savedLanesRelay.hide();
    }

    Observable<Optional<ProductDetailsFactory>> jobDetailsRouterStream() {
        return jobDetailsRouterRelay.hide();
    }

    Observable<Optional<SimilarProductsFeed>> similarProductsStream() {
        return similarProductsRelay.hide();
    }

    void showDedicatedLanes(SearchJobFilter filter, SortTypePreference sortTypePreference) {
        a.a(ScreenEntryBuilder.create().viewProvider(group -> buildDedicatedLanes(filter, sortTypePreference, group)).parent(this)
                .transition(SlideTransition.builder(SlideTransition.Direction.ENTER_RIGHT).build()).build());
    }

    private ViewRouter buildDedicatedLanes(SearchJobFilter filter, SortTypePreference sortTypePreference, ViewGroup group) {
        return scope.dedicatedLanesScope(getView(), filter, listFactory, sortTypePreference).router();
    }

    /**
     * Sends an ACTION_VIEW intent for the parsed url.
     */
    void openUrl(String url) {
        activityStarter.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    void attachRouter(com.uber.rib.core.aq_2 router) {
        c(router);
    }

    void detachRouter(com.uber.rib.core.aq_2 router) {
        d(router);
    }

    /**
     * Does nothing unless showSimilarProducts has run since the last close. The reference is
     * cleared before a.a() is called.
     */
    void closeSimilarProducts() {
        if (similarProductsRouter != null) {
            similarProductsRouter = null;
            a.a();
        }
    }

    /**
     * Always 0. This is the listType passed to the jobsListScope call in attachJobsList and
     * buildTabs.
     */
    private int jobsListType() {
        return 0;
    }
}
