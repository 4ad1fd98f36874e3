/*
 * Loads pages of the job search feed and passes them to the FeedLoader base class, while
 * publishing the match count and a date filter signal and logging filter analytics. Each fetch
 * resolves the search filter from the filter store, using a near-you default plus persisted filter
 * data when the stored source is unknown, then builds a request with the stored sort type, the
 * page token and the search session id. The request goes out on the io scheduler, and the response
 * either appends groups through onLoadSuccess or reports onLoadError. The filter store, the sort
 * type store and the search session are shared state: responses and persisted data write to them,
 * and later requests read from them. buildFeedRequest regenerates the session before the request
 * reads its id, so a new request id is used unless skipRefresh was set.
 */
package com.zalrilix.freight.jobsearch;

import android.content.Context;

import kotlin.Unit;
import kotlin.Pair;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.GetSearchJobFeedErrors;
import com.uber.model.core.generated.freight.ufc.JobFeedClient;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCardGroup;
import com.uber.model.core.generated.freight.ufc.presentation.GetSearchJobFeedReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetSearchJobFeedRes;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter;
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilterUnionType;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.location.FreightLocationStream;

import app.freight.FreightDistanceHelper;

import app.experiment2.CachedExperiments;

import app.feed.load.FeedLoader;

import app.freight.filter.FilterLabels;
import app.freight.filter.PersistentFilterData;
import app.freight.filter.PersistentSearchJobFilterStore;
import app.freight.filter.SearchFilterMapper;
import app.freight.filter.SearchJobFilters;
import app.freight.filter.SortTypePreference;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

import logging.Logger;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import freight.parameters.FreightParameters;

import com.zalrilix.presidio.freight.R;

import app.session2.RequestIdHolder;

/**
 * Interactor for search results
 */
public class JobSearchFeedProvider extends FeedLoader {
    private final CachedExperiments experiments;
    private final Context context;
    private final FreightOperatingMarket market;
    private final FreightParameters sortTypeProvider;
    private final JobFeedClient<CarrierEarningsData> feedClient;
    private final RequestIdHolder searchSession;
    private final FreightLocationStream locationProvider;
    /**
     * Read for every request, and overwritten both by the server's sort type in each successful
     * response and by a non-null sort type in persisted filter data.
     */
    private final SortTypePreference sortTypeStore;
    private final AnalyticsTracker analytics;
    /**
     * Sent as the page size of every request.
     */
    private final int pageSize;
    /**
     * Starts as the default source-to-destination string and is replaced by a saved search name
     * when a response includes one.
     */
    private String sourceToDestLabel;
    private final String feedSessionId;
    private final String anyLocationLabel;
    private final PersistentSearchJobFilterStore filterStore;

    private final LocalDate clock = LocalDate.now();
    /**
     * A behavior relay seeded with absent, so a new subscriber gets absent until a response
     * arrives; it is set back to absent at the start of each request.
     */
    private final Relay<Optional<Integer>> matchesCountRelay = BehaviorRelay.createDefault(Optional.absent());
    /**
     * A publish relay, so only subscribers present when it fires see the signal.
     */
    private final Relay<Unit> dateFilterExpiredRelay = PublishRelay.create();
    private Integer matchesCount;
    /**
     * A one-shot flag: buildFeedRequest clears it the first time it sees it set, so only one
     * request keeps the current session.
     */
    private boolean skipRefresh = false;
    /**
     * Empty until the persisted filter data is first loaded; after that it caches the value, which
     * may be absent.
     */
    private final BehaviorRelay<Optional<PersistentFilterData>> pendingLocationRelay;

    public JobSearchFeedProvider(
            CachedExperiments experiments,
            Context context,
            FreightOperatingMarket market,
            FreightParameters sortTypeProvider,
            JobFeedClient<CarrierEarningsData> feedClient,
            RequestIdHolder searchSession,
            FreightLocationStream locationProvider,
            PersistentSearchJobFilterStore filterStore,
            SortTypePreference sortTypeStore,
            AnalyticsTracker analytics,
            int pageSize,
            String anyLocationLabel,
            String feedSessionId) {

        this.experiments = experiments;
        this.context = context;
        this.market = market;
        this.sortTypeProvider = sortTypeProvider;
        this.feedClient = feedClient;
        this.searchSession = searchSession;
        this.locationProvider = locationProvider;
        this.sortTypeStore = sortTypeStore;
        this.analytics = analytics;
        this.pageSize = pageSize;
        this.sourceToDestLabel = context.getString(R.string.default_source_to_dest_label);
        this.feedSessionId = feedSessionId;
        this.anyLocationLabel = anyLocationLabel;
        this.filterStore = filterStore;
        this.pendingLocationRelay = BehaviorRelay.create();
    }

    /** Whether more pages can still be loaded */
    @Override
    public boolean canLoadMore() {
        // True in every state except LOADING_DONE, including while a page is still loading.
        return loadState != LoadState.LOADING_DONE;
    }

    /**
     * Get the current Sort Type
     */
    @Override
    public BookingLoadFeedSortType getSortType() {
        return sortTypeStore.getSortType();
    }

    public RequestIdHolder getSearchSession() {
        return searchSession;
    }

    public Observable<Optional<Integer>> matchesCountStream() {
        return matchesCountRelay.hide();
    }

    public Observable<Unit> dateFilterExpiredStream() {
        return dateFilterExpiredRelay.hide();
    }

    /** Starts a feed fetch, disposing any fetch still running */
    @Override
    protected void subscribeTo(LifecycleScopeProvider lifecycleScopeProvider) {
        // Disposing the earlier chain means a late response from an older request is not handled
        // after a newer fetch has started.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }

        // buildFeedRequest runs right away, so the session is regenerated here, before
        // subscription; the filter resolution, the network call and the response handling then run
        // on the io scheduler and are disposed with the given scope.
        subscription = buildFeedRequest(true)
                .flatMap(req -> this.requestFeed(req))
                .subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(lifecycleScopeProvider))
                .subscribe(r -> onFeedResponse(lifecycleScopeProvider, r));

        // Logged at request time for the stored filter and not tied to the response; when the
        // filter is null the metadata comes from the near-you default.
        logFilterMetadata("ac3e8705-76ff", this.filterStore.getFilter(), lifecycleScopeProvider);
    }

    /**
     * Request a feed page and clear the shown match count
     */
    private SingleSource<ApiResult<GetSearchJobFeedRes, GetSearchJobFeedErrors>> requestFeed(GetSearchJobFeedReq req)
            throws Exception {
        this.analytics.trackCustom("5985fa50-f22d");
        // Clearing the count stops a stale count from being shown while the new page loads.
        this.matchesCountRelay.accept(Optional.absent());
        return this.feedClient.getSearchJobFeed(req);
    }

    private void onFeedResponse(LifecycleScopeProvider lifecycleScopeProvider,
                                ApiResult<GetSearchJobFeedRes, GetSearchJobFeedErrors> r) throws Exception {
        handleFeedResponse(r, lifecycleScopeProvider);
    }

    /** Appends a successful page to the feed, otherwise reports the load error */
    private void handleFeedResponse(ApiResult<GetSearchJobFeedRes, GetSearchJobFeedErrors> r,
                                    LifecycleScopeProvider lifecycleScopeProvider) {
        // Data present means success; any result without data, whether a server or a network
        // error, goes to the error branch.
        if (r.data() != null) {
            this.analytics.trackCustom("e1770a28-6096");
            // Storing the sort type from the server means the next page request sends the same
            // sort.
            this.sortTypeStore.setSortType(r.data().sortType());

            if (r.data().savedSearchCreationData() != null && r.data().savedSearchCreationData().name() != null) {
                setSourceToDestLabel(r.data().savedSearchCreationData().name());
            }
            this.matchesCount = r.data().resultSummary().matchesCount();
            // fromNullable turns a missing count into absent, the same value used while loading.
            this.matchesCountRelay.accept(Optional.fromNullable(matchesCount));

            // A page with no groups but with a continuation token is still appended; it is only
            // logged.
            if (r.data().groups().size() == 0 && r.data().continuousToken() != null) {
                Logger.warn("Unexpected state where we are attempting to append empty group: %s", r.toString());
            }

            // The groups and continuation token go to the base loader, which the date check below
            // reads back through resultRelay.
            onLoadSuccess(r.data().groups(), r.data().continuousToken());

            // Signal when the loaded groups no longer match the start of the date range filter
            if (this.filterStore.getFilter().dateRangeFilter() != null
                    && !hasGroupDayBefore(this.filterStore.getFilter().dateRangeFilter().dateStart().atZone(ZoneId.of("UTC")).toLocalDate())) {
                dateFilterExpiredRelay.accept(Unit.INSTANCE);
            }

            // Boolean.TRUE.equals treats a null autoFetch as false, and a true value starts
            // another fetch straight away through refreshFeed.
            if (Boolean.TRUE.equals(r.data().autoFetch())) {
                refreshFeed(lifecycleScopeProvider);
            }

            logFilterMetadata("a3f8f866-9e16", this.filterStore.getFilter(), lifecycleScopeProvider);
        } else {
            this.analytics.trackCustom("000c589d-4ba6");
            // An extra event is tracked when the server error code matches the generated unknown
            // error code.
            if (r.serverError() != null && GetSearchJobFeedErrors.unknown().code().equals(r.serverError().code())) {
                this.analytics.trackCustom("426532a7-e4aa");
            }
            // The base loader is told whether the failure was a network error.
            onLoadError(r.networkError() != null);
        }
    }

    /**
     * Fetch metadata from the provided filter, or build the fallback default filter and return its metadata
     */
    private Single<SearchFilterMetadata> fetchFilterMetadata(SearchJobFilter filter) {
        // With no filter, metadata is built from the near-you default filter, which needs the
        // location stream; otherwise it is mapped directly. Both cases read the session's current
        // request id.
        if (filter == null) {
            return SearchJobFilters.createNearYouSearchFilter(
                    SearchJobFilter.Companion,
                    this.locationProvider,
                    FreightDistanceHelper.defaultDistance(this.market),
                    this.anyLocationLabel)
                    .map(f -> computeFilterMetadata(f));
        } else {
            return Single.just(SearchFilterMapper.toSearchFilterMetadata(searchSession.getRequestId(), filter));
        }
    }

    private SearchFilterMetadata computeFilterMetadata(SearchJobFilter f) throws Exception {
        return SearchFilterMapper.toSearchFilterMetadata(searchSession.getRequestId(), f);
    }

    /**
     * Runs on io and is disposed with the given scope; failures are not handled here.
     */
    private void logFilterMetadata(String eventUuid, SearchJobFilter filter, LifecycleScopeProvider lifecycleScopeProvider) {
        this.fetchFilterMetadata(filter).subscribeOn(Schedulers.io()).as(AutoDispose.autoDisposable(lifecycleScopeProvider)).subscribe(m -> logEvent(eventUuid, m));
    }

    private void logEvent(String eventUuid, SearchFilterMetadata m) throws Exception {
        this.analytics.trackCustom(eventUuid, m);
    }

    /** Fetches more of the feed unless loading is done */
    void refreshFeed(LifecycleScopeProvider lifecycleScopeProvider) {
        if (loadState == LoadState.LOADING_DONE) {
            analytics.trackCustom("87c53556-e28a");
        } else {
            refreshing = false;
            emitLoadingState();
            this.subscribeTo(lifecycleScopeProvider);
        }
    }

    /**
     * Checks the day headers of the loaded groups against the given date
     */
    boolean hasGroupDayBefore(LocalDate to) {
        if (resultRelay.hasValue() && resultRelay.getValue() != null) {
            for (FeedCardGroup group : resultRelay.getValue().first) {
                if (group.header() != null
                        && group.header().feedCardGroupDayHeader() != null
                        && to.isAfter(group.header().feedCardGroupDayHeader().groupDay().atZone(ZoneId.of("UTC")).toLocalDate())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Skips regenerating the search session on the next feed request
     */
    void setSkipRefresh(boolean skipRefresh) {
        this.skipRefresh = skipRefresh;
    }

    /**
     * Returns the cached persisted filter data, loading and caching it on first use
     */
    private Single<Optional<PersistentFilterData>> fetchPendingLocation() {
        if (this.pendingLocationRelay.hasValue()) {
            return this.pendingLocationRelay.firstOrError();
        } else {
            return this.filterStore.loadPersistedFilter().doOnSuccess(this.pendingLocationRelay);
        }
    }

    /** Build the feed request from the resolved search filter and the current sort type.
     * Regenerates the search session unless it was asked to skip once.
     */
    private Single<GetSearchJobFeedReq> buildFeedRequest(boolean fetchLocation) {

        if (skipRefresh) {
            skipRefresh = false;
        } else {
            searchSession.regenerate();
        }
        return resolveSearchFilter()
                .map(f -> createFeedRequest(fetchLocation, f));
    }

    private GetSearchJobFeedReq createFeedRequest(boolean fetchLocation, SearchJobFilter f) throws Exception {
        // The sort type is read after the filter resolves, so a sort type applied from persisted
        // filter data in applyLocationFilter is already used here.
        BookingLoadFeedSortType sortType = sortTypeStore.getSortType();
        return GetSearchJobFeedReq.builder()
                .searchJobFilter(f)
                .sortType(sortType)
                .continuousToken(fetchLocation ? this.pageToken : null)
                .pageSize(this.pageSize)
                .searchUUID(UUID.wrap(this.searchSession.getRequestId()))
                .build();
    }

    /**
     * Use filter from the last search, and if its source is unknown, build the default filter instead,
     * keeping the last search's destination (a search link's pickup is unknown until located)
     */
    Single<SearchJobFilter> resolveSearchFilter() {
        final SearchJobFilter lastFilter = filterStore.getFilter();
        if (lastFilter.sourceFilter().isUnknown()) {
            return Single.zip(
                    SearchJobFilters.createNearYouSearchFilter(
                            SearchJobFilter.Companion,
                            this.locationProvider,
                            FreightDistanceHelper.defaultDistance(this.market),
                            this.anyLocationLabel)
                            .map(f -> f.toBuilder().destinationFilter(lastFilter.destinationFilter()).build()),
                    fetchPendingLocation(),
                    Pair::new).map(p -> applyLocationFilter(p));
        } else {
            return Single.just(lastFilter);
        }
    }

    /**
     * Without persisted data, the near-you filter keeps the last filter's destination. With
     * persisted data, its source replaces the near-you source only when it exists and is not
     * described by the any-location label; its destination replaces the current one when present.
     * The equipment, job type, facility, commodity and drop filters are copied from it even when
     * they are null.
     */
    private SearchJobFilter applyLocationFilter(Pair<SearchJobFilter, Optional<PersistentFilterData>> p) throws Exception {
        SearchJobFilter filter = p.getFirst();
        Optional<PersistentFilterData> pendingFilterMaybe = p.getSecond();
        if (pendingFilterMaybe.isPresent()) {
            PersistentFilterData pendingFilter = pendingFilterMaybe.get();
            SourceLocationFilter sourceLocationFilterOverride = filter.sourceFilter();

            SourceLocationFilter currentSourceLocationFilter
                    = pendingFilter.getSourceLocationFilter() != null ? SearchJobFilters.toSourceFilter(pendingFilter.getSourceLocationFilter()) : null;
            boolean isAnyLocationStringSet = currentSourceLocationFilter != null &&
                    FilterLabels.describeSourceLocation(currentSourceLocationFilter, context).equals(anyLocationLabel);

            if (currentSourceLocationFilter != null && !isAnyLocationStringSet) {
                sourceLocationFilterOverride = currentSourceLocationFilter;
            }

            DestinationLocationFilter destinationLocationFilterOverride = pendingFilter.getDestinationLocationFilter() == null
                    ? filter.destinationFilter() : SearchJobFilters.toDestinationFilter(pendingFilter.getDestinationLocationFilter());

            filter = filter.toBuilder()
                    .sourceFilter(sourceLocationFilterOverride)
                    .destinationFilter(destinationLocationFilterOverride)
                    .equipmentFilter(pendingFilter.getEquipmentFilter())
                    .jobTypeFilter(pendingFilter.getJobTypeFilter())
                    .facilityFilter(pendingFilter.getFacilityFilter())
                    .commodityFilter(pendingFilter.getCommodityFilter())
                    .dropFilter(pendingFilter.getDropFilter())
                    .build();
            if (pendingFilter.getSortType() != null) {
                this.sortTypeStore.setSortType(pendingFilter.getSortType());
            }
        }
        // The resolved filter becomes the stored filter, so the next request uses it directly
        // unless its source is still unknown.
        this.filterStore.setFilter(filter);
        saveFilterIfUnset(filter);
        return filter;
    }

    /**
     * Writes only when the store holds no filter or one whose source type is UNKNOWN.
     */
    private void saveFilterIfUnset(SearchJobFilter filter) {
        if (filterStore.getFilter() == null || filterStore.getFilter().sourceFilter().type() == SourceLocationFilterUnionType.UNKNOWN) {
            filterStore.setFilter(filter);
        }
    }

    /**
     * Set from a saved search name in a response; it is public, so other callers can also replace
     * the label.
     */
    public void setSourceToDestLabel(String sourceToDestLabel) {
        this.sourceToDestLabel = sourceToDestLabel;
    }

    public String getSourceToDestLabel() {
        return sourceToDestLabel;
    }
}
