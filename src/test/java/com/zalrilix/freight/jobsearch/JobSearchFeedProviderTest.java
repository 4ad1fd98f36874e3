/*
 * Builds a real job search feed provider around a fake search feed client that answers every
 * request with one fixed result, then drives it by restarting it in a scope that never ends.
 * Results are read from its results stream, filtered to the load state of interest with a five
 * second timeout so a missing state fails rather than hangs. The tests also read its match count
 * stream and the sort type preference passed in. The helpers supply a parameter provider that
 * resolves no values, a filter store whose source filter is location-anywhere, and an analytics
 * source that drops events.
 */
package com.zalrilix.freight.jobsearch;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import app.experiment2.CachedExperiments;
import app.feed.load.FeedLoader;
import app.freight.filter.PersistentSearchJobFilterStore;
import app.freight.filter.SortTypePreference;
import app.logging.ParameterAccessFlow;
import app.logging.ParameterAccessFlowCollector;
import app.logging.ParameterAccessFlowCollectorManager;
import app.logging.ParameterAccessFlowSubscriber;
import app.logging.ParameterAccessListenerAggregator;
import app.logout.PersistentStoreFactory;
import app.parameters.logging.ParameterObserver;
import app.parameters2.CachedParameterProvider;
import app.parameters2.InMemoryParameterStore;
import app.session2.RequestIdHolder;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.jakewharton.rxrelay2.Relay;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.GetSearchJobFeedErrors;
import com.uber.model.core.generated.freight.ufc.JobFeedClient;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroup;
import com.uber.model.core.generated.freight.ufc.presentation.GetSearchJobFeedReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetSearchJobFeedRes;
import com.uber.model.core.generated.freight.ufc.presentation.JobFeedResultSummary;
import com.uber.model.core.generated.freight.ufc.presentation.LocationAnywhereFilter;
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;
import freight.parameters.FreightParameters;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.core.util.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import realtime.ApiResult;
import realtime.CarrierEarningsData;

/**
 * The search results Job Search lists come from its feed provider: a page from the search feed is
 * published on the results stream with its match count, and the server's sort type is kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JobSearchFeedProviderTest {

    @Test
    public void aSearchPageIsPublishedWithItsCount() {
        // One group with no cards, so the comparison checks the group list as published, not card
        // contents.
        FeedCardGroup group = new FeedCardGroup(ImmutableList.of(), null, null);
        // The summary's 3 is the match count expected later; DEADHEAD is the sort type the
        // preference should take.
        GetSearchJobFeedRes page = new GetSearchJobFeedRes(ImmutableList.of(group), BookingLoadFeedSortType.DEADHEAD,
                new JobFeedResultSummary(3, null), null, null, null, null);
        // The preference is passed in so the test can read the sort type the provider stores in
        // it.
        SortTypePreference sortType = new SortTypePreference();
        JobSearchFeedProvider provider = provider(Single.just(ApiResult.Companion.<GetSearchJobFeedRes, GetSearchJobFeedErrors>ofData(page)), sortType);

        // Nothing else asks for a page, so this restart is what starts the load.
        provider.restart(new ActiveScope());

        // Waits for the first emission in LOADING_DONE, skipping earlier loading states; the
        // timeout turns a load that never finishes into a failure after five seconds.
        Pair<List<FeedCardGroup>, FeedLoader.LoadState> result = provider.observeResults()
                .filter(r -> r.second == FeedLoader.LoadState.LOADING_DONE).timeout(5, TimeUnit.SECONDS).blockingFirst();
        assertEquals(ImmutableList.of(group), result.first);
        // The count from the page's summary is published as present, 3.
        assertEquals(Optional.of(3), provider.matchesCountStream().blockingFirst());
        // The server's DEADHEAD sort type has been written into the preference.
        assertEquals(BookingLoadFeedSortType.DEADHEAD, sortType.getSortType());
    }

    @Test
    public void aNewSearchLeavesThePageAlreadyPublishedAsItWas() {
        FeedCardGroup group = new FeedCardGroup(ImmutableList.of(), null, null);
        GetSearchJobFeedRes page = new GetSearchJobFeedRes(ImmutableList.of(group), BookingLoadFeedSortType.DEADHEAD,
                new JobFeedResultSummary(3, null), null, null, null, null);
        JobSearchFeedProvider provider = provider(Single.just(ApiResult.Companion.<GetSearchJobFeedRes, GetSearchJobFeedErrors>ofData(page)),
                new SortTypePreference());
        provider.restart(new ActiveScope());
        Pair<List<FeedCardGroup>, FeedLoader.LoadState> published = provider.observeResults()
                .filter(r -> r.second == FeedLoader.LoadState.LOADING_DONE).timeout(5, TimeUnit.SECONDS).blockingFirst();

        // A second restart; the fake client returns the same page again, since Single.just hands
        // its value to each subscriber.
        provider.restart(new ActiveScope());

        // The list object published before the restart is the one checked, so the test fails if
        // restarting changes that list in place.
        assertEquals(ImmutableList.of(group), published.first);
    }

    @Test
    public void aServerErrorEndsTheFirstPageWithoutACount() {
        // A server error in place of data, for the first page.
        JobSearchFeedProvider provider = provider(
                Single.just(ApiResult.Companion.<GetSearchJobFeedRes, GetSearchJobFeedErrors>ofServerError(GetSearchJobFeedErrors.unknown())),
                new SortTypePreference());

        provider.restart(new ActiveScope());

        // Waits for the initial server error state instead of LOADING_DONE.
        Pair<List<FeedCardGroup>, FeedLoader.LoadState> result = provider.observeResults()
                .filter(r -> r.second == FeedLoader.LoadState.LOADING_INITIAL_SERVER_ERROR).timeout(5, TimeUnit.SECONDS).blockingFirst();
        // The error is published with an empty group list, and the match count stays absent.
        assertEquals(0, result.first.size());
        assertEquals(Optional.absent(), provider.matchesCountStream().blockingFirst());
    }

    private static JobSearchFeedProvider provider(Single<ApiResult<GetSearchJobFeedRes, GetSearchJobFeedErrors>> answer,
            SortTypePreference sortType) {
        Context context = RuntimeEnvironment.getApplication();
        CachedParameterProvider parameters = parameters();
        // The constructor's argument is a lambda returning null; only getSearchJobFeed is
        // overridden, and it returns the same answer whatever the request.
        JobFeedClient<CarrierEarningsData> client = new JobFeedClient<CarrierEarningsData>(() -> null) {
            @Override
            public Single<ApiResult<GetSearchJobFeedRes, GetSearchJobFeedErrors>> getSearchJobFeed(GetSearchJobFeedReq request) {
                return answer;
            }
        };
        // The store comes from a supplier that creates a persistent store named job-search-test,
        // not bound to any scope.
        PersistentSearchJobFilterStore filters = new PersistentSearchJobFilterStore(
                () -> PersistentStoreFactory.create(context, "job-search-test", ScopeProvider.UNBOUND));
        // Copies the stored filter and replaces only its source with a location-anywhere filter
        // before the provider is built.
        filters.setFilter(filters.getFilter().toBuilder()
                .sourceFilter(SourceLocationFilter.Companion.createLocationAnywhereFilter(new LocationAnywhereFilter(null)))
                .build());
        // Experiments resolve to null for every experiment, and the same parameter provider backs
        // both experiments and freight parameters; the remaining arguments, including the null, 14
        // and the two labels, are passed as they stand.
        return new JobSearchFeedProvider(new CachedExperiments(experiment -> null, parameters), context,
                FreightOperatingMarket.US, FreightParameters.create(parameters), client, new RequestIdHolder(), null,
                filters, sortType, new AnalyticsTracker(new SilentSource()), 14, "Near you", "Anywhere");
    }

    private static CachedParameterProvider parameters() {
        // The same flow instance is handed to both the collector and the subscriber below.
        ParameterAccessFlow flow = new ParameterAccessFlow();
        // The listener set is empty, so collected parameter accesses reach no listener.
        ParameterAccessFlowCollector collector = new ParameterAccessFlowCollector(
                flow, new ParameterAccessListenerAggregator(ImmutableSet.of()));
        // Every namespace and key fetch returns null, values live in an in-memory store, and the
        // observer keeps all its default methods.
        return new CachedParameterProvider((namespace, key) -> null, new InMemoryParameterStore(),
                new ParameterObserver() {},
                new ParameterAccessFlowSubscriber(new ParameterAccessFlowCollectorManager(collector), flow));
    }

    /** A scope that is active and never ends. */
    private static final class ActiveScope implements LifecycleScopeProvider<Boolean> {
        /**
         * The lifecycle never emits, so nothing ends the scope and work bound to it is not
         * disposed during the test.
         */
        @Override public Observable<Boolean> lifecycle() { return Observable.never(); }
        @Override public CorrespondingEventsFunction<Boolean> correspondingEvents() { return active -> false; }
        /**
         * Peeking always reports the scope as active.
         */
        @Override public Boolean peekLifecycle() { return true; }
    }

    /**
     * Analytics source that drops every tracked event.
     */
    private static final class SilentSource implements FetchedGroupUuidWrapperSource {
        @Override public void track(AnalyticsEvent event) {}
        /**
         * hide() passes events on while keeping the relay itself out of reach of observers.
         */
        @Override public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> analyticsRelay) { return analyticsRelay.hide(); }
        @Override public boolean isEnabled() { return true; }
    }
}
