/*
 * Presenter view for waypoint details. After inflation it finds its child views, sets up the top
 * bar, and starts the status list with a full-screen loading indicator. It exposes interaction
 * streams to the interactor: refresh, navigation, menu, map-ready, warehouse toggle and scroll.
 * The router fills its map container, sticky footer and action-sheet footer through the
 * package-level add and remove methods. Two pieces of state are kept across calls: the
 * warehouseMode flag, which the fab toggles, and a relay that keeps the latest ready map delegate.
 */
package com.zalrilix.freight.waypointdetails;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import ftue.tooltip.TooltipKey2;
import ftue.tooltip.TooltipManager;

import ui.grid.GridAdapter;
import ui.grid.GridLayouts;

import kotlin.Unit;

import com.zalrilix.android.map.MapDelegate;
import com.zalrilix.android.map.MapView;
import com.zalrilix.freight_ui.loading_indicator.FullScreenLoadingIndicatorBinder;
import com.zalrilix.freight_ui.progress.OverlayBitloader;
import com.zalrilix.freight_ui.pull_to_refresh.PullToRefreshView;
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.rx_map.core.RxMapDelegate;
import com.zalrilix.rx_map.core.RxMapView;
import com.zalrilix.ui.core.UFloatingActionButton;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UScrollView;
import com.zalrilix.ui.core.UiExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import scroll.InitGuard;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;

import com.zalrilix.presidio.freight.R;

class WaypointDetailsView extends UFrameLayout implements
    WaypointDetailsInteractor.WaypointDetailsPresenter {

  /**
   * A BehaviorRelay keeps the last delegate, so a subscriber that arrives after the map became
   * ready still receives it at once.
   */
  private final Relay<RxMapDelegate> mapRelay = BehaviorRelay.create();
  private UFrameLayout mapContainer;
  private URecyclerView recyclerView;
  private URecyclerView statusRecyclerView;
  private ULinearLayout contentContainer;
  private UScrollView scrollView;
  private UFrameLayout stickyFooterContainer;
  private UFrameLayout actionSheetFooterContainer;

  private TopbarRedesignView topBar;
  private PullToRefreshView pullToRefreshView;
  private GridAdapter adapter;
  /**
   * Flipped on each fab click and cleared by resetWarehouseMode; it also decides which fab icon is
   * shown.
   */
  private boolean warehouseMode;
  private UFloatingActionButton fab;

  private OverlayBitloader loader;

  public WaypointDetailsView(Context context) {
    this(context, null);
  }

  public WaypointDetailsView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WaypointDetailsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    recyclerView = findViewById(R.id.recyclerview);
    pullToRefreshView = findViewById(R.id.refresh_layout);
    contentContainer = findViewById(R.id.waypoint_details_content_container);
    scrollView = findViewById(R.id.scrollview);
    topBar = findViewById(R.id.waypoint_details_top_bar);
    topBar.setNavigationIcon(R.drawable.navigation_icon_back);
    topBar.addMenuIcon(R.drawable.ic_headset);

    mapContainer = findViewById(R.id.map_container);
    statusRecyclerView = findViewById(R.id.status_recyclerview);
    stickyFooterContainer = findViewById(R.id.sticky_footer_container);
    actionSheetFooterContainer = findViewById(R.id.action_sheet_footer_container);
    loader = findViewById(R.id.overlay_bit_loader);

    adapter = new GridAdapter();
    // The status list starts with the loading indicator until showItem replaces it or hideStatus
    // clears it.
    adapter.addItem(new FullScreenLoadingIndicatorBinder());
    statusRecyclerView.setAdapter(adapter);
    statusRecyclerView.setLayoutManager(GridLayouts.createGridLayoutManager(getContext(), adapter));

    // Writes the height into the existing layout params, so the map container must already have
    // params from the layout.
    mapContainer.getLayoutParams().height = computeMapHeight();

    fab = findViewById(R.id.fab);

    setMapVisible(false);
  }

  // The map takes a third of the screen height.
  private int computeMapHeight() {
    double pct = .33;
    // Uses the system display height, not the view's own size. For example, 1920 pixels gives 1920
    // × 0.33 = 633.6, which is truncated to 633.
    double displayHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    return (int) (displayHeight * pct);
  }

  @Override
  public void setAdapter(GridAdapter adapter) {
    // Sets the main content list, which is separate from the status list and its adapter.
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(GridLayouts.createGridLayoutManager(getContext(), adapter));
  }

  /** The spinner while a step's request runs (setRefreshing); the pull stays enabled. */
  @Override
  public void setRefreshEnabled(boolean enabled) {
    setRefreshing(enabled);
  }

  public void setRefreshing(boolean refreshing) {
    pullToRefreshView.setRefreshing(refreshing);
  }

  @Override
  public Observable<Unit> refreshes() {
    return pullToRefreshView.refreshes();
  }

  @Override
  public Observable<Unit> navigationClicks() {
    return topBar.navigationClicks();
  }

  @Override
  public Observable<Unit> menuClicks() {
    return topBar.menuClicks();
  }

  @Override
  public void setTitle(String title) {
    topBar.setTitle(title);
  }

  @Override
  public void showTooltip(TooltipManager tooltipManager, TooltipKey2 tooltipKey, String message) {
    tooltipManager.showTooltipIfEligible(tooltipKey, topBar, message);
  }

  void addMap(RxMapView rxMapView) {
    mapContainer.addView(rxMapView);
    // The listener fires once the map is usable; onMapReady then completes the setup.
    rxMapView.addMapReadyListener(this::onMapReady);
  }

  private void onMapReady(RxMapDelegate rxMapDelegate, MapView mapView, ViewGroup viewGroup,
      boolean hasPermission) {
    mapView.setOnTouchListener(this::onMapTouch);
    // Padding is applied before the delegate is emitted, so subscribers receive a map that already
    // has its padding.
    applyMarginPadding(rxMapDelegate);
    mapRelay.accept(rxMapDelegate);
  }

  // Keeps the parent from intercepting the map's touch gestures.
  private boolean onMapTouch(View view, MotionEvent motionEvent) {
    mapContainer.getParent().requestDisallowInterceptTouchEvent(true);
    return true;
  }

  @Override
  public Observable<RxMapDelegate> observeMapReady() {
    // hide() returns a read-only stream, so callers cannot push delegates into the relay.
    return mapRelay.hide();
  }

  @Override
  public void setMapVisible(boolean visible) {
    mapContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showItem(GridAdapter.GridItem item) {
    // The status list holds a single item: the previous one is removed before the new one is
    // added.
    adapter.clear();
    adapter.addItem(item);
    statusRecyclerView.setVisibility(View.VISIBLE);
  }

  private void applyMarginPadding(MapDelegate mapDelegate) {
    Context context = getContext();
    // The same 4x spacing unit is used for all four sides of the map padding.
    int mapPadding =
        context.getResources().getDimensionPixelSize(R.dimen.ui__spacing_unit_4x);
    mapDelegate.setPadding(mapPadding, mapPadding, mapPadding, mapPadding);
  }

  @Override
  public void hideStatus() {
    adapter.clear();
    // INVISIBLE rather than GONE, so the status list keeps its layout space while empty.
    statusRecyclerView.setVisibility(View.INVISIBLE);
  }

  @Override
  public Observable<Boolean> warehouseModeClicks() {
    // On the main thread, each click first flips the flag and swaps the icon, then emits the new
    // value. Starting from false, the first click emits true and the second emits false.
    return fab.clicks()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(ignored -> toggleWarehouse(ignored))
        .map(ignored -> isWarehouseMode(ignored));
  }

  private void toggleWarehouse(Unit ignored) throws Exception {
    warehouseMode = !warehouseMode;
    fab.setImageDrawable(UiExtensionsKt
        .getDrawable(getContext(), warehouseMode ? R.drawable.ic_warehouse_filled
            : R.drawable.ic_navigate_right_up_filled));
  }

  private Boolean isWarehouseMode(Unit ignored) throws Exception {
    return warehouseMode;
  }

  public void resetWarehouseMode() {
    // Resets the flag and icon directly, without emitting on the click stream.
    warehouseMode = false;
    fab.setImageDrawable(
        UiExtensionsKt.getDrawable(getContext(), R.drawable.ic_navigate_right_up_filled));
  }

  @Override
  public Observable<InitGuard> scrollEvents() {
    // Each scroll event is paired with the maximum scroll offset (content height minus viewport
    // height) and the current offset. A 2000-pixel child in an 800-pixel viewport gives 1200.
    return scrollView.getScrollEvents().map(event -> new InitGuard(
        scrollView.getChildAt(0).getHeight() - scrollView.getHeight(), event.getScrollY()));
  }

  @Override
  public void clearMap() {
    // A map redrawn for a new card shows its markers hidden.
    resetWarehouseMode();
  }

  void addStickyFooter(View view) {
    stickyFooterContainer.addView(view);
    stickyFooterContainer.setVisibility(View.VISIBLE);
  }

  void removeStickyFooter(View view) {
    stickyFooterContainer.removeView(view);
    // Hides the whole container on removal, even if other children were added to it.
    stickyFooterContainer.setVisibility(View.GONE);
  }

  void addActionSheetFooter(View view) {
    // Gives the content a bottom margin of one header height while the action sheet footer is
    // shown; removeActionSheetFooter sets it back to 0.
    ViewGroup.MarginLayoutParams params =
        ((ViewGroup.MarginLayoutParams) contentContainer.getLayoutParams());
    params.bottomMargin =
        getContext().getResources().getDimensionPixelSize(R.dimen.ui__header_height);
    actionSheetFooterContainer.addView(view);
    actionSheetFooterContainer.setVisibility(View.VISIBLE);
  }

  void removeActionSheetFooter(View view) {
    ViewGroup.MarginLayoutParams params =
        ((ViewGroup.MarginLayoutParams) contentContainer.getLayoutParams());
    params.bottomMargin = 0;
    actionSheetFooterContainer.removeView(view);
    actionSheetFooterContainer.setVisibility(View.GONE);
  }

  @Override
  public void setLoading(boolean loading) {
    // Showing only the overlay leaves the pull spinner as it is, while hiding also stops the
    // spinner, so both loading indicators end together.
    if (loading) {
      loader.show();
    } else {
      loader.hide();
      pullToRefreshView.setRefreshing(false);
    }
  }
}
