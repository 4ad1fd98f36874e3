/*
 * Drives a screen that lists the jobs matched by one saved search, paging through them with a
 * continuation token and letting the user sort, edit, delete or change notifications for that
 * search. didBecomeActive wires the view, relay and menu streams. Each feed request goes through
 * requestSavedSearchFeed, and each answer goes through handleFeedResponse, which rebuilds or
 * extends the GridAdapter according to FeedLoadType. Edits from the filter menu, search menu and
 * save-lane modal come back through the listener methods, update the local savedSearchData and
 * sort, and push into refreshRelay to reload the first page. continuationToken,
 * lastRequestedToken, isInitialLoad and currentSortType are state shared by all of these streams.
 */
package com.uber.card_ixteren.results;

import realtime.ApiResult;

import app.freight.filter.LoadingState;
import app.freight.filter.LoadingStateListener;
import app.freight.filter.SavedSearchRepository;
import app.freight.filter.SearchFilterMapper;
import app.freight.filter.FilterLabels;
import app.freight.filter.SearchJobFilters;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import app.experiment2.CachedExperiments;
import app.feed.card.FeedCardMapper;
import app.navigation.events.DetailsNavigator;
import app.navigation.targets.NavigationTarget;
import app.navigation.targets.NavigationTargetSource;
import app.productcard.ProductCardItem;
import app.router.plugin.ScopedPluginWrapper;
import app.snackbar.SnackbarPresenter;

import util.StringUtils;

import kotlin.Unit;
import androidx.core.util.Pair;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.feedcard_factories.legacy_feedcard_model.EmptySearchCardPluginFactory;
import com.uber.feedcard_factories.legacy_feedcard_model.EndOfFeedCardPluginFactory;
import com.uber.filtermenu.FilterMenu;
import com.uber.freightui.pills.FilterPill;
import com.uber.freightui.pills.FilterPillModel;
import com.uber.freightui.pills.PillList;
import com.uber.model.core.analytics.generated.platform.analytics.freight.NotificationSettingsMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2Metadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SavedSearchMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.GetSavedSearchMatchedJobFeedErrors;
import com.uber.model.core.generated.edge.services.freight.carrier.UpdateSavedSearchErrors;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.DeleteSavedSearchReq;
import com.uber.model.core.generated.freight.ufc.presentation.EmptySearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.EndOfFeedCard;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCard;
import com.uber.model.core.generated.freight.ufc.presentation.GetSavedSearchMatchedJobFeedReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetSavedSearchMatchedJobFeedRes;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearch;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchData;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchMatchesHeader;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchNotificationSetting;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchNotificationSettingOffEnabled;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchNotificationSettingOnEnabled;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchNotificationSettingUnionType;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.model.core.generated.freight.ufc.presentation.UpdateSavedSearchReq;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Router;
import com.uber.saved_lanes_modal.ModalData;
import com.uber.saved_lanes_modal.SaveLaneMode;
import com.uber.saved_lanes_modal.SavedLanesDateUtils;
import com.uber.saved_lanes_modal.SavedLanesModalInteractor;
import com.uber.searchmenu.SearchMenuInteractor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.error_state.ErrorStateFactory;
import com.zalrilix.freight_ui.error_state.ErrorStateViewBinder;
import com.zalrilix.freight_ui.image_info.ImageInfoViewFactory;
import com.zalrilix.freight_ui.list_header.TwoLineHeaderBinder;
import com.zalrilix.freight_ui.list_header_with_button.HeaderWithButtonBinder;
import com.zalrilix.freight_ui.loading_indicator.FixedHeightLoadingIndicatorBinder;
import com.zalrilix.freight_ui.loading_indicator.LoadingIndicatorBinder;
import com.zalrilix.card_jobcard.JobCardInteractor;
import com.zalrilix.card_offercard.OfferCardInteractor;

import freight.parameters.FreightParameters;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;

/**
 * Serves as the listener for several child menus, modals and cards, so their callbacks below land
 * here and become router changes, analytics events or a refresh.
 */
public class SavedLaneResultsInteractor extends Interactor<SavedLaneResultsInteractor.SavedLaneResultsView, SavedLaneResultsRouter>
        implements ProductCardItem.ProductCardListener, LoadingStateListener, ScopedPluginWrapper.RouterListener, EmptySearchCardPluginFactory.Listener, EndOfFeedCardPluginFactory.Listener, FilterMenu.FilterMenuListener, SavedLanesModalInteractor.SavedLanesModalListener, SearchMenuInteractor.Listener, JobCardInteractor.Listener, OfferCardInteractor.Listener, HeaderWithButtonBinder.SortListener {

    private final CachedExperiments cachedExperiments;
    private final SavedSearchRepository savedSearchClient;
    private final IxteRenPluginProvider feedCardConverter;
    private final DetailsNavigator savedLanesNavigator;
    private final SavedSearchCard savedSearchCard;
    /**
     * Starts as the card's saved data and is replaced locally by onApply and onSaveStateChanged.
     * Notification updates are built from it, while feed requests use only the card's UUID.
     */
    private SavedSearchData savedSearchData;
    /**
     * Holds the whole screen: header, pill row, cards, indicators and error state, in that order
     * when handleFeedResponse builds it.
     */
    private final GridAdapter feedAdapter;
    private final FreightOperatingMarket operatingMarket;
    /**
     * Full-screen spinner added before the first response and before a sort reload.
     * handleFeedResponse removes it once cards arrive.
     */
    private final FixedHeightLoadingIndicatorBinder loadingIndicator;
    private final SortChoicesPresenter sortMenuController;
    private final AnalyticsTracker analytics;
    private final SnackbarPresenter toaster;
    private final SavedLaneResultsListener listener;
    private final Optional<PageContextV2> pageContext;
    private final FreightParameters featureFlags;
    /**
     * True until a feed response brings data, and set again by a sort change. While it is true, a
     * failed response replaces the feed with the error state; once it is false, failures leave the
     * current cards in place.
     */
    private boolean isInitialLoad = true;
    /**
     * Begins as a generic server-error binder. handleFeedError swaps in one built from the
     * failure, and that same instance is removed on the next successful load.
     */
    private ErrorStateViewBinder errorState;
    /**
     * Footer that sits after the last card. It is removed and re-added on each successful response
     * so that it stays last.
     */
    private LoadingIndicatorBinder paginationIndicator = new LoadingIndicatorBinder();
    /**
     * Triggers a reload of the first page. It is fed by notification updates, the
     * notification-settings navigation target, onApply and onSaveStateChanged.
     */
    PublishRelay<Unit> refreshRelay = PublishRelay.create();
    /**
     * Carries the setting chosen on the notification pill to the stream that sends the update
     * request.
     */
    PublishRelay<SavedSearchNotificationSetting> notificationSettingRelay = PublishRelay.create();
    /**
     * Sort sent with every feed request; it is overwritten by the sort echoed in each successful
     * response.
     */
    private BookingLoadFeedSortType currentSortType = BookingLoadFeedSortType.RELEVANCE;
    /**
     * Last ModalData reported by the save-lane modal, used to rebuild savedSearchData once a save
     * succeeds.
     */
    private ModalData pendingModalData = null;
    // "No More Cards" marks the end of the feed; "No pagination yet" means no page was requested.
    private String continuationToken = null;
    private String lastRequestedToken = "No pagination yet";
    /**
     * Its targets stream is filtered down to the notification-settings target, which triggers a
     * refresh.
     */
    private final NavigationTargetSource notificationEventSource;

    // ScopedPluginWrapper reports a card joining the list as onRouterDetached and one leaving it as onRouterAttached.
    @Override
    public void onRouterAttached(Router router) { this.getRouter().popScreen(router); }

    @Override
    public void onRouterDetached(Router router) { this.getRouter().pushScreen(router); }

    /**
     * Surface the view exposes: user-event streams that the interactor subscribes to, and display
     * setters that it drives.
     */
    interface SavedLaneResultsView {
        ConfirmationModal2 createConfirmationModal();
        void setFeedAdapter(GridAdapter adapter);
        Observable<Unit> loadMoreEvents();
        void clearFeed();
        void hideError();
        ConfirmationModal2 getConfirmationModal();
        Observable<Unit> reloadEvents();
        Observable<Unit> cancelEvents();
        Observable<Unit> applyFilterEvents();
        Observable<Unit> editSearchEvents();
        String getString3(Integer resId);
        void setSearchPending(Boolean searchPending);
        int getLoadingLayoutId();
        void setLoading(boolean isLoading);
        Observable<Unit> refreshEvents();
        Context getContext();
    }

    /**
     * Decides how handleFeedResponse treats a page. FIRST_LOAD and REFRESH clear and rebuild the
     * list, and only FIRST_LOAD logs the match count. PAGINATION appends cards and records which
     * token it answered.
     */
    private enum FeedLoadType {
        FIRST_LOAD,
        PAGINATION,
        REFRESH
    }

    /**
     * Only stores dependencies; nothing is requested until didBecomeActive. The saved data is
     * taken from the card once here, and the full-screen spinner is sized from the view's loading
     * layout.
     */
    SavedLaneResultsInteractor(CachedExperiments resourceProvider, FreightOperatingMarket operatingMarket, NavigationTargetSource notificationEventSource, SavedLaneResultsListener listener, Optional<PageContextV2> pageContextV2, AnalyticsTracker analyticsClient, GridAdapter feedAdapter, SavedLaneResultsView view, SavedSearchCard savedSearchCard, SavedSearchRepository savedSearchClient, IxteRenPluginProvider feedCardConverter, SnackbarPresenter toaster, DetailsNavigator savedLanesNavigator, SortChoicesPresenter sortMenuController, FreightParameters featureFlags) {
        super(view);
        cachedExperiments = resourceProvider;
        this.savedSearchClient = savedSearchClient;
        this.feedCardConverter = feedCardConverter;
        this.savedLanesNavigator = savedLanesNavigator;
        this.savedSearchCard = savedSearchCard;
        savedSearchData = savedSearchCard.savedSearch().savedSearchData();
        this.feedAdapter = feedAdapter;
        this.operatingMarket = operatingMarket;
        loadingIndicator = new FixedHeightLoadingIndicatorBinder(view.getLoadingLayoutId());
        this.sortMenuController = sortMenuController;
        analytics = analyticsClient;
        this.toaster = toaster;
        this.listener = listener;
        pageContext = pageContextV2;
        errorState = new ErrorStateViewBinder(R.string.error_state_server_error_title, R.string.error_state_server_error_subtitle, false);
        this.notificationEventSource = notificationEventSource;
        this.featureFlags = featureFlags;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        // The adapter is attached and a spinner added before any request, so the screen is not
        // blank while the first page loads.
        presenter.setFeedAdapter(feedAdapter);
        addLoadingIndicator();

        // An absent page context counts as not coming from search, so no event is tracked and the
        // view is told that no search is pending.
        boolean isSearchPageContext = pageContext.isPresent() && pageContext.get() == PageContextV2.SEARCH;
        if (isSearchPageContext) {
            analytics.trackCustom("be172579-736e", buildSavedSearchMetadata());
        }

        presenter.setSearchPending(isSearchPageContext);
        presenter.hideError();

        ConfirmationModal2 confirmationModal = presenter.getConfirmationModal();
        // The delete modal is wired once here; inside bindDeleteEvents its click streams are
        // subscribed again after each dismissal.
        bindDeleteEvents(confirmationModal);
        bindModalEvents(confirmationModal);

        // Requests the first page with a null token and the current sort. The answer is handled as
        // FIRST_LOAD, which also sets isInitialLoad to false on success.
        requestSavedSearchFeed(currentSortType, null)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onFirstLoadResponse);

        presenter.editSearchEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onSearchEdited);

        // A reload from either the relay or the view's retry starts the spinner and requests the
        // first page again. flatMapSingle lets several reloads run at once, and each answer is
        // rendered as it arrives.
        Observable.merge(this.refreshRelay, presenter.reloadEvents())
                .doOnNext(this::onReloadRequested)
                .flatMapSingle(this::fetchFirstPage)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onRefreshResponse);

        // A load-more event passes only when canLoadMore allows it. The token about to be sent is
        // recorded before the request, so repeat scroll events for the same token are dropped.
        presenter.loadMoreEvents()
                .filter(this::canLoadMore)
                .doOnNext(this::updateContinuationToken)
                .flatMapSingle(this::fetchNextPage)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onPaginationResponse);

        // A new sort shows the full-screen spinner and marks the load as initial, so a failure
        // shows the error state. It then stores the sort and fetches the first page, and the
        // answer is handled as FIRST_LOAD.
        sortMenuController.sortSelections()
                .doOnNext(this::onSortTypeChanged)
                .flatMapSingle(this::fetchSortedFeed)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onSortResponse);

        // Each notification change is sent as an update. Every answer leads to a refresh, so the
        // pills are rebuilt from the setting the server returns.
        notificationSettingRelay.flatMapSingle(this::updateNotificationSetting)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onNotificationUpdated);

        // Reaching the notification-settings target refreshes the feed, and the new request reads
        // the device's push permission again.
        notificationEventSource.targets()
                .filter(SavedLaneResultsInteractor::isNotificationSettingsEvent)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onNotificationSettingsEvent);
    }

    private void onFirstLoadResponse(ApiResult<GetSavedSearchMatchedJobFeedRes, GetSavedSearchMatchedJobFeedErrors> response) throws Exception {
        handleFeedResponse(response, FeedLoadType.FIRST_LOAD);
    }

    /**
     * Notifies the parent, whose default handler does nothing, then logs the edit.
     */
    private void onSearchEdited(Unit unit) throws Exception {
        listener.onSearchEditedListener();
        analytics.trackCustom("3a9af47f-c2b0", buildSavedSearchMetadata());
    }

    private void onReloadRequested(Unit unit) throws Exception { presenter.setLoading(true); }

    /**
     * Always requests the first page at the current sort, even if later pages were loaded before.
     */
    private Single<ApiResult<GetSavedSearchMatchedJobFeedRes, GetSavedSearchMatchedJobFeedErrors>> fetchFirstPage(Unit unit) throws Exception { return requestSavedSearchFeed(currentSortType, null); }

    private void onRefreshResponse(ApiResult<GetSavedSearchMatchedJobFeedRes, GetSavedSearchMatchedJobFeedErrors> response) throws Exception {
        handleFeedResponse(response, FeedLoadType.REFRESH);
    }

    /**
     * Makes three checks: a token exists, it is not the end marker, and it has not already been
     * requested. Example: the first page returns token A while lastRequestedToken holds the reset
     * value, so a scroll passes. updateContinuationToken then sets lastRequestedToken to A, and
     * further scrolls are dropped until the next page stores a different token.
     */
    private boolean canLoadMore(Unit unit) throws Exception {
        return !StringUtils.isEmpty(continuationToken)
                && !continuationToken.equals("No More Cards")
                && !lastRequestedToken.equals(continuationToken);
    }

    /**
     * Runs only for events that passed canLoadMore, so continuationToken is non-empty here. A null
     * would be stored as the no-pagination marker.
     */
    private void updateContinuationToken(Unit unit) throws Exception {
        lastRequestedToken = continuationToken == null ? "No pagination yet" : continuationToken;
    }

    private Single<ApiResult<GetSavedSearchMatchedJobFeedRes, GetSavedSearchMatchedJobFeedErrors>> fetchNextPage(Unit unit) throws Exception { return requestSavedSearchFeed(currentSortType, continuationToken); }

    private void onPaginationResponse(ApiResult<GetSavedSearchMatchedJobFeedRes, GetSavedSearchMatchedJobFeedErrors> response) throws Exception {
        handleFeedResponse(response, FeedLoadType.PAGINATION);
    }

    /**
     * The spinner is appended to the current list, which stays on screen until the sorted answer
     * rebuilds it.
     */
    private void onSortTypeChanged(BookingLoadFeedSortType sortType) throws Exception {
        addLoadingIndicator();
        isInitialLoad = true;
        presenter.setLoading(true);
    }

    /**
     * Stores the sort before the request, so later pages and reloads use it.
     */
    private Single<ApiResult<GetSavedSearchMatchedJobFeedRes, GetSavedSearchMatchedJobFeedErrors>> fetchSortedFeed(BookingLoadFeedSortType sortType) throws Exception {
        currentSortType = sortType;
        return requestSavedSearchFeed(currentSortType, null);
    }

    /**
     * Sort reloads are treated as first loads, so the list is cleared and the match count is
     * logged again.
     */
    private void onSortResponse(ApiResult<GetSavedSearchMatchedJobFeedRes, GetSavedSearchMatchedJobFeedErrors> response) throws Exception {
        handleFeedResponse(response, FeedLoadType.FIRST_LOAD);
    }

    private Single<ApiResult<Unit, UpdateSavedSearchErrors>> updateNotificationSetting(SavedSearchNotificationSetting notificationSetting) throws Exception {
        return requestNotificationUpdate(notificationSetting);
    }

    /**
     * The response is not inspected; the refresh shows the resulting state either way.
     */
    private void onNotificationUpdated(ApiResult<Unit, UpdateSavedSearchErrors> response) throws Exception {
        refreshRelay.accept(Unit.INSTANCE);
    }

    private static boolean isNotificationSettingsEvent(NavigationTarget event) throws Exception {
        return event == NavigationTarget.SAVED_SEARCHES_NOTIFICATION_SETTINGS;
    }

    private void onNotificationSettingsEvent(NavigationTarget event) throws Exception {
        refreshRelay.accept(Unit.INSTANCE);
    }

    /**
     * Binds three view events. refreshEvents reports the search as removed, applyFilterEvents
     * opens the search menu with the saved filter, and cancelEvents opens the delete confirmation
     * modal passed in.
     */
    private void bindModalEvents(ConfirmationModal2 confirmationModal) {
        presenter.refreshEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onEditCancelled);

        presenter.applyFilterEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onApplyFilterClicked);

        presenter.cancelEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> {
                    onModalDismissed(confirmationModal, unit);
                });
    }

    /**
     * Logs the event, then tells the parent the search is removed; no server call is made here.
     */
    private void onEditCancelled(Unit unit) throws Exception {
        analytics.trackCustom("f8b071db-7038", buildSavedSearchMetadata());
        listener.onSearchRemoved();
    }

    private void onApplyFilterClicked(Unit unit) throws Exception {
        applySavedFilter();
        analytics.trackCustom("5759ad25-7ad6", buildSavedSearchMetadata());
    }

    /**
     * Shows the delete confirmation modal wired in bindDeleteEvents and logs the event.
     */
    private void onModalDismissed(ConfirmationModal2 confirmationModal2, Unit unit) throws Exception {
        confirmationModal2.show();
        analytics.trackCustom("a02e76ff-43d3", buildSavedSearchMetadata());
    }

    /**
     * Builds the metadata shared by search events; an absent page context falls back to
     * SAVED_SEARCH_HOME. The metadata takes the UUID's value through get(), while requests take
     * the UUID object itself.
     */
    private SavedSearchMetadata buildSavedSearchMetadata() {
        return SavedSearchMetadata.builder()
                .pageContext(pageContext.isPresent() ? pageContext.get() : PageContextV2.SAVED_SEARCH_HOME)
                .savedSearchUUID(savedSearchCard.savedSearch().savedSearchUUID().get())
                .build();
    }

    private void bindDeleteEvents(ConfirmationModal2 confirmationModal) {

        // The spinner shows before the request and is hidden on every response. Only a response
        // with data closes the modal and leaves the screen; a failure keeps the modal open so the
        // user can retry.
        // Each dismissal ends the buttons' click streams (their views leave the window): they are listened to again.
        confirmationModal.primaryClicks()
                .repeat()
                .doOnNext(unit -> showDeleteLoading(confirmationModal, unit))
                .flatMapSingle(this::deleteSavedSearch)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(response -> this.onDeleteSavedSearchResponse(confirmationModal, response));

        // The secondary click only closes the modal; no request is made.
        confirmationModal.secondaryClicks()
                .repeat()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> {
                    closeModal(confirmationModal, unit);
                });
    }

    private static void showDeleteLoading(ConfirmationModal2 confirmationModal, Unit unit) throws Exception {
        confirmationModal.showLoading();
    }

    /**
     * Builds the delete request from the card's UUID. The wildcard result type lets
     * onDeleteSavedSearchResponse read only data().
     */
    private SingleSource<? extends ApiResult<?, ?>> deleteSavedSearch(Unit unit) throws Exception {
        DeleteSavedSearchReq request = DeleteSavedSearchReq.builder()
                .savedSearchUUID(savedSearchCard.savedSearch().savedSearchUUID())
                .build();
        return savedSearchClient.deleteSavedSearch(request);
    }

    /**
     * A non-null data() is the only test of success. The parent is told the search is removed
     * before the success toast appears.
     */
    private void onDeleteSavedSearchResponse(ConfirmationModal2 confirmationModal, ApiResult<?, ?> response) throws Exception {
        confirmationModal.hideLoading();

        if (response.data() != null) {
            confirmationModal.dismiss();
            listener.onSearchRemoved();
            toaster.showPositive("dd37f47b-b89f", R.string.remove_search_success);
        } else {
            toaster.showNegative("abaf5c08-6c96", R.string.remove_search_error);
        }
    }

    private static void closeModal(ConfirmationModal2 confirmationModal2, Unit unit) throws Exception {
        confirmationModal2.dismiss();
    }

    /**
     * Opens the search menu prefilled from the saved search. The name is split on the arrow into a
     * pair whose two parts are passed as location texts along with the saved filters, and the
     * current sort is passed too.
     */
    private void applySavedFilter() {
        Pair<String, String> lanePair = SavedLanesDateUtils.splitOnArrow(savedSearchData.name());
        SearchJobFilter savedFilter = SearchJobFilters.withLocationText(savedSearchData.filters(), lanePair.first, lanePair.second);
        getRouter().attachSearchMenu(PageContextV2.SAVED_SEARCH_RESULTS, savedFilter, currentSortType);
    }

    /**
     * Appends the full-screen spinner after whatever the adapter already holds.
     */
    private void addLoadingIndicator() {
        feedAdapter.addItem(loadingIndicator);
    }

    /**
     * Rebuilds the top of the list from scratch. Clearing the adapter drops every old card and
     * indicator; then the header, a pill row and the spinner are added. numFilters picks the
     * plural form and fills in the count, so 3 selects the form for three and inserts 3. Each call
     * builds new pill models and subscribes to their clicks.
     */
    void renderHeaderAndPills(SavedSearchMatchesHeader header, int numFilters, SavedSearchNotificationSetting notificationSetting) {
        feedAdapter.clear();

        TwoLineHeaderBinder titleBinder = new TwoLineHeaderBinder(header.title(), header.lowerSubtitle());
        feedAdapter.addItem(titleBinder);

        List filterPills = new ArrayList<>();
        // The context comes from the router's view, not from the presenter.
        String filterPillText = getRouter().getView().getContext().getResources().getQuantityString(R.plurals.filter_header_text, numFilters, numFilters);
        FilterPillModel editSearchPill = new FilterPillModel(presenter.getString3(R.string.edit_route_title), false, false, PlatformIcon.PENCIL);
        // The edit-route pill reopens the search menu with the saved filter through
        // applySavedFilter.
        editSearchPill.getClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onFiltersRefreshed);
        filterPills.add(editSearchPill);
        FilterPillModel editFiltersPill = new FilterPillModel(filterPillText, false, false, PlatformIcon.SLIDERS);
        editFiltersPill.getClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onEditFiltersClicked);
        filterPills.add(editFiltersPill);

        // No notification pill is shown when the response carries no setting.
        if (notificationSetting != null) {
            filterPills.add(buildNotificationPill(notificationSetting));
        }

        // The spinner is added last; handleFeedResponse removes it before appending the cards.
        PillList pillList = new PillList(filterPills, R.attr.bgContainer);
        feedAdapter.addItem(pillList);
        feedAdapter.addItem(loadingIndicator);
    }

    private void onFiltersRefreshed(Unit unit) throws Exception {
        applySavedFilter();
    }

    /**
     * Unlike buildSavedSearchMetadata, this falls back to SEARCH when the page context is absent.
     * The menu gets the saved search, the locally edited filters and the current sort, and its
     * result returns through onApply or onClose.
     */
    private void onEditFiltersClicked(Unit unit) throws Exception {
        SavedSearchMetadata metadata = SavedSearchMetadata.builder()
                .savedSearchUUID(savedSearchCard.savedSearch().savedSearchUUID().get())
                .pageContext(pageContext.isPresent() ? pageContext.get() : PageContextV2.SEARCH)
                .build();
        analytics.trackCustom("74360df5-022f", metadata);

        getRouter().attachFilterMenu(PageContextV2.SAVED_SEARCH_RESULTS, new FilterMenu.FilterMenuData.SavedSearchFilterEntry(savedSearchCard.savedSearch()), savedSearchData.filters(), currentSortType);
    }

    /**
     * The title and icon read On with BELL for both ON states, and Off with BELL_OFF otherwise;
     * the last two flags come from the enabled states. The click handler captures the setting
     * passed in, so it stays the one the pill was built with until a refresh rebuilds the pills.
     */
    private FilterPill buildNotificationPill(SavedSearchNotificationSetting notificationSetting) {
        FilterPill notificationPill = new FilterPill(
                presenter.getString3(notificationSetting.isOnEnabled() || notificationSetting.isOnDisabled() ? R.string.uf_capital_on : R.string.uf_capital_off),
                notificationSetting.isOnEnabled() || notificationSetting.isOnDisabled() ? PlatformIcon.BELL : PlatformIcon.BELL_OFF,
                notificationSetting.isOffEnabled(), notificationSetting.isOnEnabled() || notificationSetting.isOffEnabled()
        );
        notificationPill.getClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> {
                    onNotificationPillClicked(notificationSetting, notificationPill, unit);
                });
        return notificationPill;
    }

    /**
     * An enabled ON or OFF setting is flipped: the pill changes at once and the opposite setting
     * goes to notificationSettingRelay, whose answer triggers a refresh. Any other setting opens a
     * confirmation modal and sends no update. Example: ON_ENABLED logs current state ON_ENABLED
     * and target OFF_ENABLED, shows BELL_OFF with Off, and relays an OFF_ENABLED setting.
     */
    private void onNotificationPillClicked(SavedSearchNotificationSetting notificationSetting, FilterPill notificationPill, Unit unit) throws Exception {
        NotificationSettingsMetadata.Builder metadataBuilder = NotificationSettingsMetadata.builder()
                .pageContext(PageContextV2.SAVED_SEARCH_RESULTS);

        if (notificationSetting.isOnEnabled()) {
            metadataBuilder.notificationsCurrentState(SavedSearchNotificationSettingUnionType.ON_ENABLED.name())
                    .notificationsSetState(SavedSearchNotificationSettingUnionType.OFF_ENABLED.name());

            notificationPill.setIcon(PlatformIcon.BELL_OFF);
            notificationPill.setTitle(presenter.getString3(R.string.uf_capital_off));

            notificationSettingRelay.accept(SavedSearchNotificationSetting.createOffEnabled(SavedSearchNotificationSettingOffEnabled.builder().build()));
        } else if (notificationSetting.isOffEnabled()) {
            metadataBuilder.notificationsCurrentState(SavedSearchNotificationSettingUnionType.OFF_ENABLED.name())
                    .notificationsSetState(SavedSearchNotificationSettingUnionType.ON_ENABLED.name());

            notificationPill.setIcon(PlatformIcon.BELL);
            notificationPill.setTitle(presenter.getString3(R.string.uf_capital_on));

            notificationSettingRelay.accept(SavedSearchNotificationSetting.createOnEnabled(SavedSearchNotificationSettingOnEnabled.builder().build()));
        } else {
            // Disabled states have no target state. This branch tracks an extra event besides the
            // one every click tracks below.
            metadataBuilder.notificationsCurrentState(notificationSetting.type().name())
                    .notificationsSetState(null);

            // A fresh modal is created and bound on each such click.
            ConfirmationModal2 confirmationModal = presenter.createConfirmationModal();
            bindNotificationModal(confirmationModal);
            confirmationModal.show();
            analytics.trackCustom("11c0d960-b96c", metadataBuilder.build());
        }
        analytics.trackCustom("e0295ed0-8e31", metadataBuilder.build());
    }

    /**
     * A primary click logs and asks the navigator to dismiss its error; a secondary click logs and
     * closes this modal. The metadata carries only the page context.
     */
    void bindNotificationModal(ConfirmationModal2 confirmationModal) {
        NotificationSettingsMetadata metadata = NotificationSettingsMetadata.builder()
                .pageContext(PageContextV2.SAVED_SEARCH_RESULTS)
                .build();

        confirmationModal.primaryClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> {
                    onNotificationLogged(metadata, unit);
                });

        confirmationModal.secondaryClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> {
                    onNotificationModalConfirmed(metadata, confirmationModal, unit);
                });
    }

    private void onNotificationLogged(NotificationSettingsMetadata metadata, Unit unit) throws Exception {
        analytics.trackCustom("9e8a30a1-dbda", metadata);
        savedLanesNavigator.dismissError();
    }

    private void onNotificationModalConfirmed(NotificationSettingsMetadata metadata, ConfirmationModal2 confirmationModal, Unit unit) throws Exception {
        analytics.trackCustom("62959d28-fee7", metadata);
        confirmationModal.dismiss();
    }

    /**
     * Rebuilds the whole saved search from savedSearchData, so local filter and name edits are
     * sent along with the new setting. The interactor itself is passed to the repository together
     * with the request.
     */
    Single<ApiResult<Unit, UpdateSavedSearchErrors>> requestNotificationUpdate(SavedSearchNotificationSetting notificationSetting) {
        UpdateSavedSearchReq request = UpdateSavedSearchReq.builder()
                .savedSearch(SavedSearch.builder()
                        .savedSearchUUID(savedSearchCard.savedSearch().savedSearchUUID())
                        .savedSearchData(SavedSearchData.builder()
                                .filters(savedSearchData.filters())
                                .isRecurring(savedSearchData.isRecurring())
                                .name(savedSearchData.name())
                                .savedSearchNotificationSetting(notificationSetting)
                                .build())
                        .build())
                .build();
        return savedSearchClient.updateSavedSearch(request, this);
    }

    /**
     * Asks for 20 matches per page for the card's UUID; a null token means the first page. The
     * device's push permission is read on every request.
     */
    Single<ApiResult<GetSavedSearchMatchedJobFeedRes, GetSavedSearchMatchedJobFeedErrors>> requestSavedSearchFeed(BookingLoadFeedSortType sortType, String continuationToken) {
        GetSavedSearchMatchedJobFeedReq request = GetSavedSearchMatchedJobFeedReq.builder()
                .savedSearchUUID(savedSearchCard.savedSearch().savedSearchUUID())
                .pageSize(20)
                .sortType(sortType)
                .continuousToken(continuationToken)
                .isDevicePushNotificationEnabled(isPushNotificationEnabled())
                .build();
        return savedSearchClient.fetchSavedSearchMatchedJobFeed(request);
    }

    /**
     * Turns one feed answer into adapter changes, and the view spinner stops first whatever the
     * result. With data, the footer is taken out, a rebuild clears the list and redraws the header
     * and pills, and each feed card is converted and appended before the footer goes back at the
     * end. Without data, handleFeedError decides what to show.
     */
    private void handleFeedResponse(ApiResult<GetSavedSearchMatchedJobFeedRes, GetSavedSearchMatchedJobFeedErrors> response, FeedLoadType feedLoadType) {
        this.presenter.setLoading(false);

        if (response.data() != null) {
            analytics.trackCustom("e260fe77-7b02");
            isInitialLoad = false;
            // The server's sort replaces the requested one, so the sort menu later opens at the
            // sort actually applied.
            currentSortType = response.data().sortType();
            GetSavedSearchMatchedJobFeedRes data = response.data();
            // Stays true except for an empty rebuilt feed, which shows the empty-state card with
            // no footer.
            boolean canLoadMore = true;
            List laneCards = new ArrayList<>();

            // Removed first, so the previous page's footer does not end up between old and new
            // cards.
            feedAdapter.removeItem(paginationIndicator);

            if (feedLoadType == FeedLoadType.FIRST_LOAD) {
                // numMatches is the number of cards in this first page.
                SavedSearchMetadata metadata = SavedSearchMetadata.builder()
                        .savedSearchUUID(savedSearchCard.savedSearch().savedSearchUUID().get())
                        .numMatches(response.data().feedCards().size())
                        .pageContext(PageContextV2.SAVED_SEARCH_HOME)
                        .build();
                analytics.trackCustom("c9689005-39fa", metadata);
            }

            if (feedLoadType == FeedLoadType.FIRST_LOAD || feedLoadType == FeedLoadType.REFRESH) {
                presenter.clearFeed();
                renderHeaderAndPills(data.header(), data.numFiltersApplied(), data.savedSearchNotificationSetting());
                // Reset because a rebuilt feed starts pagination over. It is kept below, so the
                // first page's token can always be requested.
                lastRequestedToken = "No pagination yet";

                if (data.feedCards().isEmpty()) {
                    ImageInfoViewFactory emptyCard = new ImageInfoViewFactory(R.string.empty_lane_details_title, R.string.empty_lane_details_message, R.drawable.empty_lane_details_feed_image);
                    laneCards.add(emptyCard);
                    canLoadMore = false;
                }
            }

            for (FeedCard card : data.feedCards()) {
                // Each card is mapped and handed to the plugin provider, whose result is treated
                // as a list of items; a null result adds nothing.
                List convertedCards = (List) this.feedCardConverter.createPlugin(FeedCardMapper.toCard(card, null));
                if (convertedCards != null) {
                    laneCards.addAll(convertedCards);
                }
            }

            // For a page load, before the new token is stored, the token this response answered
            // becomes lastRequestedToken, so a new token can pass canLoadMore.
            if (response.data().continuousToken() != null) {
                if (feedLoadType == FeedLoadType.PAGINATION) {
                    lastRequestedToken = continuationToken == null ? "No pagination yet" : continuationToken;
                }
                continuationToken = response.data().continuousToken();
            } else {
                // A missing token means there is nothing more to load. Both fields take the end
                // marker, so canLoadMore rejects every later scroll.
                continuationToken = "No More Cards";
                lastRequestedToken = "No More Cards";
            }

            // The footer uses state 2 for the end marker and state 1 otherwise, and it is left out
            // when canLoadMore is false.
            if (continuationToken != null && canLoadMore) {
                if (continuationToken.equals("No More Cards")) {
                    paginationIndicator.setState(2);
                } else {
                    paginationIndicator.setState(1);
                }
                laneCards.add(paginationIndicator);
            }

            // The old error state and the full-screen spinner are removed before the new items are
            // added, so a retry after an error leaves only the feed.
            feedAdapter.removeItem(errorState);
            feedAdapter.removeItem(loadingIndicator);
            feedAdapter.addAll(laneCards);
        } else {
            handleFeedError(response);
        }
    }

    /**
     * Reads the app-level notification permission from the system through the view's context.
     */
    private boolean isPushNotificationEnabled() {
        return NotificationManagerCompat.from(presenter.getContext()).areNotificationsEnabled();
    }

    /**
     * Logs each call, but replaces the list only while isInitialLoad is true and the answer
     * reports an error or a network failure; later failures keep the cards already shown. The new
     * binder is kept in errorState so that a later success can remove it.
     */
    private void handleFeedError(ApiResult<GetSavedSearchMatchedJobFeedRes, GetSavedSearchMatchedJobFeedErrors> response) {
        analytics.trackCustom("3e311202-3b43");

        if ((response.hasError() || response.isNetworkError()) && isInitialLoad) {
            feedAdapter.clear();
            errorState = ErrorStateFactory.createErrorState(response.isNetworkError(), analytics, getRouter().getView().getContext(), PageContextV2.SAVED_SEARCH_HOME);
            feedAdapter.addItem(errorState);
        }
    }

    /**
     * A filter picked in the search menu closes that menu and opens the save-lane modal in
     * existing-filters mode for this card. The modal gets a text description of the filter and the
     * card's original recurring flag.
     */
    @Override
    public void onFilterSelected(SearchJobFilter filter) {
        getRouter().detachSearchMenu();
        getRouter().attachSavedLanesModal(
                SaveLaneMode.SAVE_LANE_EXISTING_FILTERS,
                savedSearchCard,
                filter,
                FilterLabels.describeSearchJobFilter(filter, getRouter().getView().getContext()),
                savedSearchCard.savedSearch().savedSearchData().isRecurring(),
                SearchFilterMapper.toSearchFilterMetadata(null, filter)
        );
    }

    @Override
    public void onSearchSubmitted() {
        getRouter().detachSearchMenu();
    }

    /**
     * Opens the sort choices at the current sort; the choice returns through sortSelections, which
     * didBecomeActive subscribes to.
     */
    @Override
    public void onSortClicked() {
        sortMenuController.showSortChoices(currentSortType, this);
    }

    /**
     * The modal always closes. Only a successful save refreshes the feed and, when the modal
     * reported data through onLoadingStateChanged(ModalData), replaces savedSearchData with its
     * name, recurring flag and filters.
     */
    @Override
    public void onSaveStateChanged(boolean newIsSavedState) {
        getRouter().detachSavedLanesModal();

        if (newIsSavedState) {
            refreshRelay.accept(Unit.INSTANCE);

            if (pendingModalData != null) {
                savedSearchData = SavedSearchData.builder()
                        .name(pendingModalData.getName())
                        .isRecurring(pendingModalData.isRecurring())
                        .filters(pendingModalData.getFilters())
                        .build();
            }
        }
    }

    /**
     * Only stored here; it takes effect when onSaveStateChanged reports a save.
     */
    @Override
    public void onLoadingStateChanged(ModalData modalData) {
        pendingModalData = modalData;
    }

    /**
     * Redraws the tapped card at its adapter position.
     */
    @Override
    public void onExpandableCardClicked(int adapterPosition) {
        feedAdapter.notifyItemChanged(adapterPosition);
    }

    /**
     * Closes the save-lane modal and reopens the search menu with the changed filter and the
     * current sort.
     */
    @Override
    public void onFilterChanged(SearchJobFilter filter) {
        getRouter().detachSavedLanesModal();
        getRouter().attachSearchMenu(PageContextV2.SAVED_SEARCH_RESULTS, filter, currentSortType);
    }

    @Override
    public void onClose() {
        getRouter().detachFilterMenu();
    }

    /**
     * Both changes are measured before the fields are overwritten. The filters and sort are
     * updated and the menu closed either way, but a reload runs only if something changed.
     * Example: the same filter with the sort moved off RELEVANCE gives sortTypeChanged true and
     * one refresh, while identical values trigger none.
     */
    @Override
    public void onApply(SearchJobFilter filter, BookingLoadFeedSortType sortType) {
        boolean filterChanged = !savedSearchData.filters().equals(filter);
        boolean sortTypeChanged = currentSortType != sortType;

        savedSearchData = savedSearchData.toBuilder()
                .filters(filter)
                .build();
        currentSortType = sortType;
        getRouter().detachFilterMenu();

        if (sortTypeChanged || filterChanged) {
            refreshRelay.accept(Unit.INSTANCE);
        }
    }

    /**
     * Logs one of two events depending on the impression flag, always with the
     * saved-search-results page context.
     */
    @Override
    public void onEmptySearchCardImpressions(EmptySearchCard emptySearchModel, boolean impression) {
        PageContextV2Metadata pageContextV2Metadata = PageContextV2Metadata.builder()
                .pageContext(PageContextV2.SAVED_SEARCH_RESULTS)
                .build();

        if (impression) {
            analytics.trackCustom("c5270d54-7950", pageContextV2Metadata);
        } else {
            analytics.trackCustom("c15697c3-5067", pageContextV2Metadata);
        }
    }

    @Override
    public void onEndOfFeedCardImpressions(EndOfFeedCard endOfFeedModel, boolean impression) {
        PageContextV2Metadata pageContextV2Metadata = PageContextV2Metadata.builder()
                .pageContext(PageContextV2.SAVED_SEARCH_RESULTS)
                .build();

        if (impression) {
            analytics.trackCustom("0ab2fdbb-fa77", pageContextV2Metadata);
        } else {
            analytics.trackCustom("b7a072b6-fd1f", pageContextV2Metadata);
        }
    }

    /**
     * Only an ERROR state reaches the user, as an error toast; other states are ignored.
     */
    @Override
    public void onLoadingStateChanged(LoadingState loadingState) {
        if (loadingState instanceof LoadingState.ERROR) {
            toaster.showNegative("78e1f3b4-32a2-4162-bab0-316e318f80d5", R.string.server_error_message);
        }
    }

    @Override
    public void onUploadDocument(UUID uuid) { }

    @Override
    public void onSubmitDocs(UUID uuid, ConfirmationModal confirmationModal) { }

    @Override
    public void onRateFacility(UUID uuid) { }

    @Override
    public void onEmptySearchCardSaveLaneClick() { }

    /**
     * Implemented by the parent. onSearchRemoved is called after a successful delete and on
     * refreshEvents; onSearchEditedListener, a no-op by default, is called on edit-search events.
     */
    public interface SavedLaneResultsListener {
        void onSearchRemoved();
        default void onSearchEditedListener() {}
    }
}
