/*
 * Drives the saved-searches screen. On activation it shows a loading state, fetches the
 * saved-searches feed from the repository and fills the shared GridAdapter with cards mapped from
 * each FeedCard. The initial load, pull-to-refresh, a newly created save, a changed search and a
 * removed search all run through fetchSavedSearches and handleFeedResult, so every load takes one
 * path. Header clicks, the notification button and callbacks from the search menu, filter menu and
 * save modal become router attach and detach calls that move between those screens, with
 * currentFilter carrying the chosen filter from one to the next. Two flags persist across fetches:
 * isFirstFetch decides when the notification UUID relay is cleared, and hasLoaded stays true until
 * the first successful response.
 */
package com.uber.saved_lanes;

import realtime.ApiResult;

import app.experiment2.CachedExperiments;
import app.freight.filter.FilterLabels;
import app.freight.filter.SavedSearchRepository;
import app.freight.filter.SearchFilterMapper;
import app.image2.ImageBinder;
import app.ixteren.SavedSearchPluginProvider;
import app.navigation.events.DetailsNavigator;
import app.router.plugin.ScopedPluginWrapper;
import app.stream.Workflow2;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;

import util.StringUtils;

import kotlin.Unit;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.card_ixteren.IxteRenPresenter;
import com.uber.card_ixteren.results.SavedLaneResultsInteractor;
import com.uber.filtermenu.FilterMenu;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SavedSearchDeeplinkMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SavedSearchMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.GetSavedSearchesFeedErrors;
import com.uber.model.core.generated.edge.services.freight.carrier.GetSavedSearchesFeedReq;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.FeedCard;
import com.uber.model.core.generated.freight.ufc.presentation.GetSavedSearchesFeedRes;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.rib.core.Router;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.uber.saved_lanes_modal.SaveLaneMode;
import com.uber.saved_lanes_modal.SavedLanesModalInteractor;
import com.uber.searchmenu.SearchMenuInteractor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_ui.error_state.ErrorStateFactory;
import com.zalrilix.freight_ui.error_state.ErrorStateViewBinder;

import freight.deeplink.SavedLaneScope;
import freight.parameters.FreightParameters;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Iterator;
import java.util.List;

import com.jakewharton.rxrelay2.BehaviorRelay;

import ui.grid.GridAdapter;

import com.zalrilix.presidio.freight.R;

public class SavedLanesPresenter extends Interactor<SavedLanesPresenter.View2, SavedLanesRouter> implements
        SavedLaneScope,
        ScopedPluginWrapper.RouterListener,
        IxteRenPresenter.Listener,
        SavedLaneResultsInteractor.SavedLaneResultsListener,
        FilterMenu.FilterMenuListener,
        SavedLanesModalInteractor.SavedLanesModalListener,
        SearchMenuInteractor.Listener {

    private final GridAdapter adapter;
    private final SavedSearchPluginProvider feedCardMapper;
    private final SavedSearchRepository savedSearchesRepository;
    private final AnalyticsTracker analytics;
    private final CachedExperiments listener;
    /**
     * Carries the saved search UUID opened from a deep link: openSavedLane pushes a value, and
     * every fetch after the first pushes absent.
     */
    private final BehaviorRelay<Optional<UUID>> notificationUuidRelay;
    private final PageContextV2 pageContext;

    private final DetailsNavigator savedLanesStream;
    private final FreightParameters featureFlags;

    /**
     * True only until fetchSavedSearches first runs, so the initial load leaves the relay
     * untouched.
     */
    private boolean isFirstFetch;
    /**
     * Starts true and is set false on the first response with data; it is never set true again, so
     * true means nothing has loaded yet.
     */
    private boolean hasLoaded;
    /**
     * Last filter picked in the search menu or applied in the filter menu; it is null until then
     * and is handed back to the search menu when the filter menu closes.
     */
    private SearchJobFilter currentFilter;

    SavedLanesPresenter(CachedExperiments listener,
                        BehaviorRelay<Optional<UUID>> notificationUuidRelay,
                        PageContextV2 pageContext,
                        View2 view,
                        GridAdapter adapter,
                        SavedSearchPluginProvider feedCardMapper,
                        SavedSearchRepository savedSearchesRepository,
                        AnalyticsTracker analytics,
                        DetailsNavigator savedLanesStream,
                        FreightParameters featureFlags) {
        super(view);

        this.isFirstFetch = true;
        this.currentFilter = null;
        this.hasLoaded = true;
        this.adapter = adapter;
        this.feedCardMapper = feedCardMapper;
        this.savedSearchesRepository = savedSearchesRepository;
        this.analytics = analytics;
        this.notificationUuidRelay = notificationUuidRelay;
        this.listener = listener;
        this.pageContext = pageContext;

        this.savedLanesStream = savedLanesStream;
        this.featureFlags = featureFlags;
    }

    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        // Initialize view
        this.presenter.showSavedLanes(this.adapter);
        // The loading list stays visible until a successful response calls showContent.
        this.presenter.showLoading();
        this.analytics.trackCustom("18205d69-30a4");

        this.presenter.showBackIcon();
        this.presenter.showNotifPreferences();
        this.presenter.notifPreferencesClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onNotifPreferencesClicked(unit));

        // Wire up click listeners
        subscribeHeaderClicks();

        // The initial load runs here, while isFirstFetch is still true, so a UUID already in the
        // relay survives it.
        loadSavedSearches();
        
        // Each pull turns the spinner on before its request starts, and flatMapSingle starts one
        // fetch per pull without cancelling earlier ones, so overlapping pulls are each handled on
        // the main thread as their results arrive.
        this.presenter.refreshes()
                .doOnNext(unit -> onFetchStarted(unit))
                .flatMapSingle(unit -> fetchOnRefresh(unit))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(result -> onRefreshResult(result));
    }

    private void onNotifPreferencesClicked(Unit unit) throws Exception {
        savedLanesStream.openNotificationSettings();
    }

    private Single<ApiResult<GetSavedSearchesFeedRes, GetSavedSearchesFeedErrors>> fetchOnRefresh(Unit unit) throws Exception {
        return fetchSavedSearches();
    }

    private void onFetchStarted(Unit unit) throws Exception {
        presenter.setRefreshing(true);
    }

    private void onRefreshResult(ApiResult result) throws Exception {
        handleFeedResult(result);
    }

    /**
     * The start-side header control opens the search menu to create a save, and the end-side
     * control pops this screen.
     */
    private void subscribeHeaderClicks() {
        presenter.headerStartClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onCreateClicked(unit));

        presenter.headerEndClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(unit -> onCloseClicked(unit));
    }

    private void onCreateClicked(Unit unit) throws Exception {
        // Passes no filter, unlike onClose, which passes currentFilter.
        getRouter().attachSearchMenu(null);
        analytics.trackCustom("12835249-5e80", SavedSearchMetadata.builder().pageContext(pageContext).build());
    }

    private void onCloseClicked(Unit unit) throws Exception {
        getRouter().popScreen();
    }

    void loadSavedSearches() {
        // The spinner is used only after a successful load; before that, the loading list from
        // showLoading is the progress indicator.
        if (!hasLoaded) {
            presenter.setRefreshing(true);
        }

        fetchSavedSearches()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe((ApiResult<GetSavedSearchesFeedRes, GetSavedSearchesFeedErrors> result) -> onSavedSearchesResult(result));
    }

    private void onSavedSearchesResult(ApiResult result) throws Exception {
        handleFeedResult(result);
    }

    private Single<ApiResult<GetSavedSearchesFeedRes, GetSavedSearchesFeedErrors>> fetchSavedSearches() {
        // Example: the initial load only flips the flag, while a later refresh pushes absent,
        // dropping a deep-link UUID set by openSavedLane.
        if (isFirstFetch) {
            isFirstFetch = false;
        } else {
            notificationUuidRelay.accept(Optional.absent());
        }

        // Notification permission is read fresh on every fetch, so a change in system settings
        // reaches the next request.
        GetSavedSearchesFeedReq request = GetSavedSearchesFeedReq.builder().isDevicePushNotificationEnabled(areNotificationsEnabled()).build();
        return savedSearchesRepository.fetchSavedSearchesFeed(request);
    }

    private void handleFeedResult(ApiResult<GetSavedSearchesFeedRes, GetSavedSearchesFeedErrors> result) {
        // The spinner stops for success and failure alike.
        presenter.setRefreshing(false);

        // A response with data counts as success; anything else goes to handleError.
        if (result.data() != null) {
            analytics.trackCustom("e784fb87-4b55");
            hasLoaded = false;

            presenter.showContent();
            presenter.setHeaderTitle(result.data().header().title());
            // When markdownTitle is absent the subtitle is not touched and keeps whatever text it
            // showed before.
            if (result.data().header().markdownTitle() != null) {
                presenter.setHeaderSubtitle(result.data().header().markdownTitle().get());
            }

            // Example: 12 matching jobs becomes "12" and is reported as 12; a null count stays ""
            // and is reported as null.
            String numMatchingJobs = "";
            if (result.data().numMatchingJobs() != null) {
                numMatchingJobs = result.data().numMatchingJobs().toString();
            }

            SavedSearchMetadata analyticsPayload = SavedSearchMetadata.builder()
                    .numSavedSearches(result.data().savedSearches().size())
                    .numMatches(
                            StringUtils.isEmpty(numMatchingJobs) ? null : Integer.valueOf(numMatchingJobs))
                    .pageContext(pageContext)
                    .build();
            analytics.trackCustom("2ad409b9-d62d", analyticsPayload);

            // Clearing first makes each successful load replace the list rather than append to it.
            adapter.clear();
            presenter.setCreateEnabled(result.data().isCreateEnabled());

            // An empty feed shows a single placeholder image; the loop below then adds nothing.
            if (result.data().savedSearches().isEmpty()) {
                ImageBinder emptyImage = new ImageBinder(R.drawable.empty_saved_lane_list_image, ImageView.ScaleType.FIT_XY);
                adapter.addItem(emptyImage);
            }

            Iterator<FeedCard> iterator = result.data().savedSearches().iterator();

            while (iterator.hasNext()) {
                FeedCard searchResult = iterator.next();
                // The mapper may return null for a card, which is skipped; otherwise all of its
                // items are appended in feed order.
                List mappedCard = (List) feedCardMapper.createPlugin(searchResult);
                if (mappedCard != null) {
                    adapter.addAll(mappedCard);
                }
            }
        } else {
            this.handleError(result);
        }

    }

    private void handleError(ApiResult<GetSavedSearchesFeedRes, GetSavedSearchesFeedErrors> result) {
        analytics.trackCustom("e7fc25a0-90a8");

        // The error state is shown only while nothing has loaded yet. Once a load has succeeded, a
        // failed refresh keeps the existing cards and only stops the spinner. A result that is
        // neither an error nor a network error shows nothing.
        if ((result.hasError() || result.isNetworkError()) && hasLoaded) {
            // isNetworkError selects which error state the factory builds.
            this.presenter.showError(ErrorStateFactory.createErrorState(result.isNetworkError(), this.analytics, getRouter().getView().getContext(), PageContextV2.SAVED_SEARCH_HOME));
        }
    }

    private boolean areNotificationsEnabled() {
        return NotificationManagerCompat
                .from(this.presenter.getContext())
                .areNotificationsEnabled();
    }

    // ScopedPluginWrapper reports a shown card as onRouterDetached and a dropped one as
    // onRouterAttached (as JobsListInteractor takes them), so the card's router is attached here
    // while its card is shown.
    @Override
    public void onRouterAttached(Router overlay) {
        getRouter().detachOverlay(overlay);
    }

    @Override
    public void onRouterDetached(Router overlay) {
        getRouter().attachOverlay(overlay);
    }

    @Override
    protected void willResignActive() {
        super.willResignActive();
    }

    @Override
    public Workflow2<Workflow2.WorkflowContext, SavedLaneScope> openSavedLane(UUID searchUuid, String notificationUuid) {
        // The UUID is pushed before the workflow step is returned, and it stays in the relay until
        // the next fetch after the initial one.
        notificationUuidRelay.accept(Optional.of(searchUuid));
        analytics.trackCustom("d037b01c-5e99", SavedSearchDeeplinkMetadata.builder().savedSearchUUID(searchUuid.get()).notificationUUID(notificationUuid).build());

        // The deep-link workflow continues with this presenter as its SavedLaneScope.
        return Workflow2.create(Single.just(Workflow2.Step.from((SavedLaneScope) this)));
    }

    @Override
    public void onSaveStateChanged(boolean isCreated) {
        // The modal closes for either outcome, but the feed is reloaded only when a search was
        // actually created.
        getRouter().detachSavedLanesModal();

        if (isCreated) {
            loadSavedSearches();
        }
    }

    @Override
    public void onFilterChanged(SearchJobFilter filter) {
        getRouter().detachSavedLanesModal();
        // Reopens the filter menu in Create mode with the filter the modal reported, so the user
        // can keep editing it.
        getRouter().attachFilterMenu(PageContextV2.SAVED_SEARCH_HOME, FilterMenu.FilterMenuData.Create.INSTANCE, filter);
    }

    @Override
    public void onSearchRemoved() {
        // Pops the current screen, then reloads so the removed search disappears from the list.
        getRouter().popScreen();
        loadSavedSearches();
    }

    @Override
    public void onFilterSelected(SearchJobFilter filter) {
        // The filter is stored before the menus are swapped so that onClose can restore it later.
        currentFilter = filter;
        getRouter().detachSearchMenu();
        getRouter().attachFilterMenu(PageContextV2.SAVED_SEARCH_HOME, FilterMenu.FilterMenuData.Create.INSTANCE, filter);
    }

    @Override
    public void onSearchSubmitted() {
        getRouter().detachSearchMenu();
    }

    @Override
    public void onSavedSearchChanged() {
        loadSavedSearches();
    }

    @Override
    public void onClose() {
        getRouter().detachFilterMenu();
        // Closing the filter menu returns to the search menu prefilled with the last stored
        // filter.
        getRouter().attachSearchMenu(currentFilter);
    }

    @Override
    public void onApply(SearchJobFilter filter, BookingLoadFeedSortType sortType) {
        // Applying stores the filter and opens the save modal in new-filters mode, with label text
        // and search metadata both derived from that filter.
        currentFilter = filter;
        getRouter().detachFilterMenu();
        getRouter().attachSavedLanesModal(SaveLaneMode.SAVE_LANE_NEW_FILTERS,
                filter,
                FilterLabels.describeSearchJobFilter(filter, presenter.getContext()),
                SearchFilterMapper.toSearchFilterMetadata(null, filter)
        );
    }

    /**
     * Implemented by SavedLanesView; the presenter drives the screen only through these methods
     * and click streams.
     */
    interface View2 {

        void showNotifPreferences();

        void showSavedLanes(GridAdapter savedLanesAdapter);

        void showError(ErrorStateViewBinder errorState);

        void setHeaderTitle(String title);

        void setCreateEnabled(boolean isCreateEnabled);

        void setHeaderSubtitle(String title);

        void setRefreshing(boolean refresh);

        void showContent();

        Observable<Unit> refreshes();

        void showBackIcon();

        void showLoading();

        Observable<Unit> headerStartClicks();

        Observable<Unit> headerEndClicks();

        Observable<Unit> notifPreferencesClicks();

        Context getContext();
    }
}
