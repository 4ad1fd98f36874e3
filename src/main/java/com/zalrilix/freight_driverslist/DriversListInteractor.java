/*
 * Drives a list of drivers. On activation it wires the presenter's search, refresh, retry and back
 * streams, then asks ufoClient for the dispatcher's driver overview. handleDriversResponse turns
 * the first driver group into grid rows, counts empty and loaded drivers, and keeps the driver
 * items so filterDrivers can rebuild the shared adapter from them on each search change. Clicking
 * a driver pushes its profile through the router and logs the selection; failed responses replace
 * the rows with an error state, and retry reloads. Every subscription is tied to this interactor's
 * lifecycle through AutoDispose.
 */
package com.zalrilix.freight_driverslist;

import realtime.ApiResult;

import app.auth.logout.LogOutManager;
import app.experiment2.CachedExperiments;

import kotlin.Unit;

import util.StringUtils;

import driver.state.DriverStateSink;

import freight.deeplink.LoadPackScope;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DriverSelectionMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DriverUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufo.CarrierDriversGrouping;
import com.uber.model.core.generated.freight.ufo.DriverAvailabilityInfo;
import com.uber.model.core.generated.freight.ufo.DriverProfileAvailabilityType;
import com.uber.model.core.generated.freight.ufo.GetCarrierDriversOverviewReq;
import com.uber.model.core.generated.freight.ufo.GetCarrierDriversOverviewRes;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.driver.DriverDividerFactory;
import com.zalrilix.freight.driver.DriverItemFactory;
import com.zalrilix.freight.driver.DriverViewModelMapper;
import com.zalrilix.freight.driver.model.DriverViewModel;
import com.zalrilix.freight_ui.error_state.ErrorStateFactory;
import com.zalrilix.freight_ui.loading_indicator.LoadingIndicatorBinder;
import com.zalrilix.presidio.freight.support.SupportEntry;
import com.zalrilix.presidio.freight.support.SupportEventListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * DriversList interactor
 */
public class DriversListInteractor extends Interactor<DriversListInteractor.DriversListPresenter, DriversListRouter>
        implements LoadPackScope, DriverItemFactory.DriverClickListener {
    private final LogOutManager logOutManager;
    private final boolean isEmbedded;
    private final CachedExperiments cachedExperiments;
    private final SupportEventListener supportEventListener;
    private final DriverViewModelMapper driverMapper;
    private final AnalyticsTracker analytics;
    private final UfoClient<DriverStateSink> ufoClient;
    private final GridAdapter adapter;
    /**
     * Unfiltered driver rows from the last usable response, kept so search filtering can rebuild
     * the list without another request.
     */
    private List<DriverItemFactory> driverItems = new ArrayList<>();
    /**
     * Counts from the last usable response; only EMPTY and LOADED drivers are counted, so their
     * sum can be below the total shown in the footer row.
     */
    private int loadedCount = 0;
    private int emptyCount = 0;

    public DriversListInteractor(LogOutManager logOutManager, boolean isEmbedded, CachedExperiments cachedExperiments,
                                 SupportEventListener supportEventListener, DriversListPresenter presenter, DriverViewModelMapper driverMapper,
                                 AnalyticsTracker analytics, UfoClient<DriverStateSink> ufoClient, GridAdapter adapter) {
        super(presenter);
        this.logOutManager = logOutManager;
        this.isEmbedded = isEmbedded;
        this.cachedExperiments = cachedExperiments;
        this.supportEventListener = supportEventListener;
        this.driverMapper = driverMapper;
        this.analytics = analytics;
        this.ufoClient = ufoClient;
        this.adapter = adapter;
    }

    @Override
    protected void didBecomeActive(Bundle state) {
        super.didBecomeActive(state);
        getRouter().bindStackListener();
        analytics.trackCustom("1c971c18-2110");
        // Hands the shared adapter to the presenter before any rows exist; filterDrivers and
        // hideLoading later clear and refill this same adapter.
        presenter.addDriverItem(adapter);
        // Only a standalone list hides the empty state up front; an embedded one keeps whatever
        // the presenter already shows.
        if (!isEmbedded) {
            presenter.hideEmptyState();
        }

        presenter.searchClears()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onSearchCleared);

        // Clears leftover rows after the search-clear stream is subscribed and before the request
        // starts, so only the new response or error fills the list.
        presenter.clearItems();

        presenter.searchTextChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::filterDrivers);

        presenter.refreshClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onRefreshClicked);

        // This stream has no observeOn; onRetry only starts loadDrivers, which moves its own
        // result to the main thread.
        presenter.retryClicks()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onRetry);

        presenter.backClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::onBackClicked);

        loadDrivers();
    }

    /**
     * Clearing the search closes an open driver profile only in the standalone list; the embedded
     * list ignores the event.
     */
    private void onSearchCleared(Unit unit) throws Exception {
        if (!isEmbedded) {
            getRouter().dismissProfile();
        }
    }

    /**
     * Rebuilds the shared adapter from driverItems: each item whose matchesSearch accepts the term
     * is added followed by a divider, so three matches give six rows, the last a divider. Counts
     * are reshown only if the last response counted at least one EMPTY or LOADED driver.
     */
    private void filterDrivers(CharSequence searchTerm) throws Exception {
        adapter.clear();
        if (loadedCount + emptyCount > 0) {
            presenter.showCounts(emptyCount, loadedCount);
        }
        for (DriverItemFactory item : driverItems) {
            if (item.matchesSearch(searchTerm)) {
                adapter.addItem(item);
                adapter.addItem(new DriverDividerFactory());
            }
        }
    }

    /**
     * Refresh taps are only logged; reloading is started by retry.
     */
    private void onRefreshClicked(Unit unit) throws Exception {
        analytics.trackCustom("ab4e477c-465d");
    }

    private void onRetry(Unit unit) throws Exception {
        reloadDrivers();
    }

    /**
     * Logs the tap with the logOutManager token string as its driverUUID metadata, then requests
     * support from the driver list top bar entry point with no extra payload.
     */
    private void onBackClicked(Unit unit) throws Exception {
        analytics.trackCustom("76f862b1-b067",
                DriverUUIDMetadata.builder()
                        .driverUUID(logOutManager.getTokenString())
                        .build());
        supportEventListener.onSupportRequested(SupportEntry.EntryPoint.DRIVER_LIST_TOP_BAR, null);
    }

    @Override
    public void onDriverClicked(DriverViewModel driverViewModel) {
        // Clears the presenter's selection before pushing the profile, then logs the selection
        // together with whether a search was active.
        presenter.resetSelection();
        getRouter().pushDriverProfile(UUID.wrap(driverViewModel.uuid()), driverViewModel.name());
        trackDriverSelected(driverViewModel.uuid());
    }

    private void loadDrivers() {
        // Requests the overview for the dispatcher identified by the logOutManager token; the
        // result is handled on the main thread and dropped if the interactor deactivates first.
        ufoClient.getCarrierDriversOverview(GetCarrierDriversOverviewReq.builder()
                .dispatcherUUID(logOutManager.getTokenString())
                .build())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(this::handleDriversResponse);
    }

    /**
     * A response with a body rebuilds the list from the first driver group only; any later groups
     * are ignored. A null or empty group list, or a group with null drivers, returns without
     * touching counts, rows or the loading state. A null body goes to handleError.
     */
    private void handleDriversResponse(ApiResult response) throws Exception {
        if (response.getResponse() != null) {
            GetCarrierDriversOverviewRes res = (GetCarrierDriversOverviewRes) response.getResponse();
            if (res.driverGroups() != null && res.driverGroups().size() != 0) {
                CarrierDriversGrouping group = res.driverGroups().get(0);
                List<DriverAvailabilityInfo> driverAvailabilityInfoList = group.drivers();
                if (driverAvailabilityInfoList == null) {
                    return;
                }
                // Counts, cached items and selection reset only once a usable driver list is
                // known, so a skipped response keeps the previous state.
                loadedCount = 0;
                emptyCount = 0;
                List<GridAdapter.GridItem> items = new ArrayList<>();
                driverItems.clear();
                presenter.clearSelection();
                // total counts every entry, including ones the mapper turns into null and ones
                // neither EMPTY nor LOADED.
                int total = driverAvailabilityInfoList.size();
                for (int i = 0; i < total; i++) {
                    DriverAvailabilityInfo driverAvailabilityInfo = driverAvailabilityInfoList.get(i);
                    // Example: entries typed EMPTY, LOADED and some other type give emptyCount 1,
                    // loadedCount 1 and total 3; all three still become rows if the mapper maps
                    // them.
                    if (driverAvailabilityInfo.profileAvailabilityType() == DriverProfileAvailabilityType.EMPTY) {
                        emptyCount += 1;
                    } else if (driverAvailabilityInfo.profileAvailabilityType() == DriverProfileAvailabilityType.LOADED) {
                        loadedCount += 1;
                    }
                    DriverViewModel driverViewModel = driverMapper.toViewModel(driverAvailabilityInfo);
                    if (driverViewModel != null) {
                        // Rows are forced clickable so taps reach onDriverClicked through this
                        // listener.
                        DriverItemFactory driverItem = new DriverItemFactory(driverViewModel.toBuilder()
                                .isClickable(true)
                                .build(), this);
                        items.add(driverItem);
                        // A divider follows every mapped driver except the entry at the last
                        // index, so the final driver row before the footer has none when that
                        // entry maps.
                        if (i != total - 1) {
                            items.add(new DriverDividerFactory());
                        }
                        driverItems.add(driverItem);
                    }
                }

                // Appends a footer row whose title is the plural string chosen by total, with
                // total also as the format argument; for example, total 1 picks the singular form.
                LoadingIndicatorBinder binder = new LoadingIndicatorBinder();
                binder.setState(2);
                binder.setTitle(getRouter().getView().getContext().getResources().getQuantityString(R.plurals.number_of_drivers_total, total, total));
                items.add(binder);

                // hideLoading clears the shared adapter before the new rows are handed to the
                // presenter.
                hideLoading();
                // Rows are shown only if some driver was EMPTY or LOADED; an empty list, or one
                // holding only other types, shows the empty state instead with refresh hidden.
                if (loadedCount + emptyCount > 0) {
                    presenter.showCounts(emptyCount, loadedCount);                    presenter.showItems(items);
                    presenter.setRefreshVisible(true);
                } else {
                    presenter.showEmptyState();
                    presenter.setRefreshVisible(false);
                }
            }
        } else {
            handleError(response);
        }
    }

    /**
     * Builds an error row only for error or network-error results, flagging which one it was; any
     * other result with no body leaves the screen as it is.
     */
    private void handleError(ApiResult response) {
        if (response.isError() || response.isNetworkError()) {
            hideLoading();
            presenter.setRefreshVisible(false);
            GridAdapter.GridItem errorStateBinder = ErrorStateFactory.createErrorState(response.isNetworkError(), analytics, getRouter().getView().getContext(), PageContextV2.DRIVER_LIST);
            presenter.addRow(errorStateBinder);
        }
    }

    private void reloadDrivers() {
        loadDrivers();
    }

    /**
     * Turns off the loading indicator and empties the shared adapter; both the success and error
     * paths call it before adding their own rows.
     */
    private void hideLoading() {
        presenter.setLoading(false);
        adapter.clear();
    }
    /**
     * isFromSearch is true when the presenter's current search text is non-empty, so a selection
     * made after clearing the search reports false.
     */
    private void trackDriverSelected(String driverUuid) {
        analytics.trackCustom("4b4f4b72-b7b7",
                DriverSelectionMetadata.builder()
                        .driverUUID(driverUuid)
                        .isFromSearch(!StringUtils.isEmpty(presenter.getSearchText()))
                        .build());
    }

    /**
     * Presenter the interactor uses to update the UI
     */
    interface DriversListPresenter {
        void addRow(GridAdapter.GridItem listItem);
        void addDriverItem(GridAdapter adapter);
        void clearItems();
        void showItems(List<GridAdapter.GridItem> items);
        void setLoading(boolean loading);
        void hideEmptyState();
        void setRefreshVisible(boolean visible);
        void showEmptyState();
        CharSequence getSearchText();
        Observable<Unit> retryClicks();
        Observable<Unit> backClicks();
        Observable<Unit> searchClears();
        Observable<CharSequence> searchTextChanges();
        Observable<Unit> refreshClicks();
        /**
         * Takes the empty count first, then the loaded count, matching each call in the
         * interactor.
         */
        void showCounts(int emptyCount, int loadedCount);
        void resetSelection();
        void clearSelection();
    }
}
