package com.zalrilix.freight.jobsearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import clientdata.ClientDataTransactions;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;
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
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.saved_lanes.SavedLanesScope;
import com.uber.saved_lanes_modal.SavedLanesModalHost;
import com.uber.saved_lanes_modal.SavedLanesModalInteractor;
import com.uber.saved_lanes_modal.SavedLanesModalScope;
import com.uber.searchmenu.SearchMenuInteractor;
import com.uber.searchmenu.SearchMenuScope;
import com.uber.similar_products.GetSimilarProductsInteractor;
import com.uber.similar_products.GetSimilarProductsScope;
import com.uber.similar_products.SimilarProductsParams;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.jobdetails.JobDetailsScope;
import com.zalrilix.freight.joblist.JobsListInteractor;
import com.zalrilix.freight.joblist.JobsListScope;
import com.zalrilix.freight_navbar.TabRouterProvider;
import com.zalrilix.freight_navbar.TabViewRouter;
import com.zalrilix.presidio.freight.location.LocationProvider;

import app.experiment2.CachedExperiments;

import feedfactory.FeedFactory;

import feedprovider.FeedProvider;

import feedsettings.FeedSettings;

import feedstore.FeedStore;

import io.reactivex.Observable;

import jobdetailsinput.JobDetailsRequest;

import lifecycle.LifecycleEvent;

import app.listing.ListingTypeSetter;

import listingimpl.DefaultListingTypeSetter;

import org.threeten.bp.f_2;

import relay.BehaviorRelay;

import com.zalrilix.presidio.freight.R;

import screenlifecycle.LifecycleScreenListener;

import screenstackdefaults.ScreenStackOptions;

import screenstackfactory.ScreenStackFactory;

import screenstackhost.ScreenStackHost;

import searchfilter.SearchFilterSource;
import app.freight.filter.SortTypePreference;

import app.streaming.SearchFilterStreams;

import tabspresenter.DefaultTabsPresenter;
import tabspresenter.TabsPresenter;
import tabspresenter.TabsPresenterState;

/**
 * Dependency scope for the job search tab. tabRouter returns the same JobSearchRouter instance as
 * router().
 */
public interface JobSearchScope extends TabRouterProvider {
    @Override
    default TabViewRouter getTabRouter() {
        return router();
    }

    SavedLaneResultsScope savedLaneResultsScope(ViewGroup parentView, Optional<PageContextV2> pageContext, SavedSearchCard card,
            SavedLaneResultsInteractor.Listener listener);

    DedicatedLanesScope dedicatedLanesScope(ViewGroup parentView, SearchJobFilter filter, SearchFilterStreams searchFilterStreams,
            SortTypePreference sortTypePreference);

    FilterOptionsCarouselScope filterOptionsCarouselScope(ViewGroup parentView, FilterOptionsCarouselInteractor.Listener listener,
            SearchFilterSource filterSource, Observable<f_2> dates, SortTypePreference sortTypePreference);

    SavedLanesScope savedLanesScope(ViewGroup parentView, PageContextV2 pageContext);

    SavedLanesModalScope savedLanesModalScope(SavedLanesModalHost host, Optional<SavedSearchCard> card, SearchJobFilter filter,
            String searchTitle, boolean fromSearch, SearchFilterMetadata metadata, PageContextV2 pageContext,
            SavedLanesModalInteractor.Listener listener);

    SearchMenuScope searchMenuScope(ViewGroup parentView, PageContextV2 pageContext, SearchMenuInteractor.Listener listener,
            Optional<SearchJobFilter> filter, Optional<BookingLoadFeedSortType> sortType);

    GetSimilarProductsScope similarProductsScope(ViewGroup parentView, GetSimilarProductsInteractor.Listener listener,
            SimilarProductsParams params);

    JobDetailsScope jobDetailsScope(ViewGroup parentView, JobDetailsRequest request, PageContextV2 pageContext,
            BookingChannel bookingChannel);

    /**
     * listType is a plain int; JobSearchRouter passes 0.
     */
    JobsListScope jobsListScope(ViewGroup parentView, int listType, JobsListInteractor.Listener listener, Observable<f_2> dates,
            FeedProvider feedProvider, PageContextV2 pageContext, FeedFactory feedFactory);

    JobSearchRouter router();

    TabsPresenter tabsPresenter();

    /**
     * Providers for the objects this scope builds. Texts and context-bound objects are taken from
     * the inflated JobSearchView.
     */
    abstract class Module {
        String nearYouText(JobSearchView view) {
            return view.getContext().getString(R.string.uf_near_you);
        }

        String anywhereText(JobSearchView view) {
            return view.getContext().getString(R.string.uf_anywhere);
        }

        /**
         * The near-you and anywhere labels come from the view's resources, so they follow the
         * view's locale and configuration.
         */
        JobSearchFeedProvider feedProvider(CachedExperiments experiments, FreightOperatingMarket market, FeedStore feedStore,
                JobFeedClient<ClientDataTransactions> client, FeedSettings feedSettings, LocationProvider locationProvider,
                AnalyticsTracker analyticsTracker, SearchFilterSource filterSource, SortTypePreference sortTypePreference,
                JobSearchView view, String nearYouText, String anywhereText) {
            return new JobSearchFeedProvider(experiments, view.getContext(), market, feedStore, client, feedSettings,
                    locationProvider, filterSource, sortTypePreference, analyticsTracker, 14, nearYouText, anywhereText);
        }

        /**
         * The filter streams are derived from filterSource.filters() once, at the time they are
         * provided.
         */
        SearchFilterStreams searchFilterStreams(SearchFilterSource filterSource) {
            return new SearchFilterStreams(filterSource.filters());
        }

        ListingTypeSetter listingTypeSetter() {
            return new DefaultListingTypeSetter();
        }

        JobSearchFeedFactory feedFactory(JobSearchView view, CachedExperiments experiments, FreightOperatingMarket market) {
            return new JobSearchFeedFactory(view.getContext(), experiments, market);
        }

        TabsPresenterState tabsPresenterState() {
            return new TabsPresenterState();
        }

        TabsPresenter tabsPresenter(Context context, JobSearchInteractor interactor, SearchFilterStreams searchFilterStreams,
                TabsPresenterState state) {
            return new DefaultTabsPresenter(context, interactor, searchFilterStreams, state);
        }

        /**
         * The method reference defers the call: tabsPresenter() runs on each get(), not when the
         * supplier is created.
         */
        Supplier<TabsPresenter> tabsPresenterSupplier(JobSearchScope scope) {
            return scope::tabsPresenter;
        }

        /**
         * host.screenStack() is read twice, so it has to return the same stack on both calls.
         */
        com.uber.rib.core.screenstack.ScreenStack screenStack(ScreenStackFactory factory, JobSearchView view,
                Observable<LifecycleEvent> lifecycleEvents, ScreenStackHost host) {
            // Reuse the host's screen stack when one is available
            if (host.screenStack() != null) {
                return host.screenStack();
            }
            // Fallback stack whose a() returns this view. Its lifecycle follows lifecycleEvents,
            // and it uses the default options.
            return factory.create(new com.uber.rib.core.screenstack.c_2() {
                @Override
                public ViewGroup a() {
                    return view;
                }
            }, new LifecycleScreenListener(lifecycleEvents), ScreenStackOptions.defaults());
        }

        /**
         * Because attachToRoot is false, the view comes back unattached and the parent supplies
         * only layout params. The layout root must be a JobSearchView, or the cast throws
         * ClassCastException.
         */
        JobSearchView view(ViewGroup parentView) {
            return (JobSearchView) LayoutInflater.from(parentView.getContext())
                    .inflate(R.layout.job_search, parentView, false);
        }

        /**
         * Created with an initial value, so subscribers receive a date immediately.
         */
        BehaviorRelay<f_2> dateRelay() {
            return BehaviorRelay.createDefault(f_2.a());
        }
    }
}
