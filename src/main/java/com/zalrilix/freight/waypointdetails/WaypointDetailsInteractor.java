/*
 * Drives the waypoint details screen. Activation, page changes, retries and completed side flows
 * all call fetchWaypointDetails, whose main-thread response rebuilds the card grid through the
 * plugin factory, stores the business facility UUID that later analytics and routing read, and
 * passes any action to the router. A failed response shows an error-state item before the first
 * success and a toast after it. Map cards pushed into a behavior relay are combined with map
 * readiness to draw the geofence and entrance marker, and are zipped with per-response metadata
 * builders to produce FacilityMapMetadata for analytics. Plugin callbacks log analytics, then open
 * intents or router flows, and every Rx subscription is bound to this interactor's lifecycle
 * through AutoDispose.
 */
package com.zalrilix.freight.waypointdetails;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.util.Pair;

import ftue.tooltip.TooltipKey2;
import ftue.tooltip.TooltipManager;

import app.document.DocumentTypeHandler;
import app.freight.card.FacilityContactPlugin;
import app.freight.card.FacilityReviewsSummaryPlugin;
import app.freight.card.FacilityReviewsSummaryV2Plugin;
import app.freight.card.FacilityTitlePlugin;
import app.freight.card.InfoFieldsPlugin;
import app.freight.card.WaypointPluginFactory;

import kotlin.Unit;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.FacilityDetailsMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.FacilityMapMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.FacilityReviewMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobAndFacilityUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.data.schemas.money.CurrencyCode;
import com.uber.model.core.generated.freight.freightfacility.AccessPoint;
import com.uber.model.core.generated.freight.ufc.JobDetailsClient;
import com.uber.model.core.generated.freight.ufc.presentation.BusinessFacilityCoordinates;
import com.uber.model.core.generated.freight.ufc.presentation.EducationPage;
import com.uber.model.core.generated.freight.ufc.presentation.GetWaypointDetailsReq;
import com.uber.model.core.generated.freight.ufc.presentation.GetWaypointDetailsRes;
import com.uber.model.core.generated.freight.ufc.presentation.LumperValidation;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetailCard;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetails;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetailsAction;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointMapCard;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.model.core.generated.ms.search.generated.AccessPointUsage;
import com.uber.model.core.generated.freight.ufc.Coordinate;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationInteractor;
import com.uber.rib.core.ActivityStarter;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Router;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.freight.lumper_request.LumperRequestInteractor;
import com.zalrilix.freight_ui.error_state.ErrorStateFactory;
import com.zalrilix.presidio.freight.deeplink.model.WaypointDetailsActionableItem;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadInteractor;
import com.zalrilix.presidio.freight.location.FreightLocationStream;
import com.zalrilix.presidio.freight.map.FreightMapController;
import com.zalrilix.presidio.freight.support.SupportEntry;
import com.zalrilix.rx_map.core.RxMapDelegate;

import divider.DividerItemBinder;
import divider.DividerType;
import documents.DocumentsView;
import app.freight.card.FacilityWaitTimePlugin;
import freight.map.FacilityEntranceMarker;
import freight.map.RouteShape;
import ui.grid.GridAdapter;
import ui.grid.GridAdapter.GridItem;
import app.navigation.targets.NavigationTarget;
import app.navigation.targets.NavigationTargetSource;
import com.zalrilix.presidio.freight.R;
import app.navigation.events.ViewResetListener;
import app.router.plugin.ScopedPluginWrapper;
import app.snackbar.SnackbarPresenter;
import com.zalrilix.ui.core.toast.Toaster;
import util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import scroll.InitGuard;

public class WaypointDetailsInteractor
    extends
    Interactor<WaypointDetailsInteractor.WaypointDetailsPresenter, WaypointDetailsRouter>
    implements
    DocumentsView,
    FacilityContactPlugin.ContactPhoneListener,
    FacilityTitlePlugin.FacilityAddressListener,
    FacilityReviewsSummaryV2Plugin.ReviewsSummaryV2Listener,
    FacilityReviewsSummaryPlugin.ReviewsSummaryListener,
    InfoFieldsPlugin.LumperActionListener,
    DocumentTypeHandler,
    FacilityWaitTimePlugin.EducationPageListener,
    FacilityEntranceMarker.MarkerPositionListener,
    ScopedPluginWrapper.RouterListener,
    PendingAppointmentConfirmationInteractor.PendingAppointmentConfirmationListener,
    LumperRequestInteractor.Listener,
    WaypointMapCardListener,
    WaypointDetailsActionableItem,
    DocumentUploadInteractor.UploadFlowListener {

  private final ActivityStarter router;
  private final ClipboardManager clipboardManager;
  private final Context context;
  private final FreightLocationStream locationStream;
  private final FreightMapController mapController;
  private final TooltipManager tooltipFtue;
  /**
   * Used only to call onReset() after a successful upload flow.
   */
  private final ViewResetListener errorReporter;
  private final JobDetailsClient<CarrierEarningsData> jobDetailsClient;
  private final UUID jobUUID;
  private final WaypointDetailsListener listener;
  private final NavigationTargetSource pageStream;
  /**
   * Shows the positive and negative snackbars for the DocumentsView callbacks below.
   */
  private final SnackbarPresenter analyticsPublisher;
  /**
   * Turns each WaypointDetailsContext into the grid items for one card.
   */
  private final WaypointPluginFactory cardTransformer;
  private final WaypointDetailsPresenter view;
  private final AnalyticsTracker analytics;
  private final GridAdapter cardAdapter;
  private final String waypointTitle;

  /**
   * True until the first successful response. A failure while it is true adds an error-state item;
   * a later failure only shows a toast and leaves the current cards in place.
   */
  private boolean firstLoad = true;
  /**
   * Not final: openDocument replaces it, and every later request and metadata builder reads the
   * new value.
   */
  private UUID waypointUUID;
  /**
   * Evaluated at construction, so the tag is this instance's toString(). The same tag is passed
   * when the back tooltip is shown and when willResignActive dismisses tooltips.
   */
  private String tooltipTag = toString();
  /**
   * Absent until a response carries a business facility UUID, and reset to absent by any later
   * response without one.
   */
  private Optional<UUID> businessFacilityUUID = Optional.fromNullable(null);
  /**
   * Behavior relays replay their latest value to late subscribers, so a card or metadata pushed
   * before the map is ready is still used once the map arrives.
   */
  private com.jakewharton.rxrelay2.Relay<WaypointMapCard> waypointMapCardRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();
  private com.jakewharton.rxrelay2.Relay<FacilityMapMetadata.Builder> facilityMapMetadataBuilderRelay =
      com.jakewharton.rxrelay2.BehaviorRelay.create();
  private com.jakewharton.rxrelay2.Relay<FacilityMapMetadata> facilityMapMetadataRelay =
      com.jakewharton.rxrelay2.BehaviorRelay.create();
  /**
   * Holds the last non-null action from a response; a later response without an action does not
   * clear it.
   */
  WaypointDetailsAction action;

  @Override
  protected void didBecomeActive(Bundle savedInstanceState) {
    super.didBecomeActive(savedInstanceState);

    view.setAdapter(cardAdapter);
    // This constructor-supplied title stays unless a successful response brings a non-empty one.
    view.setTitle(waypointTitle);

    // The request is asynchronous, and its result is handled on a later main-thread dispatch, so
    // none of the setup below waits for it.
    fetchWaypointDetails();

    // This runs before the response is handled, so on first activation businessFacilityUUID is
    // still absent and the event carries only the waypoint and job UUIDs.
    analytics.trackCustom("ff8ac574-2ed7", buildFacilityDetailsMetadata());

    view.navigationClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this))
        .subscribe(x -> onSecondaryClick());

    view.menuClicks()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(x -> {
          onPrimaryClick();
        });

    view.refreshes()
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(x -> onRetryClick());

    view.showTooltip(tooltipFtue, TooltipKey2.KEY_WAYPOINT_BACK_TOOLTIP_FTUE,
        tooltipTag);

    // throttleFirst passes the first scroll event in each 700 ms window and drops the rest. For
    // example, events at 0, 300 and 800 ms reach the handler only at 0 and 800 ms.
    view.scrollEvents()
        .throttleFirst(700L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(this::onTooltipOffsetChanged);

    // Only WAYPOINT_DETAILS targets pass the filter, and each one that passes triggers a refetch.
    pageStream.targets().filter(WaypointDetailsInteractor::isWaypointDetailsPage)
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(this::onPageChanged);

    observeMapReady();
    observeMapAndMetadata();
    observeMetadata();
    observePageVisibility();
  }

  private void onSecondaryClick() {
    getRouter().popScreen();
  }

  private void onPrimaryClick() {
    getRouter().sendTopBarEvent();
  }

  private void onRetryClick() {
    view.setLoading(true);
    fetchWaypointDetails();
  }

  /**
   * For example, with a max offset of 300 and a current offset of 120, shouldReset is true; at 300
   * or above it is false.
   */
  private void onTooltipOffsetChanged(InitGuard initGuard) {
    int startState = initGuard.getMaxOffset();
    int currentState = initGuard.getCurrentOffset();
    boolean shouldReset = currentState < startState;
    getRouter().updateActionSheetState(shouldReset);
  }

  private static boolean isWaypointDetailsPage(NavigationTarget navigationTarget) {
    return NavigationTarget.WAYPOINT_DETAILS.equals(navigationTarget);
  }

  private void onPageChanged(NavigationTarget navigationTarget) {
    fetchWaypointDetails();
  }

  /**
   * Turns pull-to-refresh back on; refresh() below turns it off.
   */
  @Override
  public void dismiss() {
    view.setRefreshEnabled(true);
  }

  @Override
  public void refresh() {
    view.setRefreshEnabled(false);
  }

  @Override
  public void showCount(int count) {
    // Every positive snackbar here passes the same identifier string, and the negative ones below
    // share a second identifier.
    analyticsPublisher.showPositive("079ae63a-751d-4ba0-b07e-22f40e227840", count);
  }

  @Override
  public void showMessage(String message) {
    analyticsPublisher.showPositive("079ae63a-751d-4ba0-b07e-22f40e227840", message);
  }

  @Override
  public void hideMessage(String errorMessage) {
    // An empty message falls back to the generic server error string resource.
    if (StringUtils.isEmpty(errorMessage)) {
      analyticsPublisher
          .showNegative("d37fa3b7-9d2a-407d-b945-c2ad0c13e8c2", R.string.server_error_message);
    } else {
      analyticsPublisher.showNegative("d37fa3b7-9d2a-407d-b945-c2ad0c13e8c2", errorMessage);
    }
  }

  @Override
  public void hideCount(int resourceId) {
    analyticsPublisher.showNegative("d37fa3b7-9d2a-407d-b945-c2ad0c13e8c2", resourceId);
  }

  /**
   * Uses the same empty-message fallback as hideMessage, but shows a non-empty message with the
   * persistent variant.
   */
  @Override
  public void selectItem(String errorMessage) {
    if (StringUtils.isEmpty(errorMessage)) {
      analyticsPublisher
          .showNegative("d37fa3b7-9d2a-407d-b945-c2ad0c13e8c2", R.string.server_error_message);
    } else {
      analyticsPublisher.showPersistentNegative("d37fa3b7-9d2a-407d-b945-c2ad0c13e8c2", errorMessage);
    }
  }

  /**
   * Refetches and also notifies the parent listener.
   */
  @Override
  public void reset2() {
    fetchWaypointDetails();
    listener.onWaypointDetailsRefresh();
  }

  /**
   * Switches this screen to another waypoint. The new UUID drives this request and all later
   * analytics metadata, and then the parent is notified.
   */
  @Override
  public void openDocument(UUID documentUUID) {
    waypointUUID = documentUUID;
    fetchWaypointDetails();
    listener.onWaypointDetailsRefresh();
  }

  @Override
  public void showDocument(SupportEntry.EntryPoint entryPoint, UUID context, UUID spUUID,
                    String spDocTypeUuid) {
    getRouter().sendSupportEvent(entryPoint, context, spUUID,
            spDocTypeUuid);
  }
  /**
   * View contract. Clicks, refreshes, scroll offsets, map readiness and warehouse-mode toggles
   * flow in as streams; title, items, loading, map visibility and tooltip calls flow out.
   * getContext() supplies the Context that the constructor stores.
   */
  interface WaypointDetailsPresenter {
    Observable<Unit> navigationClicks();

    Observable<Unit> menuClicks();

    Observable<Unit> refreshes();

    void setTitle(String title);

    void showItem(GridItem gridItem);

    void setAdapter(GridAdapter gridAdapter);

    void setRefreshEnabled(boolean enabled);

    void setMapVisible(boolean visible);

    void setLoading(boolean loading);

    void hideStatus();

    Observable<InitGuard> scrollEvents();

    Observable<RxMapDelegate> observeMapReady();

    Observable<Boolean> warehouseModeClicks();

    void showTooltip(TooltipManager tooltipManager, TooltipKey2 tooltipKey, String tag);

    void clearMap();

    Context getContext();
  }

  /**
   * Parent callback, called after reset2 and openDocument have started a refetch.
   */
  public interface WaypointDetailsListener {

    void onWaypointDetailsRefresh();
  }

  WaypointDetailsInteractor(
      WaypointDetailsPresenter presenter,
      ActivityStarter router,
      ClipboardManager clipboardManager,
      FreightLocationStream locationStream,
      FreightMapController mapController,
      TooltipManager tooltipFtue,
      ViewResetListener errorReporter,
      JobDetailsClient<CarrierEarningsData> jobDetailsClient,
      NavigationTargetSource pageStream,
      UUID jobUUID,
      AnalyticsTracker analytics,
      GridAdapter cardAdapter,
      String waypointTitle,
      UUID waypointUUID,
      SnackbarPresenter analyticsPublisher,
      WaypointPluginFactory cardTransformer,
      WaypointDetailsListener listener) {
    super(presenter);
    this.router = router;
    this.clipboardManager = clipboardManager;
    // The Context comes from the presenter rather than being injected, so the presenter must
    // already be able to return one at construction time.
    this.context = presenter.getContext();
    this.locationStream = locationStream;
    this.mapController = mapController;
    this.tooltipFtue = tooltipFtue;
    this.errorReporter = errorReporter;
    this.jobDetailsClient = jobDetailsClient;
    this.jobUUID = jobUUID;
    this.listener = listener;
    this.pageStream = pageStream;
    this.analyticsPublisher = analyticsPublisher;
    this.cardTransformer = cardTransformer;
    this.view = presenter;
    this.analytics = analytics;
    this.cardAdapter = cardAdapter;
    this.waypointTitle = waypointTitle;
    this.waypointUUID = waypointUUID;
  }

  /**
   * combineLatest waits until both sources have emitted once, then emits again on each new value
   * from either. As a result, the map redraws for every new card or newly ready map, and the user
   * marker moves on every location fix.
   */
  private void observeMapAndMetadata() {
    Observable.combineLatest(view.observeMapReady(), waypointMapCardRelay, Pair::new)
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(this::updateMapContent);

    Observable.combineLatest(view.observeMapReady(), locationStream.getLocations(), Pair::new)
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(this::updateUserLocation);
  }

  /**
   * Draws the geofence as a shape plus one entrance marker. The marker goes at the first access
   * point whose usages include ENTRANCE and which has a coordinate. For example, given points
   * [delivery-only, entrance without coordinate, entrance at A, entrance at B], it lands at A.
   */
  private void updateMapContent(Pair<RxMapDelegate, WaypointMapCard> mapAndCard) throws Exception {
    RxMapDelegate map = mapAndCard.first;
    WaypointMapCard mapCard = mapAndCard.second;
    Boolean hasAccessPoints = false;
    UberLatLng facilityEntreanceLatLng = null;

    // Turns warehouse mode off (the markers are drawn hidden below) and removes the previous card's
    // markers; the user's location marker stays.
    view.clearMap();

    mapController.clearMarkers();

    // Without facility coordinates, no geofence is drawn and the marker falls back to the
    // waypoint.
    if (mapCard.businessFacilityCoordinates() != null) {
      List<UberLatLng> geoFenceLatLng = new ArrayList<>();
      // Coordinates are converted in list order, so the shape's vertices follow the server's
      // ordering.
      for (Coordinate coordinate : mapCard.businessFacilityCoordinates().geofenceCoordinates()) {
        geoFenceLatLng.add(toUberLatLng(coordinate));
      }

      RouteShape fenceShape = new RouteShape(context, geoFenceLatLng);
      mapController.drawShape(map, fenceShape);

      for (AccessPoint accessPoint : mapCard.businessFacilityCoordinates().accessPoints()) {
        if (accessPoint.usages() != null
            && accessPoint.usages().contains(AccessPointUsage.ENTRANCE)
            && accessPoint.coordinate() != null) {
          facilityEntreanceLatLng = toUberLatLng(accessPoint.coordinate());
          hasAccessPoints = true;
          // Stops at the first match, so later entrances are ignored.
          break;
        }
      }

    }

    // If no usable entrance was found, the waypoint coordinate is used and hasAccessPoints stays
    // false.
    UberLatLng entranceLatLng =
        facilityEntreanceLatLng != null ? facilityEntreanceLatLng : toUberLatLng(mapCard.waypointCoordinate());
    // Passing this makes the interactor the marker's position listener, so marker taps come back
    // through updatePosition.
    FacilityEntranceMarker entranceMarker =
        new FacilityEntranceMarker(context, entranceLatLng, hasAccessPoints, this);
    mapController.addMarker(map, entranceMarker);

    // Markers start hidden; updateMapVisibility shows them when a warehouse-mode toggle arrives as
    // true.
    mapController.setMarkersVisible(map, false);
  }

  private void updateUserLocation(Pair<RxMapDelegate, UberLocation> mapAndLocation)
      throws Exception {
    RxMapDelegate map = mapAndLocation.first;
    UberLocation location = mapAndLocation.second;
    mapController.setUserLocation(map, location.getUberLatLng());
  }

  private void observeMapReady() {
    // flatMap keeps the marker-event stream of every map emitted so far and forwards each event to
    // the map controller.
    view.observeMapReady().flatMap(RxMapDelegate::markerEvents).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(markerEvent -> mapController.handleMarkerEvent(markerEvent));
  }

  private void observeMetadata() {
    // zip pairs the n-th builder with the n-th map card. For example, if two responses push
    // builders but only one card follows, the second builder waits for the next card. There is no
    // observeOn here, so updateMapMetadata runs on whichever thread pushed the completing value.
    Observable.zip(facilityMapMetadataBuilderRelay, waypointMapCardRelay, Pair::new)
        .as(AutoDispose.autoDisposable(this))
        .subscribe(this::updateMapMetadata);

    // Once both sources have emitted, the metadata event is logged for each new metadata value and
    // each new map-ready signal.
    Observable.combineLatest(facilityMapMetadataRelay, view.observeMapReady(), Pair::new)
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(this::sendPhoneMetadata);
  }
  private void updateMapMetadata(
      Pair<FacilityMapMetadata.Builder, WaypointMapCard> builderAndCard) throws Exception {
    FacilityMapMetadata.Builder metadataBuilder = builderAndCard.first;
    WaypointMapCard card = builderAndCard.second;

    // Unlike the map marker logic, hasAccessPoints here counts any access point, not only
    // entrances. A facility whose only point is delivery-only therefore logs true, while its
    // marker sits at the waypoint.
    boolean containsGeofence = false;
    boolean containsAccessPoints = false;
    BusinessFacilityCoordinates businessFacilityCoordinates = card.businessFacilityCoordinates();
    if (businessFacilityCoordinates != null) {
      containsAccessPoints =
          businessFacilityCoordinates.accessPoints().size() > 0;
      if (businessFacilityCoordinates.geofenceCoordinates().size() > 0) {
        containsGeofence = true;
      }
    }
    // The built metadata feeds the map-ready event, the warehouse-mode logging and the navigation
    // logging.
    facilityMapMetadataRelay.accept(metadataBuilder
        .hasGeofence(containsGeofence)
        .hasAccessPoints(containsAccessPoints)
        .build());
  }
  private void sendPhoneMetadata(Pair<FacilityMapMetadata, RxMapDelegate> mapAndMetadata)
      throws Exception {
    // The map value only gates timing; only the metadata is logged.
    FacilityMapMetadata metadata = mapAndMetadata.first;
    analytics.trackCustom("732aff55-7a2b", metadata);
  }

  private void observePageVisibility() {
    // For each toggle, markers are shown or hidden first, then the current metadata is logged.
    // flatMapSingle merges overlapping lookups rather than ordering them.
    Observable.combineLatest(view.observeMapReady(), view.warehouseModeClicks(), Pair::new)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(this::updateMapVisibility)
        .flatMapSingle(this::buildMetadataSingle)
        .as(AutoDispose.autoDisposable(this))
        .subscribe(this::logMapMetadata);
  }

  private void updateMapVisibility(Pair<RxMapDelegate, Boolean> mapAndVisiblity) throws Exception {
    RxMapDelegate map = mapAndVisiblity.first;
    Boolean visible = mapAndVisiblity.second;

    mapController.setMarkersVisible(map, visible);
  }

  /**
   * The toggle pair is ignored. The Single resolves at once if the relay holds a value, otherwise
   * it waits for the first one, and because a relay never completes it cannot end empty.
   */
  private SingleSource<FacilityMapMetadata> buildMetadataSingle(
      Pair<RxMapDelegate, Boolean> mapAndMetadata) throws Exception {
    return facilityMapMetadataRelay.firstOrError();
  }

  private void logMapMetadata(FacilityMapMetadata metadata) throws Exception {
    analytics.trackCustom("b2011ce1-a2da", metadata);
  }

  private static UberLatLng toUberLatLng(Coordinate coordinate) {
    return new UberLatLng(coordinate.latitude(), coordinate.longitude());
  }

  /**
   * The waypoint UUID is reported as the facility profile UUID. The business facility UUID is
   * added only when a response supplied one, and the double get() unwraps the Optional and then
   * the UUID's raw value.
   */
  private FacilityDetailsMetadata buildFacilityDetailsMetadata() {
    FacilityDetailsMetadata.Builder builder = FacilityDetailsMetadata.builder();
    if (businessFacilityUUID.isPresent()) {
      builder = builder.businessFacilityUUID(businessFacilityUUID.get().get());
    }

    return builder
        .faciltyProfileUUID(waypointUUID.get())
        .jobUUID(jobUUID.get())
        .build();
  }

  /**
   * Handles the optional business facility UUID the same way, but takes the profile UUID from the
   * reviews UUID passed in.
   */
  private FacilityReviewMetadata buildReviewMetadata(UUID reviewsUUID, String starRating,
      String numberOfReviews) {
    FacilityReviewMetadata.Builder builder = FacilityReviewMetadata.builder();
    if (businessFacilityUUID.isPresent()) {
      builder = builder.businessFacilityUUID(businessFacilityUUID.get().get());
    }

    return builder
        .facilityProfileUUID(reviewsUUID.get())
        .starRating(starRating)
        .numOfRatings(numberOfReviews)
        .build();
  }

  private void handleWaypointError(ApiResult<?, ?> apiResult) {
    // The synthetic.unknown server code is tracked as its own event, on top of the normal handling
    // below.
    if (apiResult.serverError() != null && "synthetic.unknown".equals(apiResult.serverError().code())) {
      analytics.trackCustom("ac21924f-098c");
    }

    // If the result reports neither an error nor a network failure, nothing is shown and the
    // screen stays as it was.
    if (apiResult.hasError() || apiResult.isNetworkError()) {
      view.showItem(ErrorStateFactory.createErrorState(apiResult.isNetworkError(), analytics,
          context, PageContextV2.WAYPOINT_DETAILS));
    }
  }

  /**
   * Logs the job and waypoint, then opens the lumper request with the current business facility
   * UUID. A null currency or validation becomes an absent Optional.
   */
  @Override
  public void onLumperAction(CurrencyCode currencyCode, LumperValidation lumperValidation) {
    final JobAndFacilityUUIDMetadata.Builder builder =
        JobAndFacilityUUIDMetadata.builder()
            .facilityUUID(waypointUUID.get())
            .jobUUID(jobUUID.get());
    final JobAndFacilityUUIDMetadata md = builder.build();
    analytics.trackCustom("31f2eaf0-ded9", md);
    getRouter()
        .showLumperRequest(jobUUID, waypointUUID, businessFacilityUUID, Optional.fromNullable(currencyCode), Optional.fromNullable(lumperValidation));
  }

  @Override
  public void onFinished() {
    getRouter().hideLumperRequest();
  }

  /**
   * A failed lumper request is followed by a fresh details fetch.
   */
  @Override
  public void onRequestFailed() {
    fetchWaypointDetails();
  }

  /**
   * Triggers a request to fetch the current waypoint details.
   */
  private void fetchWaypointDetails() {
    // waypointUUID is read at call time and rewrapped into the UUID type the request builder
    // takes, so after openDocument the new waypoint is fetched.
    GetWaypointDetailsReq request = GetWaypointDetailsReq.builder()
        .waypointUUID(com.uber.model.core.generated.edge.models.data.schemas.basic.UUID.wrapFrom(waypointUUID))
        .build();

    // Logged once per request, before it is sent.
    analytics.trackCustom("117ec3c9-5ee8");

    // Each call adds a new subscription and earlier ones are not cancelled. Overlapping responses
    // are handled in arrival order, and the last one to arrive defines the screen; the handler
    // runs on the main thread because it touches views.
    jobDetailsClient.getWaypointDetails(request)
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(this::onWaypointDetailsResponse);
  }

  /**
   * Event handler for waypoint details requests.
   *
   * @param apiResult waypoint details
   * @throws Exception error
   */
  private void onWaypointDetailsResponse(
      ApiResult<GetWaypointDetailsRes, ?> apiResult) throws Exception {
    // Loading is cleared on both the success and the failure path.
    view.setLoading(false);

    // A non-null data payload counts as success, and the else branch handles everything else.
    if (apiResult.data() != null) {
      WaypointDetails details = apiResult.data().waypointDetails();
      // An empty title leaves the current title in place.
      if (!StringUtils.isEmpty(details.title())) {
        view.setTitle(details.title());
      }
      analytics.trackCustom("cfb00d9c-94c8");
      view.hideStatus();
      firstLoad = false;
      // The facility UUID is stored before the builders below read it, so card plugins and map
      // metadata both see this response's value.
      UUID businessFacilityUUID = details.businessFacilityUUID() != null
          ? UUID.wrapFrom(details.businessFacilityUUID()) : null;
      this.businessFacilityUUID = Optional.fromNullable(businessFacilityUUID);

      // One builder serves every card. The UUID is set once here, and each loop pass overwrites
      // the card and builds a new value.
      final WaypointDetailsContext.Builder waypointDetailsContextBuilder =
          WaypointDetailsContext.newBuilder()
              .setBusinessFacilityUUID(this.businessFacilityUUID);

      // Here businessFacilityUUID is the local variable, which is null when the response had none.
      FacilityMapMetadata.Builder metadataBuilder =
          FacilityMapMetadata.builder()
              .jobUUID(jobUUID.get())
              .waypointUUID(waypointUUID.get())
              .businessFacilityUUID(businessFacilityUUID != null
                  ? businessFacilityUUID.get() : null);

      // Each success pushes one builder, which is zipped with the next map card in
      // observeMetadata.
      facilityMapMetadataBuilderRelay.accept(metadataBuilder);

      // Clearing first makes each success replace the grid instead of appending to it. A divider
      // follows every card even when its plugin returns null, so three cards always add three
      // dividers.
      cardAdapter.clear();
      for (WaypointDetailCard card: details.cards()) {
        final List<GridItem> cards =
            cardTransformer.createPlugin(waypointDetailsContextBuilder.setWaypointDetailCard(card).build());
        if (cards != null) {
          for (GridItem item: cards) {
            cardAdapter.addItem(item);
          }
        }
        cardAdapter.addItem(new DividerItemBinder(DividerType.section()));
      }

      WaypointDetailsAction act = details.action();
      // With no action, any action routers are detached; otherwise the router handles the action.
      if (act == null) {
        getRouter().detachActionRouters();
      } else {
        getRouter().handleAction(act);
        this.action = details.action();
      }
    } else {
      analytics.trackCustom("52f1a177-550d");
      if (firstLoad) {
        handleWaypointError(apiResult);
      } else {
        Toaster.show(context, R.string.waypoint_error_message, Toast.LENGTH_LONG);
      }
    }
  }

  /**
   * Locale.US fixes a dot decimal separator with six decimals. For example, 37.7749, -122.4194 and
   * the label Dock 4 give geo:37.774900,-122.419400?q=Dock%204. If no installed activity can view
   * that URI, the label is copied to the clipboard instead.
   */
  @Override
  public void onAddressSelected(Coordinate coordinate,
      String label) {
    analytics.trackCustom("4e9c672e-7093", buildFacilityDetailsMetadata());
    Uri geoPoint =
        Uri.parse(String.format(Locale.US, "geo:%f,%f?q=%s",
            coordinate.latitude(), coordinate.longitude(), Uri.encode(label)));
    Intent intent =
        new Intent(Intent.ACTION_VIEW, geoPoint);
    if (intent.resolveActivity(context.getPackageManager()) != null) {
      router.startActivity(intent);
    } else {
      copyToClipboard(label);
    }
  }

  /**
   * Copies the given text to the clipboard and shows a confirmation toast.
   * @param location text to copy; ignored when null
   */
  private void copyToClipboard(CharSequence location) {
    // A null location does nothing, not even show the toast.
    if (location != null) {
      ClipData clip = ClipData.newPlainText("", location);
      clipboardManager.setPrimaryClip(clip);
      Toaster.show(context, R.string.copied_to_clipboard_text, Toast.LENGTH_SHORT);
    }
  }

  @Override
  public void onReviewsSelected(UUID reviewsUUID, String starRating, String numOfReviews) {
    FacilityReviewMetadata metadata = buildReviewMetadata(reviewsUUID, starRating, numOfReviews);
    analytics.trackCustom("fb9ae2e7-ef79", metadata);
    // Opens reviews by profile UUID, together with the stored business facility UUID, which may be
    // absent.
    getRouter().showFacilityReviews(Optional.of(reviewsUUID), businessFacilityUUID);
  }

  @Override
  public void onReviewsV2Selected(UUID bfUUID, String starRating, String numOfReviews) {
    // The V2 path uses only the business facility UUID passed in by the plugin. It ignores the
    // stored one and sends no profile UUID.
    FacilityReviewMetadata metadata = FacilityReviewMetadata.builder()
        .businessFacilityUUID(bfUUID.get())
        .starRating(starRating)
        .numOfRatings(numOfReviews)
        .build();
    analytics.trackCustom("fb9ae2e7-ef79", metadata);
    getRouter().showFacilityReviews(Optional.absent(), Optional.of(bfUUID));
  }

  @Override
  public void onPhoneSelected(String phoneNumber) {
    analytics.trackCustom("39a0f951-6aa8", buildFacilityDetailsMetadata());

    // ACTION_DIAL only pre-fills the dialer, and the number is appended to tel: as given. If no
    // app can handle it, nothing happens after the event is logged.
    Intent i = new Intent(Intent.ACTION_DIAL);
    i.setData(Uri.parse("tel:" + phoneNumber));
    if (i.resolveActivity(context.getPackageManager()) != null) {
      router.startActivity(i);
    }
  }

  @Override
  protected void willResignActive() {
    super.willResignActive();
    tooltipFtue.dismissAllWithTag(tooltipTag);
  }

  @Override
  public void onWaypointMapCardUpdated(WaypointMapCard mapCard) {
    getRouter().attachMap();
    view.setMapVisible(true);
    waypointMapCardRelay.accept(mapCard);
  }

  @Override
  public void updatePosition(UberLatLng position) {
    String uri =
        String.format(
            Locale.ENGLISH,
            "geo:%f,%f?q=%f,%f",
            position.latitude(),
            position.longitude(),
            position.latitude(),
            position.longitude());
    Intent intent = Intent.createChooser(
        new Intent(Intent.ACTION_VIEW, Uri.parse(uri)),
        context.getString(R.string.facility_navigation_app_chooser));
    router.startActivity(intent);

    facilityMapMetadataRelay.firstOrError().as(AutoDispose.autoDisposable(this))
        .subscribe(metadata -> {
          logNavigationMetadata(metadata);
        });
  }

  private void logNavigationMetadata(FacilityMapMetadata metadata) throws Exception {
    // Two separate events are logged with the same metadata.
    analytics.trackCustom("7196b8f2-76b0", metadata);
    analytics.trackCustom("d1a411d4-bd5a", metadata);
  }

  @Override
  public void onRouterAttached(Router parentRouter) {
    // An attached notification detaches the given router here, and a detached notification
    // attaches it.
    getRouter().detachChild(parentRouter);
  }

  @Override
  public void onRouterDetached(Router detachedRouter) {
    getRouter().attachChild(detachedRouter);
  }

  @Override
  public void handleDocument(DocumentType type) {
    // Passes this interactor as the upload flow listener, so closing the flow returns through
    // onFlowClosed.
    getRouter().showDocumentUpload(type, this, jobUUID);
  }

  @Override
  public void onFlowClosed(boolean success, boolean sendAnalytics, UUID facilityUUID) {
    // Only a flow that both succeeded and requests analytics triggers the refetch,
    // errorReporter.onReset() and showMiviTra with the facility UUID; any other close does nothing
    // here.
    if (success && sendAnalytics) {
      fetchWaypointDetails();
      errorReporter.onReset();
      getRouter().showMiviTra(true, facilityUUID);
    }
  }

  @Override
  public void reset() {
    getRouter().hideDocumentUpload();
  }

  @Override
  public void onEducationPageSelected(EducationPage page) {
    final JobAndFacilityUUIDMetadata.Builder builder = JobAndFacilityUUIDMetadata.builder()
        .facilityUUID(waypointUUID.get())
        .jobUUID(jobUUID.get());
    final JobAndFacilityUUIDMetadata md = builder.build();
    analytics.trackCustom("1dbfbfc9-338f", md);
    final List<EducationPage> pageList = Collections.singletonList(page);
    final JobUUIDMetadata metadata = JobUUIDMetadata.builder()
        .jobUUID(jobUUID.get())
        .build();
    getRouter().showEducation(pageList, metadata);
  }

  @Override
  public void onConfirmed() {
    getRouter().dismissEducation();
  }

  @Override
  public void onDismissed() {
    getRouter().sendCancelLoadEvent(jobUUID);
  }
}
