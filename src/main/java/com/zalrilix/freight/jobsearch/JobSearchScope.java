/*
 * Dependency scope for the job search screen. Its abstract factory methods create each child scope
 * the router builds, and each takes a parent view or host, a listener and that child's inputs.
 * Providers creates the objects injected into the screen: the feed provider, filter streams, tab
 * listener, lane presenter, inflated view and a date relay. Providers also picks either the host's
 * screen stack or a fallback stack. Through getTabRouter the scope also serves as a tab router
 * provider.
 */
package com.zalrilix.freight.jobsearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.uber.saved_lanes_modal.SaveLaneMode;
import com.uber.card_ixteren.results.SavedLaneResultsInteractor;
import com.uber.card_ixteren.results.SavedLaneResultsScope;
import com.uber.dedicatedlanes.DedicatedLanesScope;
import com.uber.filteroptionscarousel.FilterOptionsCarouselInteractor;
import com.uber.filteroptionscarousel.FilterOptionsCarouselScope;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.JobFeedClient;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.saved_lanes.SavedLanesScope;
import com.uber.saved_lanes_modal.SavedLanesModalInteractor;
import com.uber.saved_lanes_modal.SavedLanesModalScope;
import com.uber.searchmenu.SearchMenuInteractor;
import com.uber.searchmenu.SearchMenuScope;
import com.uber.similar_products.SimilarProductsInteractor;
import com.uber.similar_products.GetSimilarProductsScope;
import com.uber.similar_products.SimilarProductsDependencies;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.jobdetails.JobDetailsScope;
import com.zalrilix.freight.joblist.JobsListInteractor;
import com.zalrilix.freight.joblist.JobsListScope;
import com.zalrilix.freight_navbar.TabRouterProvider;
import com.zalrilix.freight_navbar.TabViewRouter;
import com.zalrilix.presidio.freight.location.FreightLocationStream;

import app.experiment2.CachedExperiments;

import app.feed.card.FeedCardMapper;
import app.feed.load.FeedLoader;
import app.lanes.DedicatedLanePresenter;
import app.lanes.LaneStoreFactory;
import app.lanes.SettingsListener;
import app.freight.filter.PersistentSearchJobFilterStore;
import app.session2.RequestIdHolder;
import freight.parameters.FreightParameters;
import realtime.CarrierEarningsData;

import io.reactivex.Observable;

import jobdetails.JobDetails2;

import age.ActiveState;

import app.listing.ListingTypeSetter;

import app.tabs.TabSelectionRepository;

import org.threeten.bp.LocalDate;

import com.jakewharton.rxrelay2.BehaviorRelay;

import com.zalrilix.presidio.freight.R;

import screens.ScreenStackFactory;
import app.visibility.ActiveStateHandler;
import com.google.common.collect.ImmutableList;
import com.uber.rib.core.screenstack.ParentViewProvider;
import screens.ScreenStackSource;
import app.freight.filter.SortTypePreference;

import app.streaming.SearchFilterStreams;

public interface JobSearchScope extends TabRouterProvider {
    @Override
    default TabViewRouter getTabRouter() {
        // The navbar tab's router comes from this scope's router() method.
        return router();
    }

    SavedLaneResultsScope savedLaneResultsScope(ViewGroup parentView, Optional<PageContextV2> pageContext, SavedSearchCard card,
            SavedLaneResultsInteractor.SavedLaneResultsListener listener);

    DedicatedLanesScope dedicatedLanesScope(ViewGroup parentView, SearchJobFilter filter, SearchFilterStreams searchFilterStreams,
            SortTypePreference sortTypePreference);

    FilterOptionsCarouselScope filterOptionsCarouselScope(ViewGroup parentView, FilterOptionsCarouselInteractor.Listener listener,
            PersistentSearchJobFilterStore filterSource, Observable<LocalDate> dates, SortTypePreference sortTypePreference);

    SavedLanesScope savedLanesScope(ViewGroup parentView, PageContextV2 pageContext);

    SavedLanesModalScope savedLanesModalScope(SaveLaneMode mode, Optional<SavedSearchCard> card, SearchJobFilter filter,
            String searchTitle, boolean fromSearch, SearchFilterMetadata metadata, PageContextV2 pageContext,
            SavedLanesModalInteractor.SavedLanesModalListener listener);

    SearchMenuScope searchMenuScope(ViewGroup parentView, PageContextV2 pageContext, SearchMenuInteractor.Listener listener,
            Optional<SearchJobFilter> filter, Optional<BookingLoadFeedSortType> sortType);

    GetSimilarProductsScope similarProductsScope(ViewGroup parentView, SimilarProductsInteractor.SimilarProductsListener listener,
            SimilarProductsDependencies params);

    JobDetailsScope jobDetailsScope(ViewGroup parentView, JobDetails2 request, PageContextV2 pageContext,
            BookingChannel bookingChannel);

    /**
     * JobSearchRouter passes its JobSearchFeedProvider and JobSearchFeedFactory here, so those
     * types must fit FeedLoader and FeedCardMapper.
     */
    JobsListScope jobsListScope(ViewGroup parentView, int listType, JobsListInteractor.JobsListListener listener, Observable<LocalDate> dates,
            FeedLoader feedProvider, PageContextV2 pageContext, FeedCardMapper feedFactory);

    JobSearchRouter router();

    SettingsListener tabsPresenter();

    /**
     * Several providers take their context from the inflated JobSearchView, so the view must be
     * available before they run.
     */
    abstract class Providers {
        String getNearYouLabel(JobSearchView view) {
            // Both labels are resolved against the view's context, so they follow its locale and
            // configuration.
            return view.getContext().getString(R.string.uf_near_you);
        }

        String getAnywhereLabel(JobSearchView view) {
            return view.getContext().getString(R.string.uf_anywhere);
        }

        JobSearchFeedProvider createInteractor(CachedExperiments experiments, FreightOperatingMarket market, FreightParameters feedStore,
                JobFeedClient<CarrierEarningsData> client, RequestIdHolder feedSettings, FreightLocationStream locationProvider,
                AnalyticsTracker analyticsTracker, PersistentSearchJobFilterStore filterSource, SortTypePreference sortTypePreference,
                JobSearchView view, String nearYouText, String anywhereText) {
            // The fixed 14 is passed through along with both labels; its meaning belongs to
            // JobSearchFeedProvider.
            return new JobSearchFeedProvider(experiments, view.getContext(), market, feedStore, client, feedSettings,
                    locationProvider, filterSource, sortTypePreference, analyticsTracker, 14, nearYouText, anywhereText);
        }

        /**
         * The filter streams are derived from filterSource.getFilter() once, at the time they are
         * provided.
         */
        SearchFilterStreams createFeedFactory(PersistentSearchJobFilterStore filterSource) {
            return new SearchFilterStreams(filterSource.getFilter());
        }

        ListingTypeSetter createTabListener() {
            // The router writes the settled listing type into this repository each time the pager
            // comes to rest.
            return new TabSelectionRepository();
        }

        JobSearchFeedFactory createMarketProvider(JobSearchView view, CachedExperiments experiments, FreightOperatingMarket market) {
            return new JobSearchFeedFactory(view.getContext(), experiments, market);
        }

        LaneStoreFactory createSearchMenuBuilder() {
            return new LaneStoreFactory();
        }

        SettingsListener createPagerAdapter(Context context, JobSearchInteractor interactor, SearchFilterStreams searchFilterStreams,
                LaneStoreFactory state) {
            // The lanes presenter is built from the search interactor, the filter streams and the
            // lane store given here.
            return new DedicatedLanePresenter(context, interactor, searchFilterStreams, state);
        }

        Supplier<SettingsListener> createPagerAdapterSupplier(JobSearchScope scope) {
            // The lookup is deferred: each get() calls scope.tabsPresenter(), so nothing is
            // resolved when the supplier is created.
            return scope::tabsPresenter;
        }

        ScreenStack createScreenStack(ScreenStackSource host, JobSearchView view,
                Observable<ActiveState> lifecycleEvents, ScreenStackFactory factory) {
            // Reuse the host's screen stack when one is available
            if (host.screenStack() != null) {
                return host.screenStack();
            }
            // Fallback stack whose parent view is this view. Its lifecycle follows lifecycleEvents,
            // and it has no extra listeners.
            return factory.create(new ParentViewProvider() {
                @Override
                public ViewGroup getParentView() {
                    return view;
                }
            }, new ActiveStateHandler(lifecycleEvents), ImmutableList.of());
        }

        JobSearchView inflateView(ViewGroup parentView) {
            // attachToRoot is false, so the view is returned unattached and the caller adds it.
            // The cast throws ClassCastException unless the job_search layout's root is a
            // JobSearchView.
            return (JobSearchView) LayoutInflater.from(parentView.getContext())
                    .inflate(R.layout.job_search, parentView, false);
        }

        BehaviorRelay<LocalDate> createDateRelay() {
            // The relay starts at today's date in the device's default time zone, so date
            // subscribers get a value immediately.
            return BehaviorRelay.createDefault(LocalDate.now());
        }
    }
}
