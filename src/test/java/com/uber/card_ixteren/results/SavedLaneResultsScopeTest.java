/*
 * Builds the saved-lane results scope from a Deps object and reads the grid adapter the scope
 * exposes as its model store. In open, the first page comes from an edge client whose
 * getSavedSearchMatchedJobFeed returns the given Single, wrapped in the repository the scope
 * reads. Experiments and freight parameters share one cached parameter provider whose lookup
 * returns null for every key. Attaching the router and then idling the main looper lets the
 * fetched page reach the adapter before its item count is read.
 */
package com.uber.card_ixteren.results;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.experiment2.CachedExperiments;
import app.freight.booking.ReloadBookingTracker;
import app.freight.filter.SavedSearchRepository;
import app.freight.filter.SearchJobFilters;
import app.freight.filter.SearchResultInfoRepository;
import app.homefeed.HomeMetadataProvider;
import app.logging.ParameterAccessFlow;
import app.logging.ParameterAccessFlowCollector;
import app.logging.ParameterAccessFlowCollectorManager;
import app.logging.ParameterAccessFlowSubscriber;
import app.logging.ParameterAccessListenerAggregator;
import app.navigation.events.DetailsNavigator;
import app.navigation.targets.NavigationTargetSource;
import app.parameters.logging.ParameterObserver;
import app.parameters2.CachedParameterProvider;
import app.parameters2.InMemoryParameterStore;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginSwitch;
import app.product2.ProductSaveManager;
import app.session2.RequestIdHolder;
import app.snackbar.SnackbarPresenter;
import bottomsheet.BottomSheetFactory;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.jakewharton.rxrelay2.Relay;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.GetSavedSearchMatchedJobFeedErrors;
import com.uber.model.core.generated.edge.services.freight.carrier.SavedSearchEdgeClient;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2;
import com.uber.model.core.generated.freight.ufc.presentation.GetSavedSearchMatchedJobFeedReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetSavedSearchMatchedJobFeedRes;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearch;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchData;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchMatchesHeader;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.model.core.generated.rtapi.services.location.LocationClient;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.R;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import freight.parameters.FreightParameters;
import ftue.tooltip.TooltipManager;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;
import jobdetails.JobDetailsTracker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import realtime.ApiResult;
import realtime.CarrierEarningsData;
import ui.grid.GridAdapter;

/**
 * The results screen of a saved lane, built through its scope: the first page it fetches is shown
 * as header, pills and an empty-lane card; a failed first page shows the error state alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SavedLaneResultsScopeTest {

    @Test
    public void anEmptyFirstPageShowsHeaderPillsAndTheEmptyLaneCard() {
        // A page with a header titled like the card, "0 loads" as its second text and an empty job
        // list, sorted by relevance.
        GetSavedSearchMatchedJobFeedRes page = new GetSavedSearchMatchedJobFeedRes(
                new SavedSearchMatchesHeader("Dallas -> Austin", "0 loads", null), ImmutableList.of(),
                BookingLoadFeedSortType.RELEVANCE, null, 2, null);

        GridAdapter feed = open(Single.just(ApiResult.Companion.ofData(page)));

        // Three items: the header, the pills and the empty-lane card, with no rows for jobs
        // because the page's list is empty.
        assertEquals(3, feed.getItemCount());
    }

    @Test
    public void aFailedFirstPageShowsTheErrorStateAlone() {
        // The explicit type arguments are needed because nothing in ofServerError's argument fixes
        // the data type of the ApiResult.
        GridAdapter feed = open(Single.just(ApiResult.Companion.<GetSavedSearchMatchedJobFeedRes, GetSavedSearchMatchedJobFeedErrors>ofServerError(
                GetSavedSearchMatchedJobFeedErrors.unknown())));

        // One item: the error state replaces the header, pills and cards.
        assertEquals(1, feed.getItemCount());
    }

    private static GridAdapter open(Single<ApiResult<GetSavedSearchMatchedJobFeedRes, GetSavedSearchMatchedJobFeedErrors>> answer) {
        // Themed before the scope inflates its views, so those views take their styles from the
        // freight redesign theme.
        Context context = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        context.setTheme(R.style.Theme_Freight_Redesign);
        // Only the feed method is overridden. It ignores the request and returns answer, so every
        // page fetch in one test gets the same result.
        SavedSearchEdgeClient<CarrierEarningsData> client = new SavedSearchEdgeClient<CarrierEarningsData>(() -> null) {
            @Override
            public Single<ApiResult<GetSavedSearchMatchedJobFeedRes, GetSavedSearchMatchedJobFeedErrors>> getSavedSearchMatchedJobFeed(
                    GetSavedSearchMatchedJobFeedReq request) {
                return answer;
            }
        };
        // The saved search carries the default filter, and the card wraps it as lane lane-1 under
        // the same "Dallas -> Austin" title as the page header.
        SearchJobFilter filter = SearchJobFilters.createDefaultSearchJobFilter(SearchJobFilter.Companion);
        SavedSearchCard card = new SavedSearchCard("Dallas -> Austin", "", "", false,
                new SavedSearch(UUID.wrap("lane-1"), new SavedSearchData(filter, false, "Dallas -> Austin", null)), 2, null);
        // One provider instance backs both the experiments and the freight parameters, so both
        // read the same empty lookup and store.
        CachedParameterProvider parameters = parameters();
        SavedLaneResultsScopeImpl scope = new SavedLaneResultsScopeImpl(new Deps(context, card,
                new SavedSearchRepository(client), new CachedExperiments(experiment -> null, parameters),
                FreightParameters.create(parameters)));

        // buildRouter creates the router, and attaching it with no saved state starts the
        // interactor's first fetch.
        scope.buildRouter().dispatchAttach(null);
        // Single.just emits as soon as it is subscribed, but work posted to the main thread runs
        // only when the looper is idled, which happens here before the adapter is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The scope's model store is the GridAdapter the feed renders into, so its item count
        // reflects what the screen shows.
        return scope.getModelStore();
    }

    private static CachedParameterProvider parameters() {
        // The same flow is passed to the collector and to the subscriber, joining the two; the
        // aggregator gets an empty set of listeners.
        ParameterAccessFlow flow = new ParameterAccessFlow();
        ParameterAccessFlowCollector collector = new ParameterAccessFlowCollector(
                flow, new ParameterAccessListenerAggregator(ImmutableSet.of()));
        // The lookup lambda returns null for every namespace and key, and the in-memory store
        // starts empty.
        return new CachedParameterProvider((namespace, key) -> null, new InMemoryParameterStore(),
                new ParameterObserver() {},
                new ParameterAccessFlowSubscriber(new ParameterAccessFlowCollectorManager(collector), flow));
    }

    /**
     * Discards tracked events. observe returns relay.hide(), so consumers see a plain Observable
     * that cannot be cast back to the relay.
     */
    private static final class SilentSource implements FetchedGroupUuidWrapperSource {
        @Override public void track(AnalyticsEvent event) {}
        @Override public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> analyticsRelay) { return analyticsRelay.hide(); }
        @Override public boolean isEnabled() { return true; }
    }

    /**
     * Answers the scope's dependencies from fields fixed at construction. parent is a new
     * FrameLayout per Deps, so each open call builds into its own parent view.
     */
    private static final class Deps implements SavedLaneResultsScopeImpl.Dependencies {
        private final Context context;
        private final SavedSearchCard card;
        private final SavedSearchRepository repository;
        private final CachedExperiments experiments;
        private final FreightParameters freightParameters;
        private final ViewGroup parent;
        /**
         * Each Deps gets its own tracker over a SilentSource.
         */
        private final AnalyticsTracker analytics = new AnalyticsTracker(new SilentSource());

        Deps(Context context, SavedSearchCard card, SavedSearchRepository repository, CachedExperiments experiments,
                FreightParameters freightParameters) {
            this.context = context;
            this.card = card;
            this.repository = repository;
            this.experiments = experiments;
            this.freightParameters = freightParameters;
            this.parent = new FrameLayout(context);
        }

        /**
         * Observable.never neither emits nor completes, so no filter cards ever arrive.
         */
        @Override public Observable<List<FilterCardV2>> getFilterCards() { return Observable.never(); }
        @Override public Context getContext() { return context; }
        @Override public ViewGroup getParentView() { return parent; }
        @Override public Optional<PageContextV2> getOptionalPageContext() { return Optional.absent(); }
        @Override public HomeMetadataProvider getHomeFeedAnalytics() { return null; }
        @Override public ReloadBookingTracker getBookingChannelAnalytics() { return null; }
        /**
         * The listener's single callback does nothing.
         */
        @Override public SavedLaneResultsInteractor.SavedLaneResultsListener getSavedLaneResultsListener() { return () -> { }; }
        @Override public FreightParameters getFreightParameters() { return freightParameters; }
        @Override public FreightOperatingMarket getOperatingMarket() { return FreightOperatingMarket.US; }
        @Override public SavedSearchCard getSavedSearchCard() { return card; }
        @Override public LocationClient<CarrierEarningsData> getLocationClient() { return null; }
        @Override public ScreenStack getScreenStack() { return null; }
        @Override public ProductSaveManager getProductSaveManager() { return null; }
        /**
         * Returns a new holder on each call rather than one kept in a field.
         */
        @Override public RequestIdHolder getRequestIdHolder() { return new RequestIdHolder(); }
        @Override public SavedSearchRepository getSavedSearchRepository() { return repository; }
        @Override public SearchResultInfoRepository getSearchResultInfoRepository() { return null; }
        @Override public AnalyticsTracker getPresidioAnalytics() { return analytics; }
        @Override public CachedExperiments getCachedExperiments() { return experiments; }
        @Override public TooltipManager getTooltipManager() { return null; }
        @Override public JobDetailsTracker getJobDetailsTracker() { return null; }
        @Override public DetailsNavigator getDetailsNavigator() { return null; }
        /**
         * The method reference implements NavigationTargetSource with a stream that never emits.
         */
        @Override public NavigationTargetSource getNavigationTargetSource() { return Observable::never; }
        @Override public NavbarScreenStack getNavbarScreenStack() { return null; }
        /**
         * A new factory is created on each call.
         */
        @Override public BottomSheetFactory getFeedConfig() { return new BottomSheetFactory(); }
        @Override public SnackbarPresenter getSnackbarPresenter() { return null; }
        @Override public FreightLocationStream getFreightLocationStream() { return null; }
        /**
         * Nothing is globally disabled and isEnabled returns true for any plugin switch, so every
         * plugin-gated part of the screen is on.
         */
        @Override public FeatureGate getFeatureGate() {
            return new FeatureGate() {
                @Override public boolean isGloballyDisabled() { return false; }
                @Override public boolean isEnabled(PluginSwitch pluginSwitch) { return true; }
            };
        }
    }
}
