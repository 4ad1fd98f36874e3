/*
 * Routes the job search screen by attaching and detaching child routers for the job list, the
 * filter carousel and the saved-lanes modal. It pushes full screens (job details, similar
 * products, saved lanes, saved lane results, dedicated lanes) onto the screen stack, and it builds
 * the two-tab pager of loads and lanes. Each pushed screen is built lazily by a factory when the
 * stack needs its view. Several of those factories publish the new child's interactor into a
 * BehaviorRelay, and the matching ...Stream() method exposes that relay read-only. The relays
 * start as Optional.absent() and are released in willDetach, after the attached children are
 * detached.
 */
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
import com.uber.saved_lanes_modal.SaveLaneMode;
import com.uber.saved_lanes_modal.SavedLanesModalRouter;
import com.uber.similar_products.GetSimilarProductsRouter;
import com.uber.similar_products.SimilarProductsDependencies;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.screenstack.ScreenFactory;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.jobdetails.JobDetailsRouter;
import com.zalrilix.freight.joblist.JobsListRouter;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.freight_navbar.TabViewRouter;

import app.experiment2.CachedExperiments;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import jobdetails.JobDetails2;

import freight.deeplink.LoadPackDetailsScope;
import freight.deeplink.ProductDetailsFactory;
import freight.deeplink.SavedLaneScope;
import freight.deeplink.SimilarProductsFeed;
import freight.deeplink.TrailerPoolScope;
import freight.deeplink.WaypointDetailsScope2;

import app.listing.ListingType;
import app.listing.ListingTypeSetter;

import strings.StringResolver;

import app.navigation.events.DetailsNavigator;

import org.threeten.bp.LocalDate;

import com.jakewharton.rxrelay2.BehaviorRelay;

import relays.Relays;

import com.zalrilix.presidio.freight.R;

import app.screenstack.ScreenStacks;
import app.screenstack.Transitions;


import app.freight.filter.PersistentSearchJobFilterStore;
import app.freight.filter.SortTypePreference;

import ui.grid.GridAdapter;

import app.streaming.SearchFilterStreams;
import app.streaming.SearchTabItem;
import app.streaming.TabLayoutBinder;

public class JobSearchRouter extends TabViewRouter<JobSearchView, JobSearchInteractor> {

    /**
     * Each relay holds the most recently built interactor of one kind, wrapped in Optional. A
     * BehaviorRelay replays its latest value, so a subscriber that arrives after the child was
     * built still receives it.
     */
    private BehaviorRelay<Optional<WaypointDetailsScope2>> jobDetailsRelay;
    private BehaviorRelay<Optional<LoadPackDetailsScope>> filterRelay;
    private BehaviorRelay<Optional<TrailerPoolScope>> jobsListRelay;
    private BehaviorRelay<Optional<ProductDetailsFactory>> jobDetailsRouterRelay;
    private BehaviorRelay<Optional<SavedLaneScope>> savedLanesRelay;
    private BehaviorRelay<Optional<SimilarProductsFeed>> similarProductsRelay;
    private FilterOptionsCarouselRouter filterOptionsCarouselRouter;
    private SavedLanesModalRouter savedLanesModalRouter;
    /**
     * Non-null only between showSearchMenu and hideSearchMenu; this entry lives on navbarStream,
     * not on screenStack.
     */
    private ScreenEntries searchMenuRouter;
    /**
     * Set by showSimilarProducts and cleared by closeSimilarProducts, which uses it to decide
     * whether to pop.
     */
    private ScreenEntries similarProductsRouter;
    private ActivityStarter activityStarter;
    private final CachedExperiments stateStream;
    private final JobSearchFeedFactory marketProvider;
    private final DetailsNavigator analyticsTracker;
    private final JobSearchScope scope;
    private final BehaviorRelay<LocalDate> dateRelay;
    private final NavbarScreenStack navbarStream;
    private final SearchFilterStreams listFactory;
    private final ListingTypeSetter tabListener;
    private final AnalyticsTracker analyticsClient;
    /**
     * Non-null only while the child from attachJobsList is attached; while it is null,
     * attachJobsList may build a new one.
     */
    private JobsListRouter jobsListRouter;

    public JobSearchRouter(BehaviorRelay<LocalDate> dateRelay, ActivityStarter activityStarter,
                           CachedExperiments stateStream, JobSearchInteractor interactor, JobSearchScope scope, JobSearchFeedFactory marketProvider, JobSearchView view, DetailsNavigator detailsNavigator, com.uber.rib.core.screenstack.ScreenStack screenStack, NavbarScreenStack navbarStream, SearchFilterStreams listFactory, ListingTypeSetter tabListener, AnalyticsTracker analyticsClient) {
        super(view, interactor, screenStack);
        // Every relay starts with a value, so a subscriber to a stream method gets absent() at
        // once instead of waiting for a child to be built.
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
     * The tab list is built once and shared by the page callback and the binder, so a page
     * position indexes straight into it: position 0 is loads and 1 is lanes, following buildTabs'
     * insertion order.
     */
    void setupPager(JobSearchFeedProvider feedProvider, SearchJobFilter filter, SortTypePreference sortTypePreference) {
        GridAdapter tabConfigurator = new GridAdapter();
        List<SearchTabItem> tabs = buildTabs(feedProvider, filter, sortTypePreference);
        ViewPager2 pager = getView().getViewPager();
        pager.setVisibility(android.view.View.VISIBLE);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Starts at LOADS to match the first tab, so if the pager settles before any
            // onPageSelected call, loads is reported.
            private ListingType currentListingType = ListingType.LOADS;

            @Override
            public void onPageSelected(int position) {
                // tabs.get throws IndexOutOfBoundsException for a position past the two tabs; the
                // null check only guards against null entries.
                SearchTabItem tab = tabs.get(position);
                if (tab != null) {
                    currentListingType = tab.getType();
                    // Logs one of two tap events: the first id only when the selected tab is
                    // LOADS, the second for any other type.
                    JobSearchRouter.this.analyticsClient.trackTap(ListingType.LOADS.equals(tab.getType()) ? "d9cdc89a-e5a5" : "261ca376-0aa7");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Report the selected listing type once the pager has come to rest
                if (state == 0) {
                    // onPageSelected only records the type, so a swipe across several pages
                    // reports only the page the pager ends on.
                    JobSearchRouter.this.tabListener.setListingType(currentListingType);
                }
            }
        });
        // The binder gets a new ArrayList holding the same items, so changes to the binder's list
        // do not change the list the callback indexes.
        TabLayoutBinder.bind(getView().getTabLayout(), pager, new ArrayList<>(tabs), tabConfigurator, getInteractor());
    }

    @Override
    protected void willDetach() {
        super.willDetach();
        // Both detach methods do nothing when their child field is null, so willDetach also works
        // when neither child was ever attached.
        detachJobsList();
        detachFilterOptionsCarousel();
        Relays.release(jobDetailsRelay);
        Relays.release(filterRelay);
        Relays.release(jobsListRelay);
        Relays.release(savedLanesRelay);
        Relays.release(jobDetailsRouterRelay);
        Relays.release(similarProductsRelay);
    }

    @Override
    protected void willAttach() {
        super.willAttach();
    }

    @Override
    public boolean handleBackPress() {
        // On the root screen the result of getInteractor().handleBackPress() is returned and the default handling is
        // skipped.
        if (isRootScreen()) {
            return getInteractor().handleBackPress();
        }
        return super.handleBackPress();
    }

    /**
     * Shows the loads and lanes tab strip.
     */
    void showTabs() {
        getView().getTabLayout().setVisibility(android.view.View.VISIBLE);
    }

    void attachJobsList(JobSearchFeedProvider feedProvider) {
        // This guard makes repeat calls no-ops: while a list is attached, the existing router is
        // kept and the new feedProvider is ignored.
        if (jobsListRouter == null) {
            jobsListRouter = scope.jobsListScope(getView().getJobListContainer(), jobsListType(), getInteractor(), dateRelay, feedProvider, PageContextV2.SEARCH, marketProvider).router();
            attachChild(jobsListRouter);
            // Publishes the new child's getInteractor() to jobsListStream subscribers.
            jobsListRelay.accept(Optional.of(jobsListRouter.getInteractor()));
            // The view is added after attachChild; detachJobsList undoes the child attachment, the
            // view insertion and the field, in that order.
            getView().getJobListContainer().addView(jobsListRouter.getView());
        }
    }

    List<SearchTabItem> buildTabs(JobSearchFeedProvider feedProvider, SearchJobFilter filter, SortTypePreference sortTypePreference) {
        List<SearchTabItem> tabs = new ArrayList<>();
        // The loads tab gets a jobs-list router from its own jobsListScope call, with the whole
        // search view as parent. Its last stream input is a new relay that starts at false.
        SearchTabItem loadsTab = new SearchTabItem(StringResolver.resolve(getView().getContext(), null, R.string.loads, new Object[0]),
                scope.jobsListScope(getView(), jobsListType(), getInteractor(), dateRelay, feedProvider, PageContextV2.SEARCH, marketProvider).router(), getInteractor(),
                listFactory.countStream(), BehaviorRelay.createDefault(Boolean.valueOf(false)), ListingType.LOADS);
        // Unlike the loads tab, the lanes tab takes listFactory.indexStream() and
        // listFactory.dataReloadedStream() as its two stream inputs.
        SearchTabItem lanesTab = new SearchTabItem(StringResolver.resolve(getView().getContext(), null, R.string.dedicated_lanes, new Object[0]),
                scope.dedicatedLanesScope(getView(), filter, listFactory, sortTypePreference).buildRouter(), getInteractor(), listFactory.indexStream(),
                listFactory.dataReloadedStream(), ListingType.LANES);
        // Keep this order, because onPageSelected's indexing and the callback's LOADS start both
        // assume loads is position 0.
        tabs.add(loadsTab);
        tabs.add(lanesTab);
        return tabs;
    }

    void detachJobsList() {
        // The field is set to null only after the child is detached and its view is removed from
        // the container.
        JobsListRouter jobsListRouter = this.jobsListRouter;
        if (jobsListRouter != null) {
            detachChild(jobsListRouter);
            getView().getJobListContainer().removeView(this.jobsListRouter.getView());
            this.jobsListRouter = null;
        }
    }

    void attachFilterOptionsCarousel(PersistentSearchJobFilterStore filterSource, Observable<LocalDate> dates, SortTypePreference sortTypePreference) {
        // This interactor is the carousel's listener; detachFilterOptionsCarousel undoes both the
        // attach and the view insertion.
        filterOptionsCarouselRouter = scope.filterOptionsCarouselScope(getView(), getInteractor(), filterSource, dates, sortTypePreference).getRouter();
        attachChild(filterOptionsCarouselRouter);
        getView().addFilterOptionsCarousel(filterOptionsCarouselRouter.getView());
    }

    void detachFilterOptionsCarousel() {
        FilterOptionsCarouselRouter filterOptionsCarouselRouter = this.filterOptionsCarouselRouter;
        if (filterOptionsCarouselRouter != null) {
            detachChild(filterOptionsCarouselRouter);
            getView().removeFilterOptionsCarousel(this.filterOptionsCarouselRouter.getView());
            this.filterOptionsCarouselRouter = null;
        }
    }

    void showSearchMenu(SearchJobFilter filter, BookingLoadFeedSortType sortType) {
        // The menu router is built by the lambda only when the entry is shown, into the group it
        // is given, and it enters from the end edge. It is attached to navbarStream rather than
        // screenStack, so hideSearchMenu has to detach it from there.
        searchMenuRouter = ScreenStacks.provideFactory().routerFactory(group -> buildSearchMenu(filter, sortType, group)).parent(this)
                .transition(Transitions.enterEnd()).build();
        navbarStream.attach(searchMenuRouter);
    }

    private ViewRouter buildSearchMenu(SearchJobFilter filter, BookingLoadFeedSortType sortType, ViewGroup group) {
        // A null filter becomes Optional.absent(), but sortType must not be null, because Guava's
        // Optional.of throws NullPointerException for null.
        return scope.searchMenuScope(group, PageContextV2.SEARCH, getInteractor(), Optional.fromNullable(filter),
                Optional.of(sortType)).router();
    }

    void hideSearchMenu() {
        ScreenEntries searchMenuRouter = this.searchMenuRouter;
        // Does nothing when no menu is shown, so calling this again is harmless.
        if (searchMenuRouter != null) {
            navbarStream.detach(searchMenuRouter);
            this.searchMenuRouter = null;
        }
    }

    boolean handleClose() {
        // Always reports the close as handled, whatever screen was on top of the stack.
        screenStack.pop();
        return true;
    }

    @Override
    public ViewGroup getContainerView() {
        return getView().getCurrentJobContainer();
    }

    void showJobDetails(JobDetails2 request, PageContextV2 pageContext, BookingChannel bookingChannel) {
        // buildViewRouter runs only when the stack needs the view, so both relays get the new
        // interactor at build time, not when showJobDetails is called.
        ScreenEntries.ScreenStackTransaction entryBuilder = ScreenEntries.create(ViewRouterScreen.create(this, new ViewRouterScreen.ViewRouterFactory() {
            @Override
            public ViewRouter buildViewRouter(ViewGroup group) {
                JobDetailsRouter router = JobSearchRouter.this.scope.jobDetailsScope(group, request, pageContext, bookingChannel).getJobDetailsRouter();
                // Both relays receive the same router.getInteractor() value.
                JobSearchRouter.this.jobDetailsRelay.accept(Optional.of(router.getInteractor()));
                JobSearchRouter.this.jobDetailsRouterRelay.accept(Optional.of(router.getInteractor()));
                return router;
            }
        }), Transitions.enterBottom());
        // Pushed onto this router's screenStack and enters from the bottom edge.
        this.screenStack.push(entryBuilder.build());
    }

    void showSimilarProducts(GetSimilarProductsFeedContext feedContext, UUID uuid, DetailsType detailsType) {
        // Puts the id, the details type and the feed context into one dependency object for the
        // lazily built screen.
        SimilarProductsDependencies params = new SimilarProductsDependencies(uuid, detailsType, feedContext);
        similarProductsRouter = ScreenStacks.provideFactory().routerFactory(group -> buildSimilarProducts(params, group)).parent(this)
                .transition(Transitions.enterEnd()).build();
        // The handle is kept so closeSimilarProducts can tell whether this screen was pushed.
        screenStack.push(similarProductsRouter);
    }

    private ViewRouter buildSimilarProducts(SimilarProductsDependencies params, ViewGroup group) {
        GetSimilarProductsRouter router = scope.similarProductsScope(group, getInteractor(), params).getRouter();
        // Published at build time, so similarProductsStream emits only once the screen is actually
        // constructed.
        similarProductsRelay.accept(Optional.of(router.getInteractor()));
        return router;
    }

    void attachSavedLanesModal(SaveLaneMode host, SearchJobFilter filter, String searchTitle, SearchFilterMetadata metadata) {
        // Passes no saved card, true for fromSearch and SEARCH as page context, and makes this
        // interactor the modal's listener.
        savedLanesModalRouter = scope.savedLanesModalScope(host, Optional.absent(), filter, searchTitle, true, metadata, PageContextV2.SEARCH, getInteractor()).router();
        // Only the router is attached here; no view is added, and detachSavedLanesModal undoes
        // just the attachment.
        attachChild(savedLanesModalRouter);
    }

    void detachSavedLanesModal() {
        SavedLanesModalRouter savedLanesModalRouter = this.savedLanesModalRouter;
        if (savedLanesModalRouter != null) {
            detachChild(savedLanesModalRouter);
            this.savedLanesModalRouter = null;
        }
    }

    void showSavedLanes() {
        screenStack.push(ScreenStacks.provideFactory().routerFactory(group -> buildSavedLanes(group)).parent(this)
                .transition(Transitions.enterBottom()).build());
    }

    private ViewRouter buildSavedLanes(ViewGroup group) {
        SavedLanesRouter router = scope.savedLanesScope(getView(), PageContextV2.SEARCH).router();
        // Publishes to savedLanesStream each time the saved lanes screen is built.
        savedLanesRelay.accept(Optional.of(router.getInteractor()));
        return router;
    }

    void showSavedLaneResults(SavedSearchCard card) {
        screenStack.push(ScreenStacks.provideFactory().routerFactory(group -> buildSavedLaneResults(card, group)).parent(this)
                .transition(Transitions.enterEnd()).build());
    }

    private ViewRouter buildSavedLaneResults(SavedSearchCard card, ViewGroup group) {
        return scope.savedLaneResultsScope(getView(), Optional.of(PageContextV2.SEARCH), card, getInteractor()).buildRouter();
    }

    public void popScreen() {
        screenStack.pop();
    }

    Observable<Optional<WaypointDetailsScope2>> jobDetailsStream() {
        // hide() returns a plain Observable view of the relay, so callers of these stream methods
        // can read values but cannot push them.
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
        // Uses the same dedicatedLanesScope factory as the lanes tab, but pushes the result as a
        // full screen entering from the end edge.
        screenStack.push(ScreenStacks.provideFactory().routerFactory(group -> buildDedicatedLanes(filter, sortTypePreference, group)).parent(this)
                .transition(Transitions.enterEnd()).build());
    }

    private ViewRouter buildDedicatedLanes(SearchJobFilter filter, SortTypePreference sortTypePreference, ViewGroup group) {
        return scope.dedicatedLanesScope(getView(), filter, listFactory, sortTypePreference).buildRouter();
    }

    void openUrl(String url) {
        // Sends a generic VIEW intent for the parsed URI, so the platform chooses which activity
        // handles it.
        activityStarter.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    void attachRouter(com.uber.rib.core.Router<?> router) {
        // Lets package callers attach or detach any child router through this router's attachChild
        // and detachChild.
        attachChild(router);
    }

    void detachRouter(com.uber.rib.core.Router<?> router) {
        detachChild(router);
    }

    /**
     * Does nothing unless showSimilarProducts has run since the last close. The reference is
     * cleared before the screen is popped.
     */
    void closeSimilarProducts() {
        if (similarProductsRouter != null) {
            similarProductsRouter = null;
            screenStack.pop();
        }
    }

    private int jobsListType() {
        // This constant 0 is the list type passed to both jobsListScope calls in this router.
        return 0;
    }
}
