/*
 * Runs the active-jobs feed screen. When it becomes active it puts a full-screen loading item in
 * the grid, gives the grid adapter and scroll observer to the presenter, and requests the feed.
 * The same request runs again on a presenter refresh and on each JOB_STATES_CHANGE event. Each
 * response either replaces the grid contents with card items or falls through to error handling.
 * The interactor also listens to the filter menu, saved-lanes modal, search menu and banner cards,
 * and swaps child routers for them. It keeps the last chosen filter in currentFilter, and
 * AutoDispose ties every subscription to the interactor's lifecycle.
 */
package com.zalrilix.freight_activejobs;

import app.events5.EventSource;
import app.events5.PipelineEvent;
import ui.grid.GridAdapter;
import app.feedcard.plugins.FeedCardPluginProvider;
import app.freight.feedcards.SavedSearchCardPlugin;
import app.feed.group.FeedCardGroupMerger;
import app.freight.filter.FilterLabels;
import app.freight.filter.SearchFilterMapper;
import realtime.ApiResult;
import realtime.CarrierEarningsData;
import app.router.plugin.ScopedPluginWrapper;
import freight.accessibility.ScrollStateObserver;

import kotlin.Unit;

import util.StringUtils;

import com.uber.autodispose.AutoDispose;
import com.uber.feedcard_factories.legacy_feedcard_model.ActionableBannerFeedCardPluginFactory;
import com.uber.filtermenu.FilterMenu;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2Metadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.GetActiveJobFeedErrors;
import com.uber.model.core.generated.freight.ufc.JobFeedClient;
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardAction;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.GetActiveJobFeedReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetActiveJobFeedRes;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.rib.core.Router;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.uber.saved_lanes_modal.SaveLaneMode;
import com.uber.saved_lanes_modal.SavedLanesModalInteractor;
import com.uber.searchmenu.SearchMenuInteractor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.card_jobcard.JobCardInteractor;
import com.zalrilix.freight_ui.error_state.ErrorStateFactory;
import com.zalrilix.freight_ui.loading_indicator.FullScreenLoadingIndicatorBinder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

public class ActiveJobsInteractor extends Interactor<ActiveJobsInteractor.ActiveJobsPresenter, ActiveJobsRouter>
    implements
        SavedSearchCardPlugin.SavedSearchCardListener,
        ScopedPluginWrapper.RouterListener,
        ActionableBannerFeedCardPluginFactory.Listener,
        FilterMenu.FilterMenuListener,
        SavedLanesModalInteractor.SavedLanesModalListener,
        SearchMenuInteractor.Listener,
        JobCardInteractor.Listener {

    /**
     * The interactor calls setLoading(true) only before a refresh-triggered fetch, and
     * setLoading(false) at the start of every feed response, whether it succeeded or failed.
     */
    interface ActiveJobsPresenter {
        Observable<Unit> refreshStream();

        void bindStreams(GridAdapter feedView, ScrollStateObserver refreshStream);

        void setLoading(boolean isLoading);
    }

    /**
     * Stays null until onApply or onSaveLaneClicked stores a filter, and is never reset
     * afterwards.
     */
    private SearchJobFilter currentFilter = null;

    public ActiveJobsInteractor(FeedCardPluginProvider feedCardPluginProvider,
        ActiveJobsPresenter presenter,
        EventSource jobStateStream,
        JobFeedClient<CarrierEarningsData> jobFeedClient,
        AnalyticsTracker analytics,
        GridAdapter feedView,
        ScrollStateObserver refreshStream) {
        super(presenter);
        this.feedCardPluginProvider = feedCardPluginProvider;
        this.jobStateStream = jobStateStream;
        this.jobFeedClient = jobFeedClient;
        this.analytics = analytics;
        this.feedView = feedView;
        this.refreshStream = refreshStream;
    }

    /**
     * The loading item goes into the grid before the first fetch so the grid is not empty while it
     * waits; handleFeedResponse clears it on success, and on an error that takes the error path.
     */
    @Override
    protected void didBecomeActive(Bundle bundle) {
        super.didBecomeActive(bundle);
        showLoadingIndicator();
        presenter.bindStreams(feedView, refreshStream);
        analytics.trackCustom("7be7114c-693b");

        fetchActiveJobs();

        presenter.refreshStream()
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(this))
            .subscribe(this::onRefresh);

        // Every scroll-state event sends one page-view analytics event tagged ACTIVE_JOBS, so
        // repeated scrolling logs repeated views.
        refreshStream.getScrollStateEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(this))
            .subscribe(this::trackPageView);

        // No observeOn is set here, but fetchActiveJobs moves its response to the main thread
        // itself, so grid updates still happen there.
        jobStateStream.events()
            .filter(ActiveJobsInteractor::isJobStatesChange)
            .as(AutoDispose.autoDisposable(this))
            .subscribe(this::onJobStatesChanged);
    }

    /**
     * A refresh shows the presenter's loading state instead of the full-screen item and leaves the
     * current cards in place until the response arrives.
     */
    private void onRefresh(Unit refresh) throws Exception {
        presenter.setLoading(true);
        fetchActiveJobs();
    }

    private void trackPageView(Unit event) throws Exception {
        PageContextV2Metadata pageContext = PageContextV2Metadata.builder()
            .pageContext(PageContextV2.ACTIVE_JOBS)
            .build();
        analytics.trackCustom("8f7bde84-6595", pageContext);
    }

    /**
     * Compares with equals against the single constant, so every other pipeline event is dropped
     * before onJobStatesChanged.
     */
    private static boolean isJobStatesChange(PipelineEvent event) throws Exception {
        return event.equals(PipelineEvent.JOB_STATES_CHANGE);
    }

    private void onJobStatesChanged(PipelineEvent event) throws Exception {
        reloadJobs();
    }

    /**
     * Reloads triggered by job-state events turn on no loading state, although handleFeedResponse
     * still calls setLoading(false).
     */
    private void reloadJobs() {
        fetchActiveJobs();
    }

    /**
     * Each call asks for a page of 10 with no filter and starts its own independent subscription,
     * so a refresh and a job-state reload can both be in flight, and each response updates the
     * grid as it arrives.
     */
    private void fetchActiveJobs() {
        final GetActiveJobFeedReq getActiveJobFeedReq = GetActiveJobFeedReq.builder()
            .pageSize(10)
            .build();

        jobFeedClient.getActiveJobFeed(getActiveJobFeedReq)
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(this))
            .subscribe(this::handleFeedResponse);
    }

    /**
     * A non-null data() counts as success; anything else goes to handleFeedError.
     */
    private void handleFeedResponse(ApiResult<GetActiveJobFeedRes, GetActiveJobFeedErrors> response) throws Exception {
        presenter.setLoading(false);
      
        if (response.data() != null) {
            analytics.trackCustom("30e47ed3-6741");
            // Clearing first means a successful response with null or empty groups leaves the grid
            // with no items at all.
            feedView.clear();

            if (response.data().groups() != null && !response.data().groups().isEmpty()) {
                // The response groups are first flattened to card items, then turned into grid
                // items through the plugin provider.
                final List cardItems = FeedCardGroupMerger.createItems(
                    FeedCardGroupMerger.toCardItems(response.data().groups()), feedCardPluginProvider);
                feedView.addAll(cardItems);
            }
        } else {
            analytics.trackCustom("c6b07234-5136");

            handleFeedError(response);
        }
    }

    /**
     * A server error code of "synthetic.unknown" gets an extra analytics event on top of the
     * failure event already sent. The grid changes only when isError() or isNetworkError() is
     * true; otherwise it keeps whatever it showed before, such as the loading item.
     */
    private void handleFeedError(ApiResult<GetActiveJobFeedRes, GetActiveJobFeedErrors> response) {
        if (response.serverError() != null && "synthetic.unknown".equals(response.serverError().code())) {
            analytics.trackCustom("31bed43d-3ea0");
        }
        if (response.isError() || response.isNetworkError()) {
            feedView.clear();
            // The first argument tells the factory whether this was a network error, for example
            // true after a lost connection. The context comes from the router's view.
            feedView.setItems(Collections.singletonList(ErrorStateFactory.createErrorState(response.isNetworkError(), analytics,
                getRouter().getView().getContext(), PageContextV2.ACTIVE_JOBS)));
        }
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
    }

    // ScopedPluginWrapper reports a card joining the list as onRouterDetached and one leaving it as onRouterAttached.
    @Override
    public void onRouterAttached(Router parent) {
        getRouter().detachChild(parent);
    }

    @Override
    public void onRouterDetached(Router parent) {
        getRouter().attachChild(parent);
    }

    /**
     * setItems replaces everything in the grid with this one binder.
     */
    private void showLoadingIndicator() {
        feedView.setItems(Collections.singletonList(new FullScreenLoadingIndicatorBinder()));
    }

    /**
     * The menu's primary button: the chosen locations go on to the filter menu.
     */
    @Override
    public void onFilterSelected(SearchJobFilter searchJobFilter) {
        // The feed is detached before the menu opens in create mode, and the filter goes straight
        // to the menu without updating currentFilter.
        getRouter().detachActiveJobsFeed();
        getRouter().attachFilterMenu(PageContextV2.ACTIVE_JOBS, FilterMenu.FilterMenuData.Create.INSTANCE, searchJobFilter);
    }

    @Override
    public void onSearchSubmitted() {
        // Only removes the feed; nothing in this class attaches it again.
        getRouter().detachActiveJobsFeed();
    }

    @Override
    public void onAction() {
        getRouter().attachActiveJobsPage();
    }

    /**
     * The filter is stored and the menu closed before the saved-lanes modal opens in new-filters
     * mode; onSaveLaneClicked then stores the same filter again.
     */
    @Override
    public void onApply(SearchJobFilter searchJobFilter, BookingLoadFeedSortType bookingLoadFeedSortType) {
        currentFilter = searchJobFilter;
        getRouter().detachFilterMenu();
        onSaveLaneClicked(searchJobFilter, bookingLoadFeedSortType);
    }

    @Override
    public void onClose() {
        // Closing the menu leaves currentFilter as it was.
        getRouter().detachFilterMenu();
    }

    public void onEditFiltersClicked() {
        // The saved-lane modal is detached before the filter menu is attached, so only one of the
        // two is open. The menu gets currentFilter, which may be null.
        getRouter().detachSavedLanesModal();
        getRouter().attachFilterMenu(PageContextV2.ACTIVE_JOBS, FilterMenu.FilterMenuData.Create.INSTANCE, currentFilter);
    }

    @Override
    public void onSaveStateChanged(boolean state) {
        getRouter().detachSavedLanesModal();
    }

    /**
     * Any open modal is detached first so that attaching a new one never stacks two. The label
     * text is built with the router view's context, and the metadata mapper receives null as its
     * first argument.
     */
    public void onSaveLaneClicked(SearchJobFilter searchJobFilter, BookingLoadFeedSortType bookingLoadFeedSortType) {
        currentFilter = searchJobFilter;
        getRouter().detachSavedLanesModal();
        getRouter().attachSavedLanesModal(SaveLaneMode.SAVE_LANE_NEW_FILTERS, searchJobFilter,
            FilterLabels.describeSearchJobFilter(searchJobFilter, getRouter().getView().getContext()),
            SearchFilterMapper.toSearchFilterMetadata(null, searchJobFilter));
    }

    public void onJobCardClicked(UUID loadUuid) {

    }

    public void onJobCardActionClicked(UUID loadUuid, ConfirmationModal confirmationModal) {

    }

    public void onJobCardRemoved(UUID uuid) {

    }

    @Override
    public void onDismissButtonClicks(ActionableBannerCardAction actionableBannerCardAction) {

    }

    /**
     * Opens the URL only when a deeplink action exists and its URL is non-empty; any other action
     * does nothing.
     */
    @Override
    public void onPrimaryActionButtonClicks(ActionableBannerCardAction actionableBannerCardAction) {
        if (actionableBannerCardAction.deeplinkAction() != null) {
            if (!StringUtils.isEmpty(actionableBannerCardAction.deeplinkAction().deeplinkURL())) {
                getRouter().openUrl(actionableBannerCardAction.deeplinkAction().deeplinkURL());
            }
        }
    }

    private final FeedCardPluginProvider feedCardPluginProvider;
    private final EventSource jobStateStream;
    private final JobFeedClient<CarrierEarningsData> jobFeedClient;
    private final AnalyticsTracker analytics;
    /**
     * The grid is shared by the loading, success and error paths: setItems replaces its contents,
     * while clear followed by addAll rebuilds it.
     */
    private final GridAdapter feedView;
    /**
     * Supplies the scroll-state events used for page-view tracking and is passed to the presenter;
     * it is a separate source from the presenter's refreshStream().
     */
    private final ScrollStateObserver refreshStream;
}
