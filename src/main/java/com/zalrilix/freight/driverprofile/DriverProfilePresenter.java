/*
 * Drives the driver profile screen. On activation it logs an analytics event, shows the driver
 * uuid and starts the feed. It also wires three presenter streams: permission edits, and the
 * header's two click streams. Permission edits set the screen busy, log and send an update
 * request, then reload the feed on success. The search, filter and saved-lanes callbacks pass the
 * user between those screens through the router. selectedFilter carries the last chosen filter
 * from one screen to the next.
 */
package com.zalrilix.freight.driverprofile;

import com.uber.autodispose.AutoDispose;
import com.uber.filtermenu.FilterMenu;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DriverPermissionsMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.DriverUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.edge.services.freight.carrier.DriverViewEdgeClient;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.model.core.generated.freight.ufc.presentation.UpdateDriverPermissionsReq;
import com.uber.model.core.generated.freight.ufo.DriverPermissions;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Bundle;
import com.uber.saved_lanes_modal.SaveLaneMode;
import com.uber.saved_lanes_modal.SavedLanesModalInteractor;
import com.uber.searchmenu.SearchMenuInteractor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.joblist.JobsListInteractor;
import com.zalrilix.presidio.freight.support.SupportEntry;
import com.zalrilix.presidio.freight.support.SupportEventListener;

import app.experiment2.CachedExperiments;

import app.freight.filter.FilterLabels;
import app.freight.filter.SearchFilterMapper;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import jobdetails.JobDetails2;
import jobdetails.JobDetailsTracker;

import freight.deeplink.LoadStatusScope;

import app.navigation.events.ViewResetListener;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import com.zalrilix.presidio.freight.R;

import app.snackbar.SnackbarPresenter;

import core.model.Pair2;
import kotlin.Unit;

public class DriverProfilePresenter extends Interactor<DriverProfilePresenter2, DriverProfileRouter>
        implements JobDetailsTracker, ViewResetListener, LoadStatusScope, FilterMenu.FilterMenuListener, SavedLanesModalInteractor.SavedLanesModalListener, SearchMenuInteractor.Listener, JobsListInteractor.JobsListListener {
  private final CachedExperiments parentListener;
  private final DriverViewEdgeClient<CarrierEarningsData> driverViewClient;
  private final AnalyticsTracker analytics;
  private final UUID driverId;
  private final String driverUuid;
  private final SnackbarPresenter messageBar;
  private final SupportEventListener navigator;
  private final DriverProfileFeedLoader feedLoader;
  /**
   * Null until onFilterSelected or onApply stores a filter. onClose passes it back into the search
   * menu, and a null value there means no filter.
   */
  private SearchJobFilter selectedFilter = null;

  DriverProfilePresenter(
      CachedExperiments parentListener,
      SupportEventListener navigator,
      String driverUuid,
      DriverProfileFeedLoader feedLoader,
      DriverProfilePresenter2 driverProfilePresenter,
      DriverViewEdgeClient<CarrierEarningsData> driverViewClient,
      AnalyticsTracker analytics,
      UUID driverId,
      SnackbarPresenter messageBar) {
    super(driverProfilePresenter);
    this.parentListener = parentListener;
      this.navigator = navigator;
    this.driverUuid = driverUuid;
    this.feedLoader = feedLoader;
    this.driverViewClient = driverViewClient;
    this.analytics = analytics;
    this.driverId = driverId;
    this.messageBar = messageBar;
  }

  @Override
  protected void didBecomeActive(Bundle savedInstanceState) {
    super.didBecomeActive(savedInstanceState);

        // Logs an event with the driver's UUID each time the interactor becomes active, before any
        // loading starts.
        analytics.trackCustom("6b4d9a8a-a1b9", DriverUUIDMetadata.builder().driverUUID(driverId.get()).build());

    presenter.showMessage(driverUuid);

    // The feed starts before the streams below are subscribed, so the list begins loading at once.
    loadDriverProfile();

    // doOnNext sets busy before flatMapSingle sends the request, and only the result handling is
    // moved to the main thread. An error from any request ends this subscription, so later
    // permission edits are no longer sent.
    presenter
        .permissionsStream()
        .doOnNext(p -> showPermissionsLoading(p))
        .flatMapSingle(p -> updatePermissions(p))
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(result -> onPermissionsUpdated(result), error -> onPermissionsError(error));

    // applyClicks leads to the same pop as a system back press. cancelClicks opens support.
    presenter
        .applyClicks()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(unit -> onBackClicked(unit));

    presenter
        .cancelClicks()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(unit -> onSupportClicked(unit));
  }

  /**
   * The pair is not read here; each permission event only turns on the busy state.
   */
  private void showPermissionsLoading(Pair2<DriverPermissions, String> p) throws Exception {
    presenter.setBusy(true);
  }

    /**
     * p.getFirst() holds the permissions and p.getSecond() the driver uuid string. The same uuid goes into both
     * the analytics event and the request.
     */
    private SingleSource<? extends ApiResult> updatePermissions(Pair2<DriverPermissions, String> p) throws Exception {
        // The event is logged before the request is sent, so it records every attempt whatever the
        // result. canSearchForLoads is filled from canSeeBookLoads.
        analytics
                .trackCustom(
                        "a0fe4453-a1df",
                        DriverPermissionsMetadata.builder()
                                .driverUUID(p.getSecond())
                                .canBookLoad(p.getFirst().canBookLoad())
                                .canSeePrice(p.getFirst().canSeePrice())
                                .canSearchForLoads(p.getFirst().canSeeBookLoads())
                                .canSeeCarrierScores(p.getFirst().canSeeCarrierScores())
                                .build());
        // The same uuid string becomes userUUID, so the request targets the driver named in the
        // pair.
        return driverViewClient.updateDriverPermissions(
                UpdateDriverPermissionsReq.builder()
                        .driverPermissions(p.getFirst())
                        .userUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrap(p.getSecond()))
                        .build());
    }

  /**
   * Busy is cleared on both branches. The feed reloads only when the result is successful, so the
   * profile then reflects the new permissions.
   */
  private void onPermissionsUpdated(ApiResult result) throws Exception {
    presenter.setBusy(false);
    if (result.isSuccessful()) {
      loadDriverProfile();
      // Success and failure messages share one snackbar identifier and differ only in tone and
      // text.
      messageBar
          .showPositive("fc8c5ccb-874d-4294-b7f3-97cd227e7cc5", R.string.uf_driver_permissions_update_message);
    } else {
      messageBar.showNegative("fc8c5ccb-874d-4294-b7f3-97cd227e7cc5", R.string.server_error_message);
    }
  }

  /**
   * A thrown error only clears busy; unlike a failed result, it shows no snackbar.
   */
  private void onPermissionsError(Throwable e) throws Exception {
    presenter.setBusy(false);
  }

  private void onBackClicked(Unit unit) throws Exception {
    getRouter().popJobsList();
  }

    private void onSupportClicked(Unit unit) throws Exception {
        navigator.onSupportRequested(SupportEntry.EntryPoint.DRIVER_PROFILE_TOP_BAR, null);
    }

  /**
   * Returning true consumes the back press after popping the profile, the same as a header back
   * click.
   */
  @Override
  public boolean handleBackPress() {
    getRouter().popJobsList();
    return true;
  }

  @Override
  public void onFiltersReset() {
    loadDriverProfile();
  }

  @Override
  public void trackJobDetailsOpened(JobDetails2 jobDetails, PageContextV2 pageContext, BookingChannel channel) {
    getRouter().attachJobDetails(jobDetails, pageContext, channel);
  }

  @Override
  public void onDriverPermissionsChanged(DriverPermissions driverPermissions, String name, boolean forceRefresh) {
        presenter.bindPermissions(driverPermissions, name, forceRefresh);
  }

    @Override
    public void onPrimaryAction() {
        getRouter().openSearchMenu();
    }

    /**
     * Every reload goes through here, passing this interactor to the loader's restart.
     */
    private void loadDriverProfile() {
    feedLoader.restart(this);
  }

    @Override
    public void onSaveStateChanged(boolean saved) {
        getRouter().detachSavedLanesModal();
    }

    @Override
    public void onFilterChanged(SearchJobFilter searchJobFilter) {
        getRouter().detachSavedLanesModal();
        getRouter().attachFilterMenu(PageContextV2.DRIVER_PROFILE, FilterMenu.FilterMenuData.Create.INSTANCE, searchJobFilter);
    }

    @Override
    public void onFilterSelected(SearchJobFilter searchJobFilter) {
        selectedFilter = searchJobFilter;
        getRouter().detachSearchMenu();
        getRouter().attachFilterMenu(PageContextV2.DRIVER_PROFILE, FilterMenu.FilterMenuData.Create.INSTANCE, searchJobFilter);
    }

    @Override
    public void onSearchSubmitted() {
        getRouter().detachSearchMenu();
    }

    @Override
    public void onClose() {
        getRouter().detachFilterMenu();
        getRouter().attachSearchMenu(PageContextV2.DRIVER_PROFILE, selectedFilter);
    }

    @Override
    public void onApply(
            SearchJobFilter searchJobFilter, BookingLoadFeedSortType loadFeedSortType) {
        selectedFilter = searchJobFilter;
        getRouter().detachFilterMenu();

            getRouter().attachSavedLanesModal(
                    SaveLaneMode.SAVE_LANE_NEW_FILTERS,
                    searchJobFilter,
                    FilterLabels.describeSearchJobFilter(searchJobFilter, presenter.getView().getContext()),
                    SearchFilterMapper.toSearchFilterMetadata(null, searchJobFilter));
    }
}
