/*
 * Coordinates a job search screen: it takes filter, sort, date, tab and saved-search events from
 * its presenter and child screens, writes them into the shared filter store and sort preference,
 * restarts the feed source, and logs analytics. didBecomeActive must run first, because it
 * attaches the children and subscribes to every stream on the main thread. Each subscription is
 * disposed automatically when the interactor deactivates. Most handlers follow one order: store
 * the new filter, then call restart(this), then refreshFilterState to redraw the summary. The
 * Workflow2 methods open a screen through the router and complete with the first present value
 * that the matching router stream emits.
 */
package com.zalrilix.freight.jobsearch;

import app.freight.booking.ReloadBookingTracker;

import kotlin.Unit;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.uber.autodispose.AutoDispose;
import com.uber.card_ixteren.results.SavedLaneResultsInteractor;
import com.uber.filteroptionscarousel.FilterOptionsCarouselInteractor;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DedicatedLaneMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.InsuranceExpirationBannerMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchSortMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SimilarProductsPageMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardAction;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.GetSimilarProductsFeedContext;
import com.uber.model.core.generated.freight.ufc.presentation.JobDateRangeFilter;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearch;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.model.core.generated.freight.ufc.presentation.UpsellCardAction;
import com.uber.model.core.generated.freight.ufc.presentation.UpsellCardV2;
import com.uber.rib.core.Router;
import com.uber.rib.core.Bundle;
import com.uber.saved_lanes_modal.SaveLaneMode;
import com.uber.saved_lanes_modal.SavedLanesModalInteractor;
import com.uber.searchmenu.SearchMenuInteractor;
import com.uber.similar_products.SimilarProductsInteractor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.joblist.JobsListInteractor;
import com.zalrilix.rx2.java.Transformers;

import app.freight.config.FeatureFlagReader;

import freight.deeplink.LoadPackRootScope;
import freight.deeplink.WaypointDetailsScope2;
import freight.deeplink.WaypointScope;
import freight.deeplink.LoadPackDetailsScope;
import freight.deeplink.ProductDetailsFactory;
import freight.deeplink.SavedLaneScope;
import freight.deeplink.SimilarProductsScope;
import freight.deeplink.SimilarProductsFeed;
import freight.deeplink.TrailerPoolScope;

import events.HomeMode;

import searchfilter.FilterChangeSource;
import app.freight.filter.FilterLabels;
import app.freight.filter.PersistentFilterData;
import app.freight.filter.PersistentSearchJobFilterStore;
import app.freight.filter.SearchFilterMapper;
import app.freight.filter.SearchJobFilters;
import app.freight.filter.SortTypePreference;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import jobdetails.JobDetails2;
import jobdetails.JobDetailsTracker;

import app.lanes.SettingsListener;

import app.listing.ListingType;
import app.listing.ListingTypeSetter;

import app.navigation.events.ViewResetListener;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import freight.parameters.FreightParameters;

import performance.ColdStartTimer;

import com.zalrilix.presidio.freight.R;

import app.router.plugin.ScopedPluginWrapper;

import app.snackbar.SnackbarPresenter;

import app.streaming.SearchFilterStreams;

import util.StringUtils;

import app.stream.Workflow2;

public class JobSearchInteractor extends com.uber.rib.core.Interactor<JobSearchPresenter, JobSearchRouter> implements JobDetailsTracker, ViewResetListener, SimilarProductsScope, WaypointScope, LoadPackRootScope, ScopedPluginWrapper.RouterListener, TabLayout.OnTabSelectedListener, SavedLaneResultsInteractor.SavedLaneResultsListener, FilterOptionsCarouselInteractor.Listener, SavedLanesModalInteractor.SavedLanesModalListener, SearchMenuInteractor.Listener, SimilarProductsInteractor.SimilarProductsListener, JobsListInteractor.JobsListListener {
    /**
     * A PublishRelay replays nothing, so a context emitted before didBecomeActive subscribes to it
     * is never saved.
     */
    private final PublishRelay<PersistentFilterData> feedContextRelay = PublishRelay.create();
    private final AnalyticsTracker analytics;
    /**
     * Despite its name, this holds the feed's sort type, which is read when the search menu opens
     * and written when a sort is chosen or a filter is modified.
     */
    private final SortTypePreference filterDateProvider;
    private final FeatureFlagReader experiments;
    private final JobSearchListener backListener;
    private final FreightParameters marketProvider;
    private final FreightOperatingMarket operatingMarket;
    private final ListingTypeSetter tabSelectionStream;
    private final BehaviorRelay<LocalDate> selectedDateConsumer;
    private final SearchFilterStreams searchHistory;
    private final HomeMode entryPoint;
    private final SnackbarPresenter metricsLogger;
    private final ReloadBookingTracker searchFilterStream;
    private final Supplier<SettingsListener> tabPresenterProvider;
    private final Observable<SearchJobFilter> initialFilterStream;
    PersistentSearchJobFilterStore filterStore;
    JobSearchFeedProvider searchDataSource;
    /**
     * Gates onDateOptionalChanged. It starts true, applySelectedDate clears it when the feed has a
     * group before the chosen day, and onAlternativeRefresh or onPageShown set it again.
     */
    private boolean shouldAcceptDate = true;
    /**
     * Set by onDateChanged and cleared by dismissEmptyDateMessage, so each date change shows the
     * empty-date snackbar at most once.
     */
    private boolean showEmptyDateMessage = false;
    /**
     * As a BehaviorRelay, it hands the carousel the latest accepted date as soon as the carousel
     * subscribes. The carousel only gets a hidden, read-only view of it.
     */
    private Relay<LocalDate> selectedDateRelay = BehaviorRelay.create();

    public interface JobSearchListener {
        void onJobSearchBackButtonClicked();
    }

    /**
     * The presenter goes to the superclass. selectedDateRelay is created here and not injected, so
     * only this class can push dates into it.
     */
    public JobSearchInteractor(ReloadBookingTracker searchFilterStream, FreightOperatingMarket operatingMarket, FreightParameters marketProvider, JobSearchPresenter presenter, JobSearchFeedProvider searchDataSource, SortTypePreference filterDateProvider, AnalyticsTracker analytics, BehaviorRelay<LocalDate> selectedDateConsumer, PersistentSearchJobFilterStore filterStore, SnackbarPresenter metricsLogger, SearchFilterStreams searchHistory, ListingTypeSetter tabSelectionStream, Supplier<SettingsListener> tabPresenterProvider, FeatureFlagReader experiments, JobSearchListener backListener, Observable<SearchJobFilter> initialFilterStream, HomeMode entryPoint) {
        super(presenter);
        this.experiments = experiments;
        this.searchFilterStream = searchFilterStream;
        this.operatingMarket = operatingMarket;
        this.marketProvider = marketProvider;
        this.filterDateProvider = filterDateProvider;
        this.analytics = analytics;
        this.selectedDateConsumer = selectedDateConsumer;
        this.searchDataSource = searchDataSource;
        this.filterStore = filterStore;
        this.metricsLogger = metricsLogger;
        this.searchHistory = searchHistory;
        this.tabSelectionStream = tabSelectionStream;
        this.tabPresenterProvider = tabPresenterProvider;
        this.backListener = backListener;
        this.initialFilterStream = initialFilterStream;
        this.entryPoint = entryPoint;
    }

    @Override
    protected void didBecomeActive(Bundle bundle) {
        super.didBecomeActive(bundle);
        this.filterStore.getFilterObservable().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this::updateFilterStream);
        this.tabSelectionStream.getListingTypeStream().distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this::onListingTypeChanged);
        // Tabs are shown only when the screen is entered from HomeMode.MAIN.
        if (this.entryPoint == HomeMode.MAIN) {
            getRouter().showTabs();
        }
        // With the flag on, the feed goes into a pager and this class listens for tab selection.
        // With it off, a single jobs list is attached, and onTabSelected never fires.
        if (this.experiments.isCcTopOfFunnelEnabled()) {
            getRouter().setupPager(this.searchDataSource, this.filterStore.getFilter(), this.filterDateProvider);
            this.presenter.addTabListener(this);
        } else {
            getRouter().attachJobsList(this.searchDataSource);
        }
        getRouter().attachFilterOptionsCarousel(this.filterStore, this.selectedDateRelay.hide(), this.filterDateProvider);
        // Uses the cached value of the parameter, so a change that arrives later does not reach
        // this screen until it becomes active again.
        this.presenter.setRefreshEnabled(this.marketProvider.getFindTabHorizontalScrollEnabled().getCachedValue());
        // Every filter that the feed source resolves goes through onFilterApplied, which restarts
        // the feed and redraws the summary.
        this.searchDataSource.resolveSearchFilter().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(filter -> onFilterApplied(filter));
        this.searchDataSource.matchesCountStream().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this::onSelectedIndex);
        this.searchDataSource.dateFilterExpiredStream().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this::dismissEmptyDateMessage);
        // Debounced so that a burst of taps opens the menu once. For example, taps at 0, 100 and
        // 200 ms give one showSearchMenu at about 700 ms. debounce emits on a background
        // scheduler, so observeOn brings the result back to the main thread.
        this.presenter.getFilterTapStream().debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this::onSearchQueryChanged);
        this.presenter.getDismissStream().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this::onBackClicked);
        this.presenter.getSortTypeStream().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this::onSortSelected);
        this.presenter.getEmptyStateStream().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this::onSaveLaneTapped);
        // Persists each distinct feed context through the filter store.
        this.feedContextRelay.distinctUntilChanged().flatMapSingle(this.filterStore::saveFilter).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe();
        // Logs the sort type that is active when the screen starts.
        SearchSortMetadata metadata = SearchSortMetadata.builder().sortBy(this.searchDataSource.getSortType().name()).build();
        this.analytics.trackCustom("ed28e956-f954", metadata);
        if (this.presenter.isHomeTab()) {
            this.analytics.trackCustom("7e0d1311-15c8", buildCurrentFilterMetadata());
        }
        // Marks the end of the cold start once this screen has wired its streams.
        ColdStartTimer.getInstance().mark("cold_start_postmain").end();
        // Subscribed last, so that the onFilterSelected calls from this stream reach a
        // feedContextRelay that already has its saving subscriber.
        this.initialFilterStream.observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this::onFilterSelected);
    }

    private void updateFilterStream(SearchJobFilter searchFilter) throws Exception {
        // Pairs the current search session's request id with the filter the store emitted, so
        // later booking events carry the filter in effect.
        SearchFilterMetadata searchFilterMetadata = SearchFilterMapper.toSearchFilterMetadata(this.searchDataSource.getSearchSession().getRequestId(), searchFilter);
        this.searchFilterStream.setSearchFilterMetadata(searchFilterMetadata);
    }

    private void onListingTypeChanged(ListingType listingType) throws Exception {
        // Loading shows only for ListingType.LOADS. The upstream distinctUntilChanged means
        // repeated equal types do not toggle it again.
        this.presenter.setLoading(ListingType.LOADS.equals(listingType));
    }

    private void onFilterApplied(SearchJobFilter filter) throws Exception {
        // Search history receives resolved filters only while the pager flag is on.
        if (this.experiments.isCcTopOfFunnelEnabled()) {
            this.searchHistory.emitFilter(filter);
        }
        this.searchDataSource.restart(this);
        refreshFilterState();
    }

    /**
     * The raw Optional is cast to Integer. An absent value emits nothing, and a present 12 calls
     * emitCount(12).
     */
    private void onSelectedIndex(Optional integer) throws Exception {
        if (integer.isPresent()) {
            this.searchHistory.emitCount(((Integer) integer.get()).intValue());
        }
    }

    private void dismissEmptyDateMessage(Unit unit) throws Exception {
        // Shows the message at most once per onDateChanged, then clears the flag so later expiry
        // events stay silent.
        if (this.showEmptyDateMessage) {
            this.showEmptyDateMessage = false;
            this.metricsLogger.showNegative("6d48673f-b10a", R.string.empty_date_bucket_message);
        }
    }

    private void onSearchQueryChanged(Unit unit) throws Exception {
        // Opens the search menu with the stored filter and sort, then logs the reduced filter
        // metadata.
        getRouter().showSearchMenu(this.filterStore.getFilter(), this.filterDateProvider.getSortType());
        this.analytics.trackCustom("20a89f5e-2168", buildFilterMetadata(this.filterStore.getFilter()));
    }

    private void onBackClicked(Unit unit) throws Exception {
        this.backListener.onJobSearchBackButtonClicked();
    }

    private void onSaveLaneTapped(Unit unit) throws Exception {
        // Logs the full filter metadata, with request id, before opening the save-lane modal
        // through onPrimaryAction.
        this.analytics.trackCustom("de0c8357-5da3", buildCurrentFilterMetadata());
        onPrimaryAction();
    }

    private void refreshFilterState() {
        SearchJobFilter filter = this.filterStore.getFilter();
        // Redraws the summary from the store, so callers must set the store before calling this
        // method.
        this.presenter.showFilterSummary(this.filterStore.getFilter(), this.operatingMarket);
        this.analytics.trackCustom("3fd469dc-41c5", buildFilterMetadata(filter));
    }

    /**
     * Passes a null request id and then copies only the pickup, dropoff and six distance fields
     * into a new builder. Every other field of the mapped metadata is left out of the event.
     */
    private SearchFilterMetadata buildFilterMetadata(SearchJobFilter filter) {
        SearchFilterMetadata metadata = SearchFilterMapper.toSearchFilterMetadata(null, filter);
        return SearchFilterMetadata.builder().pickupLocation(metadata.pickupLocation()).dropoffLocation(metadata.dropoffLocation()).distanceLocal(metadata.distanceLocal()).distanceLong(metadata.distanceLong()).distanceShort(metadata.distanceShort()).distanceMedium(metadata.distanceMedium()).distanceTweener(metadata.distanceTweener()).distanceExtraLongHaul(metadata.distanceExtraLongHaul()).build();
    }

    /**
     * Unlike onFilterSelected, this method emits no feed context and no search history, so the
     * filter is not persisted through feedContextRelay.
     */
    public void applyFilter(SearchJobFilter searchFilter, boolean refreshPending) {
        // The refreshing flag is set before restart so that the restarted feed sees it.
        this.searchDataSource.setRefreshing(refreshPending);
        this.filterStore.setFilter(searchFilter);
        this.searchDataSource.restart(this);
        refreshFilterState();
    }

    @Override
    public boolean handleBackPress() {
        // The router gets the first chance to close a child. The default handling runs only when
        // handleClose returns false.
        return getRouter().handleClose() || super.handleBackPress();
    }

    @Override
    public void onSaveStateChanged(boolean isSaving) {
        // The modal is always detached, and saved lanes open only when isSaving is true.
        getRouter().detachSavedLanesModal();
        if (isSaving) {
            getRouter().showSavedLanes();
        }
    }

    @Override
    public void trackJobDetailsOpened(JobDetails2 details, PageContextV2 pageContext, BookingChannel channel) {
        // Opening details goes through the router. Nothing is logged here despite the method name.
        getRouter().showJobDetails(details, pageContext, channel);
    }

    @Override
    public void onScrollEnd() {
        // Reaching the end of the list asks the source to refresh the feed, not to restart it.
        this.searchDataSource.refreshFeed(this);
    }

    @Override
    public void onFiltersReset() {
        this.searchDataSource.restart(this);
    }

    @Override
    public void onAlternativeRefresh() {
        this.shouldAcceptDate = true;
    }

    @Override
    public void onPageShown() {
        this.shouldAcceptDate = true;
    }

    @Override
    public void onScrollPositionChanged(int top, Integer expandedOffset) {
        this.presenter.setTopInset(top, expandedOffset);
    }

    @Override
    public void onFeedLoaded() {
        this.presenter.showSortPicker(this.searchDataSource.getSortType(), this.operatingMarket);
    }

    @Override
    public void onUpsellClicked(UpsellCardV2 upsellCard) {
        // At most one action runs, checked in a fixed order: widen radius, then saved lanes, then
        // bundle protection. A null action or one with none of these set does nothing.
        UpsellCardAction upsellAction = upsellCard.upsellCardAction();
        if (upsellAction == null) {
            return;
        }
        if (upsellAction.widenSourceRadiusCardAction() != null) {
            // The card supplies a complete filter, which replaces the stored filter before the
            // summary is redrawn and the feed reloads.
            this.filterStore.setFilter(upsellAction.widenSourceRadiusCardAction().searchJobFilter());
            refreshFilterState();
            reloadFeed();
        } else if (upsellAction.savedLanesCardAction() != null) {
            onPrimaryAction();
        } else if (upsellAction.bundleProtectionEducationAction() != null) {
            this.presenter.showConfirmationModal(upsellAction.bundleProtectionEducationAction().modal());
        }
    }

    @Override
    public void onLoadMore() {
        // Opens the search menu with the stored filter and sort.
        getRouter().showSearchMenu(this.filterStore.getFilter(), this.filterDateProvider.getSortType());
    }

    @Override
    public void setTitle(String title) {
        // The title string goes in as the product UUID, alongside the metadata for the stored
        // filter with no request id.
        this.analytics.trackCustom("42233c32-a49f", DedicatedLaneMetadata.builder().productUUID(title).searchFilterMetadata(SearchFilterMapper.toSearchFilterMetadata(null, this.filterStore.getFilter())).build());
    }

    @Override
    public void onBannerActionClicked(ActionableBannerCardAction actionBannerAction) {
        // Acts only when the banner has a deeplink action with a non-empty URL. In that case the
        // URL opens and the current time in epoch milliseconds is logged as a double.
        if (actionBannerAction.deeplinkAction() != null && !StringUtils.isEmpty(actionBannerAction.deeplinkAction().deeplinkURL())) {
            getRouter().openUrl(actionBannerAction.deeplinkAction().deeplinkURL());
            this.analytics.trackCustom("6ca9f440-316b", InsuranceExpirationBannerMetadata.builder().pageContext(PageContextV2.SEARCH).insuranceExpirationDate((double) Instant.now().toEpochMilli()).build());
        }
    }

    @Override
    public void onDateOptionalChanged(Optional<LocalDate> selectedDateOptional) {
        // Dates are dropped while shouldAcceptDate is false, and an absent Optional is always
        // ignored.
        if (this.shouldAcceptDate && selectedDateOptional.isPresent()) {
            this.selectedDateRelay.accept(selectedDateOptional.get());
        }
    }

    public void reloadFeed() {
        this.searchDataSource.restart(this);
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, WaypointDetailsScope2> openWaypointDetails(JobDetails2 jobDetails, String uuid) {
        PageContextV2 sourcePage = PageContextV2.SEARCH;
        // Only the literal "for_you" marks the page as a recommendation. Every other value, null
        // included, keeps SEARCH.
        PageContextV2 sourcePageContext = "for_you".equals(uuid) ? PageContextV2.RECOMMENDATION : sourcePage;
        // The relay replays an earlier screen's value, so it is skipped and the next one, which the
        // push sets when the stack builds the screen, is kept. The workflow completes with it.
        // firstOrError fails it if the stream completes without one.
        Observable<Optional<WaypointDetailsScope2>> next = getRouter().jobDetailsStream().skip(1).replay(1).autoConnect(0);
        // The stream is already connected by autoConnect(0) before this push, and replay(1) keeps
        // its value until the workflow subscribes.
        getRouter().showJobDetails(jobDetails, sourcePageContext, BookingChannel.DEEPLINK);
        return Workflow2.create(next.compose(Transformers.<WaypointDetailsScope2>filterAndGet()).map(Workflow2.Step::from).firstOrError());
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, TrailerPoolScope> getTrailerPools() {
        // The workflow ends with the first present trail-pool scope, and firstOrError fails it if
        // the stream completes first.
        return Workflow2.create(getRouter().jobsListStream().compose(Transformers.<TrailerPoolScope>filterAndGet()).map(Workflow2.Step::from).firstOrError());
    }

    public Workflow2<Workflow2.WorkflowContext, Object> applyFilterForResult(SearchJobFilter searchFilter) {
        // Applies the filter with no refresh pending and then opens the search menu. The workflow
        // completes at once with an absent result and does not wait for the user.
        applyFilter(searchFilter, false);
        onLoadMore();
        return Workflow2.fromOptional(Single.just(Optional.absent()));
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, LoadPackDetailsScope> getLoadPackDetails() {
        // The workflow completes with the first present load-pack scope from the router's filter
        // stream.
        return Workflow2.create(getRouter().filterStream().compose(Transformers.<LoadPackDetailsScope>filterAndGet()).map(Workflow2.Step::from).firstOrError());
    }

    private void applySelectedDate(LocalDate selectedDate) {
        // When the feed already has a group for an earlier day, the filter is left alone and
        // further date events are blocked until a page is shown or an alternative refresh happens.
        if (this.searchDataSource.hasGroupDayBefore(selectedDate)) {
            this.shouldAcceptDate = false;
        } else {
            // Only a date after today's UTC date becomes a bound, at that date's UTC midnight.
            // Today or any earlier date gives null, which is handed to createDateRangeFilter in
            // its place.
            Instant localDate = selectedDate.isAfter(LocalDate.now(ZoneId.of("UTC"))) ? selectedDate.atStartOfDay(ZoneId.of("UTC")).toInstant() : null;
            this.filterStore.setFilter(this.filterStore.getFilter().toBuilder().dateRangeFilter(SearchJobFilters.createDateRangeFilter(JobDateRangeFilter.Companion, localDate)).build());
            this.searchDataSource.restart(this);
        }
        // The chosen date is forwarded on every call, including the blocked path.
        this.selectedDateConsumer.accept(selectedDate);
    }

    @Override
    public void onEmailSent() {
        // Logs the current filter with request id and a SEARCH page context, then opens the
        // save-lane modal.
        this.analytics.trackCustom("cfc506f8-e0a2", buildCurrentFilterMetadata().toBuilder().pageContext(PageContextV2.SEARCH).build());
        onPrimaryAction();
    }

    private void onSortSelected(BookingLoadFeedSortType sortType) {
        // The sort is stored before restart so that the restarted feed uses it.
        this.filterDateProvider.setSortType(sortType);
        this.searchDataSource.restart(this);
        this.analytics.trackCustom("6f665869-9b70", SearchSortMetadata.builder().sortBy(sortType.name()).build());
    }

    @Override
    public void onPrimaryAction() {
        // Opens the modal for the stored filter, using the feed source's source-to-destination
        // label and the full metadata.
        getRouter().attachSavedLanesModal(SaveLaneMode.SAVE_LANE_NEW_FILTERS, this.filterStore.getFilter(), this.searchDataSource.getSourceToDestLabel(), buildCurrentFilterMetadata());
    }

    private SearchFilterMetadata buildCurrentFilterMetadata() {
        return SearchFilterMapper.toSearchFilterMetadata(this.searchDataSource.getSearchSession().getRequestId(), this.filterStore.getFilter());
    }

    @Override
    public void onJobFilterChanged(SearchJobFilter searchJobFilter) {
        // Analytics use the incoming filter when one is given, and otherwise the stored one.
        // Either way the request id is null and the page context is SEARCH.
        SearchFilterMetadata metadata = SearchFilterMapper.toSearchFilterMetadata(null, searchJobFilter == null ? this.filterStore.getFilter() : searchJobFilter).toBuilder().pageContext(PageContextV2.SEARCH).build();
        this.analytics.trackCustom("b5218a24-497e", metadata);
        if (searchJobFilter != null) {
            // A given filter is offered for saving as it is, while the attached metadata still
            // describes the stored filter.
            getRouter().attachSavedLanesModal(SaveLaneMode.SAVE_LANE_NEW_FILTERS, searchJobFilter, this.searchDataSource.getSourceToDestLabel(), buildCurrentFilterMetadata());
            return;
        }
        onPrimaryAction();
    }

    @Override
    public void onFilterChanged(SearchJobFilter filter, FilterChangeSource listener) {
        // The search menu closes before the modal opens. The label here is built from the filter
        // itself rather than from the feed source.
        onDismissed();
        getRouter().attachSavedLanesModal(SaveLaneMode.SAVE_LANE_NEW_FILTERS, filter, FilterLabels.describeSearchJobFilter(filter, this.presenter.getViewContext()), buildCurrentFilterMetadata());
    }

    @Override
    public void onDismissed() {
        getRouter().hideSearchMenu();
    }

    @Override
    public void onFilterSelected(SearchJobFilter filter) {
        onDismissed();
        // Refresh is skipped for this restart, and the flag is set before restart so the source
        // sees it.
        this.searchDataSource.setSkipRefresh(true);
        this.filterStore.setFilter(filter);
        // The new filter is persisted through feedContextRelay with the current sort before the
        // feed restarts.
        emitFeedContext(filter, this.filterDateProvider.getSortType());
        this.searchDataSource.restart(this);
        this.searchHistory.emitFilter(filter);
        refreshFilterState();
    }

    @Override
    public void onSavedSearchSelected(SavedSearch search) {
        onDismissed();
        SavedSearchCard card = buildSavedSearchCard(search);
        getRouter().showSavedLaneResults(card);
    }

    @Override
    public void onSavedSearchCardSelected(SavedSearchCard card) {
        // A saved search card applies its saved filters exactly as a direct filter selection
        // would.
        onFilterSelected(card.savedSearch().savedSearchData().filters());
    }

    @Override
    public void onSearchSaved() {
        onDismissed();
        // The search menu is hidden before similar products close.
        getRouter().closeSimilarProducts();
    }

    private SavedSearchCard buildSavedSearchCard(SavedSearch savedSearch) {
        // Only the saved search carries data. The texts are empty, hasMatches is false and no
        // filters are counted, because the card just hands the search to the results screen.
        return SavedSearchCard.builder().title("").savedSearch(savedSearch).description("").hasMatches(false).matchesText("").numFiltersApplied(0).build();
    }

    @Override
    public void onSearchRemoved() {
        getRouter().popScreen();
    }

    @Override
    public void onSearchEditedListener() {
        getRouter().showSavedLanes();
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, SavedLaneScope> getSavedLanes() {
        // The saved lanes screen is pushed first, and the workflow completes with the first
        // present scope that screen's stream emits.
        getRouter().showSavedLanes();
        return Workflow2.create(getRouter().savedLanesStream().compose(Transformers.<SavedLaneScope>filterAndGet()).map(Workflow2.Step::from).firstOrError());
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, ProductDetailsFactory> openSimilarProductsFor(Product product, String sourceScreen, String sourcePageQualifier) {
        PageContextV2 sourcePageContext = PageContextV2.SEARCH;
        // Builds offer details straight from the product, marked as opened from a deeplink, while
        // the booking channel passed to the router is SEARCH.
        JobDetails2 details = JobDetails2.create(UUID.wrapFrom(product.productUUID())).setProduct(product).setDetailsType(DetailsType.OFFER).setPageOpenSource(JobDetails2.PageOpenSource.DEEPLINK).build();
        getRouter().showJobDetails(details, sourcePageContext, BookingChannel.SEARCH);
        // Only lane-offer products log dedicated-lane analytics. The source screen and qualifier
        // go into the bid and status fields.
        if (product.productMetadata().isLaneOfferMetadata()) {
            DedicatedLaneMetadata metadata = DedicatedLaneMetadata.builder().productUUID(product.productUUID().get()).bidUUID(sourceScreen).dedicatedLaneStatus(sourcePageQualifier).build();
            this.analytics.trackCustom("ca847a53-8c3e", metadata);
        }
        return Workflow2.create(getRouter().jobDetailsRouterStream().compose(Transformers.<ProductDetailsFactory>filterAndGet()).map(Workflow2.Step::from).firstOrError());
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, SimilarProductsFeed> openSimilarProducts(GetSimilarProductsFeedContext sourceFeedContext, UUID loadUuid, DetailsType detailsType) {
        getRouter().showSimilarProducts(sourceFeedContext, loadUuid, detailsType);
        // A null feed context is logged with an empty type, and loadUuid must be non-null because
        // its value is read.
        String feedType = sourceFeedContext == null ? "" : sourceFeedContext.name();
        this.analytics.trackCustom("fbf6e2dd-d958", SimilarProductsPageMetadata.builder().similarProductUUID(loadUuid.get()).type(feedType).build());
        return Workflow2.create(getRouter().similarProductsStream().compose(Transformers.<SimilarProductsFeed>filterAndGet()).map(Workflow2.Step::from).firstOrError());
    }

    @Override
    public void onDateChanged(LocalDate selectedDate) {
        // The flag is raised before the date is applied, so a later date-expired event shows the
        // empty-date message once.
        this.showEmptyDateMessage = true;
        applySelectedDate(selectedDate);
    }

    @Override
    public void onFilterModified(SearchJobFilter searchJobFilter, BookingLoadFeedSortType sortType, boolean skipRefresh) {
        // The incoming filter is combined with the stored one through withLocationsFrom, and the
        // result replaces the stored filter.
        SearchJobFilter joined = SearchJobFilters.withLocationsFrom(this.filterStore.getFilter(), searchJobFilter);
        this.filterStore.setFilter(joined);
        this.filterDateProvider.setSortType(sortType);
        // The caller decides whether this restart skips refresh. Sort and skip flag are both set
        // before restart so the source sees them.
        this.searchDataSource.setSkipRefresh(skipRefresh);
        this.searchDataSource.restart(this);
        this.searchHistory.emitFilter(joined);
        emitFeedContext(joined, sortType);
    }

    private void emitFeedContext(SearchJobFilter searchJobFilter, BookingLoadFeedSortType sortType) {
        // The destination holder is null when the filter has no destination, while the source
        // filter is always converted. Consecutive equal contexts are dropped by the relay's
        // distinctUntilChanged, which compares them with equals.
        PersistentFilterData data = new PersistentFilterData(sortType, SearchJobFilters.toFilterHolder(searchJobFilter.sourceFilter()), searchJobFilter.destinationFilter() != null ? SearchJobFilters.toDestinationFilterHolder(searchJobFilter.destinationFilter()) : null, searchJobFilter.equipmentFilter(), searchJobFilter.jobTypeFilter(), searchJobFilter.facilityFilter(), searchJobFilter.commodityFilter(), searchJobFilter.dropFilter());
        this.feedContextRelay.accept(data);
    }

    @Override
    public void onSearchSubmitted() {
        getRouter().hideSearchMenu();
    }

    // ScopedPluginWrapper reports a tab joining the pager as onRouterDetached and one leaving it as onRouterAttached.
    @Override
    public void onRouterAttached(Router parent) {
        // Each callback does the opposite of its name at the router, following the reporting
        // described above.
        getRouter().detachRouter(parent);
    }

    @Override
    public void onRouterDetached(Router parent) {
        getRouter().attachRouter(parent);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The second tab refreshes its content when selected.
        if (tab.getPosition() == 1) {
            this.tabPresenterProvider.get().onRefresh();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
