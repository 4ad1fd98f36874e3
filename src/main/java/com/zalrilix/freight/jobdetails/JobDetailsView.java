/*
 * Android view for the job details screen, implementing the presenter-facing interface by
 * forwarding calls and click, scroll and refresh streams to its inflated children. After inflation
 * it sizes the map container to a third of the display height and fills a status list with a
 * full-screen loading item. The map arrives through attachMap; once ready, its delegate is kept,
 * published on a replaying relay and the camera is fitted to the markers gathered so far. Markers
 * reach the map only after showBanner has supplied a MarkerRegistry, and each accepted marker is
 * also kept in a local set that drives camera fitting and clearRoute. The remaining methods
 * assemble full-screen ConfirmationModal2 dialogs from server models or string resources.
 */
package com.zalrilix.freight.jobdetails;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.image2.ImageBinder;
import app.list.TitleCard2;
import app.mapmarker2.MapMarker;
import app.mapmarker2.MarkerRegistry;
import app.marker.fixed.FixedMarkerParams;
import kotlin.Unit;
import kotlin.Pair;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.image_info.ImageInfoViewFactory;
import com.zalrilix.freight_ui.info_fields_section.InfoFieldsSectionViewFactory;
import com.zalrilix.freight_ui.loading_indicator.FullScreenLoadingIndicatorBinder;
import app.list.StyledTextItem;
import com.zalrilix.presidio.freight.map.FreightMapProviders;
import com.zalrilix.presidio.freight.map.MarkerIconBuilders;
import com.uber.freightui.topbar.TopBarMultiIconView;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModalCard;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.InfoField;
import com.uber.model.core.generated.freight.ufc.presentation.InfoFieldUnionType;
import com.uber.model.core.generated.freight.ufc.presentation.InfoFieldsCard;
import com.uber.model.core.generated.freight.ufc.presentation.InfoTextField;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointCoordinate;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit;
import com.uber.model.core.generated.types.common.ui.SemanticIconColor;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.location.UberLatLngBounds;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.android.map.CameraUpdate;
import com.zalrilix.android.map.CameraUpdateFactory;
import com.zalrilix.android.map.MapView;
import com.zalrilix.freight_ui.button.ExpandableFloatingActionButton;
import com.zalrilix.freight_ui.progress.OverlayBitloader;
import com.zalrilix.freight_ui.pull_to_refresh.PullToRefreshView;
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.map_marker_ui.MarkerSize;
import com.zalrilix.rx_map.core.RxMapDelegate;
import com.zalrilix.rx_map.core.RxMapView;
import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UScrollView;
import com.zalrilix.ui.core.UiExtensionsKt;

import confirmation.cards.ConfirmationModalMapper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.google.common.collect.ImmutableList;

import com.jakewharton.rxbinding3.view.ViewScrollChangeEvent;

import com.zalrilix.presidio.freight.R;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;

import pairs.DelegateMapPair;

import strings.StringResolver;

import ui.grid.GridAdapter;
import ui.grid.GridLayouts;

public class JobDetailsView extends UFrameLayout implements JobDetailsPresenter {

    private UFrameLayout stickyFooterContainer;
    private UFrameLayout actionSheetFooterContainer;
    private UScrollView scrollView;
    private URecyclerView recyclerView;
    private PullToRefreshView pullToRefreshView;
    private URecyclerView statusRecyclerView;
    private UCoordinatorLayout actionSheetContentContainer;
    private ULinearLayout jobDetailsContent;
    private OverlayBitloader overlayBitLoader;
    private TopbarRedesignView topBar;
    private TopBarMultiIconView multiIconTopBar;
    private UFrameLayout mapContainer;
    private ExpandableFloatingActionButton mapNextButton;
    /**
     * Adapter for the status list; setLoadingState and clearState replace or empty its single
     * item.
     */
    private GridAdapter adapter;

    /**
     * Null until the map reports ready, which gates camera fitting, padding, the location marker
     * and selectWaypoint.
     */
    private RxMapDelegate map;
    private FreightMapProviders freightMap;

    /**
     * A BehaviorRelay keeps the latest delegate and map pair, so a subscriber that arrives after
     * the map became ready still receives it.
     */
    private final Relay<DelegateMapPair<RxMapDelegate, MapView>> mapSubject =
        BehaviorRelay.create();
    /**
     * Every marker handed to the registry, used both to compute the camera bounds and to remove
     * exactly those markers in clearRoute.
     */
    private final Set<MapMarker> markers = new HashSet<>();
    /**
     * Set once the first camera update has been applied, after which updates animate instead of
     * jumping.
     */
    private boolean cameraInitialized = false;
    /**
     * Null until showBanner is called; until then addMarker drops markers instead of queueing
     * them.
     */
    private MarkerRegistry markerManager;
    /**
     * Last location given to moveCameraTo; while it is null the next moveCameraTo call draws a
     * location marker.
     */
    private UberLocation location;

    public JobDetailsView(Context context) {
        this(context, null);
    }

    public JobDetailsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JobDetailsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The casts assume the layout defines each of these ids with the matching view type; a missing
     * id fails here or on first use.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        stickyFooterContainer = (UFrameLayout) findViewById(R.id.sticky_footer_container);
        actionSheetFooterContainer = (UFrameLayout) findViewById(R.id.action_sheet_footer_container);
        actionSheetContentContainer =
            (UCoordinatorLayout) findViewById(R.id.action_sheet_content_container);
        jobDetailsContent = (ULinearLayout) findViewById(R.id.job_details_content);
        scrollView = (UScrollView) findViewById(R.id.scrollview);
        recyclerView = (URecyclerView) findViewById(R.id.recyclerview);
        overlayBitLoader = (OverlayBitloader) findViewById(R.id.overlay_bit_loader);
        pullToRefreshView = (PullToRefreshView) findViewById(R.id.swipe_refresh);
        statusRecyclerView = (URecyclerView) findViewById(R.id.status_recyclerview);
        mapContainer = (UFrameLayout) findViewById(R.id.map_container);
        mapNextButton = (ExpandableFloatingActionButton) findViewById(R.id.map_next_button);
        multiIconTopBar =
            (TopBarMultiIconView) findViewById(R.id.multi_icon_top_bar);
        topBar = (TopbarRedesignView) findViewById(R.id.top_bar);
        topBar.setNavigationIcon(R.drawable.navigation_icon_back);
        topBar.addMenuIcon(R.drawable.ic_headset);

        // The container's layout params are changed before its first layout pass, so the map takes
        // a third of the screen height from the start.
        mapContainer.getLayoutParams().height = computeMapHeight();

        pullToRefreshView.setEnabled(true);
        // Nested scrolling is turned off on the inner list so the enclosing scroll view handles
        // the vertical scroll.
        recyclerView.setNestedScrollingEnabled(false);

        // The status list starts with one full-screen loading item until setLoadingState or
        // clearState replaces it.
        adapter = new GridAdapter();
        adapter.addItem(new FullScreenLoadingIndicatorBinder());
        statusRecyclerView.setAdapter(adapter);
        statusRecyclerView.setLayoutManager(GridLayouts.createGridLayoutManager(getContext(), adapter));
        freightMap = new FreightMapProviders(getContext());
    }

    @Override
    public void setTitleIcon(String title, StyledIcon icon) {
        multiIconTopBar.addIcon(title, icon);
    }

    @Override
    public void setSubtitleIcon(String title, StyledIcon icon) {
        multiIconTopBar.updateIcon(title, icon);
    }

    @Override
    public Observable<Unit> rowClicks(String id) {
        return multiIconTopBar.iconClicks(id);
    }

    @Override
    public Observable<Unit> clickEvents() {
        return multiIconTopBar.backButtonClicks();
    }

    /**
     * Switches from the redesign top bar to the multi-icon bar and resets it to a bare back arrow,
     * so icons and text from an earlier load are cleared before new ones are added.
     */
    @Override
    public void reset() {
        topBar.setVisibility(GONE);
        multiIconTopBar.setVisibility(VISIBLE);
        multiIconTopBar.showBackButton(new StyledIcon(PlatformIcon.ARROW_LEFT,
                                                      SemanticIconColor.PRIMARY,
                                                      PlatformSpacingUnit.SPACING_UNIT_3X, null));
        multiIconTopBar.clearIcons();
        multiIconTopBar.hideText();
    }

    /**
     * Uses the system display height, not this view's height. For a 2400 px tall screen, 2400 ×
     * 0.33 = 792.0, truncated to 792 px.
     */
    private int computeMapHeight() {
        return (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.33);
    }

    /**
     * Index 0 puts the map view beneath any children the container already holds. Map setup
     * continues in onMapReady once the map reports ready.
     */
    void attachMap(RxMapView mapView) {
        mapContainer.addView(mapView, 0);
        mapView.addMapReadyListener((rxMapDelegate, mapView1, mapLayout, hasPlayServices) -> {
            onMapReady(rxMapDelegate, mapView1, mapLayout, hasPlayServices);
        });
    }

    /**
     * The delegate is stored before the camera fit because getMapClickStream returns early while
     * map is null; this call frames markers that were added before the map was ready.
     */
    private void onMapReady(RxMapDelegate rxMapDelegate, MapView mapView, ViewGroup viewGroup,
                            boolean hasPlayServices) {
        map = rxMapDelegate;
        mapView.setOnTouchListener((view, motionEvent) -> onMapTouch(view, motionEvent));
        mapSubject.accept(DelegateMapPair.create(rxMapDelegate, mapView));
        getMapClickStream();
    }

    /**
     * Stops the scroll view and pull-to-refresh parents from intercepting the gesture, so dragging
     * on the map pans it instead of scrolling the page.
     */
    private boolean onMapTouch(View view, MotionEvent motionEvent) {
        mapContainer.getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    /**
     * hide() exposes the relay only as an Observable, so callers can subscribe but cannot push
     * pairs into it.
     */
    @Override
    public Observable<DelegateMapPair<RxMapDelegate, MapView>> getSelectedStopStream() {
        return mapSubject.hide();
    }

    /**
     * Fits the camera to the tracked markers and does nothing until the map is ready and at least
     * one marker exists. With one marker the camera centres on it at zoom 10; with three markers
     * the bounds cover all three with 64 px padding. Because the set is non-empty here, count is
     * at least 1 and an update is always built.
     */
    @Override
    public void getMapClickStream() {
        if (markers.size() == 0 || map == null) {
            return;
        }

        CameraUpdate cameraUpdate = null;
        UberLatLngBounds.Builder boundsBuilder = new UberLatLngBounds.Builder();

        int count = 0;
        for (MapMarker marker : markers) {
            boundsBuilder.include(marker.getLatLng());
            count++;
        }

        if (count == 1) {
            cameraUpdate = CameraUpdateFactory
                    .newLatLngZoom(boundsBuilder.build().getCenter(), 10.0f);
        } else if (count > 1) {
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 64);
        }

        if (cameraUpdate != null) {
            // the first update jumps, later ones animate
            if (!cameraInitialized) {
                map.moveCamera(cameraUpdate);
                cameraInitialized = true;
            } else {
                map.animateCamera(cameraUpdate);
            }
        }
    }

    /**
     * Only the first location after a reset draws a marker; later calls just replace the stored
     * location. If the map or registry is not ready yet, that first marker is dropped but the
     * location is still stored.
     */
    @Override
    public void moveCameraTo(UberLocation location) {
        if (this.location == null) {
            addLocationMarker(location);
        }
        this.location = location;
    }

    @Override
    public void showContent() {
        // Clearing the stored location lets the next moveCameraTo draw a marker again.
        location = null;
    }

    @Override
    public void hideProgressBar() {
        // Redraws a marker at the stored location; it does nothing when no location is stored or
        // the map is not ready.
        addLocationMarker(location);
    }

    /**
     * Z-index 3 places the location marker above waypoint markers, which focusWaypoint draws at 0
     * or 1.
     */
    private void addLocationMarker(UberLocation location) {
        if (map == null || location == null || freightMap == null) {
            return;
        }
        addMarker(MapMarker.builderFromProviders(location.getUberLatLng(),
                freightMap,
                MarkerIconBuilders.builder().icon(UiExtensionsKt.getDrawable(getContext(), R.drawable.ic_current_location)).build())
                .setZIndex(3)
                .build());
    }

    /**
     * Marker registry used by addMarker and clearRoute; markers added before this call are not
     * replayed.
     */
    @Override
    public void showBanner(MarkerRegistry markerManager) {
        this.markerManager = markerManager;
    }

    /**
     * Replaces the status list content with the given item and disables pull-to-refresh;
     * clearState hides the list again but leaves pull-to-refresh disabled.
     */
    @Override
    public void setLoadingState(GridAdapter.GridItem content) {
        adapter.clear();
        adapter.addItem(content);
        statusRecyclerView.setVisibility(VISIBLE);
        pullToRefreshView.setEnabled(false);
    }

    /**
     * Draws every waypoint as inactive; waypoints with no tasks are skipped by focusWaypoint.
     */
    @Override
    public void showRoute(List<WaypointCoordinate> waypoints) {
        for (WaypointCoordinate marker : waypoints) {
            focusWaypoint(marker, false);
        }
    }

    /**
     * Waypoints with no tasks are skipped. isActive selects the colour scheme and lifts the marker
     * to z-index 1 above inactive ones at 0. Unlike selectWaypoint, this checks for the registry
     * rather than for a ready map.
     */
    @Override
    public void focusWaypoint(WaypointCoordinate marker, boolean isActive) {
        if (marker.tasks().isEmpty() || markerManager == null || freightMap == null) {
            return;
        }
        addMarker(MapMarker.builderFromHolder(
        new UberLatLng(marker.latitude(), marker.longitude()),
                       new FixedMarkerParams()
                               .setSize(MarkerSize.SMALL)
                               .setAnchorStyle(WaypointMarkers.anchorStyleFor(marker))
                               .setColorConfiguration(WaypointMarkers.markerColorsFor(
                                       marker.waypointCoordinateType(), isActive)))
                         .setZIndex(isActive ? 1 : 0)
                         .build());
    }

    /**
     * Requires a ready map; the registry check happens in addMarker, which drops the marker if
     * none is set yet.
     */
    @Override
    public void selectWaypoint(WaypointCoordinate marker) {
        if (marker.tasks().isEmpty() || map == null) {
            return;
        }

        addMarker(WaypointMarkers.createMarker(marker, 2));
    }

    /**
     * A marker is tracked only when the registry accepted it, so the set matches what clearRoute
     * later removes.
     */
    private void addMarker(MapMarker marker) {
        if (markerManager != null) {
            markerManager.addMarker(marker);
            markers.add(marker);
        }
    }

    /**
     * Each call shows the floating button and sets its icon and hint before returning its click
     * stream.
     */
    @Override
    public Observable<Unit> mapTaps() {
        mapNextButton.setVisibility(VISIBLE);
        mapNextButton.setIcon(R.drawable.ic_arrow);
        mapNextButton.setMessage(getResources().getString(R.string.offer_map_next_button_hint));
        return mapNextButton.observeClicks();
    }

    @Override
    public void onFirstLoad() {
        mapNextButton.show();
    }

    /**
     * Removes every tracked marker, the location marker included; the set is emptied even when no
     * registry was set.
     */
    @Override
    public void clearRoute() {
        if (markerManager != null) {
            markerManager.removeMarkers(markers);
        }
        markers.clear();
    }

    /**
     * Has no effect before the map is ready and is not reapplied when it becomes ready. JOB uses
     * an even 3x padding on all sides; OFFER uses 4x left, 8x top, 5x right and 3x bottom, in the
     * left, top, right, bottom order setPadding takes. Any other type leaves the padding
     * unchanged.
     */
    @Override
    public void setDetailsType(DetailsType detailsType) {
        if (map != null) {
            if (detailsType == DetailsType.JOB) {
                int padding =
                        getResources().getDimensionPixelSize(R.dimen.ui__spacing_unit_3x);
                map.setPadding(padding, padding, padding, padding);
            } else if (detailsType == DetailsType.OFFER) {
                int top = getResources().getDimensionPixelSize(R.dimen.ui__spacing_unit_8x);
                int bottom =
                        getResources().getDimensionPixelSize(R.dimen.ui__spacing_unit_3x);
                int left = getResources().getDimensionPixelSize(R.dimen.ui__spacing_unit_4x);
                int right = getResources().getDimensionPixelSize(R.dimen.ui__spacing_unit_5x);
                map.setPadding(left, top, right, bottom);
            }
        }
    }

    @Override
    public Observable<Unit> observeWebViewEvents() {
        return pullToRefreshView.refreshes();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        pullToRefreshView.setRefreshing(refreshing);
    }

    /**
     * Shows the redesign top bar without hiding the multi-icon bar; a null subtitle falls back to
     * the load-details string.
     */
    @Override
    public void setSubtitle(String subtitle) {
        topBar.setVisibility(VISIBLE);
        if (subtitle != null) {
            topBar.setSubtitle(subtitle);
        } else {
            topBar.setSubtitle(getResources().getString(R.string.uf_load_details));
        }
    }

    /**
     * Swaps to the multi-icon bar and shows the title there; a null title falls back to the same
     * load-details string used by setSubtitle.
     */
    @Override
    public void showError(String errorTitle) {
        multiIconTopBar.setVisibility(VISIBLE);
        topBar.setVisibility(GONE);
        if (errorTitle != null) {
            multiIconTopBar.showText(errorTitle);
        } else {
            multiIconTopBar.showText(getResources().getString(R.string.uf_load_details));
        }
    }

    void addStickyFooter(View footerView) {
        stickyFooterContainer.addView(footerView);
        stickyFooterContainer.setVisibility(VISIBLE);
    }

    /**
     * The container is hidden after the removal even if other footer views remain in it.
     */
    void removeStickyFooter(View footerView) {
        stickyFooterContainer.removeView(footerView);
        stickyFooterContainer.setVisibility(GONE);
    }

    /**
     * The content gets a bottom margin equal to the header height so the action sheet footer does
     * not cover the end of the content; removeActionSheetFooter resets it to 0.
     */
    void addActionSheetFooter(View footerView) {
        ((MarginLayoutParams) jobDetailsContent.getLayoutParams()).bottomMargin =
                getContext().getResources().getDimensionPixelSize(R.dimen.ui__header_height);
        actionSheetFooterContainer.addView(footerView);
        actionSheetFooterContainer.setVisibility(VISIBLE);
    }

    void removeActionSheetFooter(View footerView) {
        ((MarginLayoutParams) jobDetailsContent.getLayoutParams()).bottomMargin = 0;
        actionSheetFooterContainer.removeView(footerView);
        actionSheetFooterContainer.setVisibility(GONE);
    }

    /**
     * The main list gets the given adapter and a grid layout manager built for that adapter.
     */
    @Override
    public void setEmptyState(GridAdapter emptyStateAdapter) {
        recyclerView.setAdapter(emptyStateAdapter);
        recyclerView.setLayoutManager(GridLayouts.createGridLayoutManager(getContext(), emptyStateAdapter));
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            overlayBitLoader.show();
        } else {
            overlayBitLoader.hide();
        }
    }

    @Override
    public void clearState() {
        adapter.clear();
        statusRecyclerView.setVisibility(INVISIBLE);
    }

    @Override
    public Observable<Unit> closeClicks() {
        return topBar.navigationClicks();
    }

    @Override
    public Observable<Unit> retryClicks() {
        return topBar.menuClicks();
    }

    @Override
    public Observable<Unit> dismissClicks() {
        return topBar.infoClicks();
    }

    /**
     * Forwards scroll position changes of the details scroll view.
     */
    @Override
    public Observable<ViewScrollChangeEvent> locationUpdates() {
        return scrollView.getScrollEvents();
    }

    /**
     * The first item is an image header with the modal title and subtitle, a null subtitle
     * becoming an empty string. Then each info-fields card adds one section; other card kinds and
     * cards whose fields card is null are skipped. The dialog is shown as soon as it is built.
     */
    @Override
    public ConfirmationModal2 showStatusModal(ConfirmationModal modal, int imageRes) {
        List contentItems = new ArrayList<>();

        contentItems.add(new ImageInfoViewFactory(
                modal.title(),
                modal.subtitle() == null ? "" : modal.subtitle(),
                imageRes));

        if (modal.infoCards() != null) {
            Iterator iterator = modal.infoCards().iterator();
            while (iterator.hasNext()) {
                ConfirmationModalCard confirmationCard = (ConfirmationModalCard) iterator.next();
                if (confirmationCard.isInfoFieldsCard() && confirmationCard.infoFieldsCard() != null) {
                    contentItems.add(new InfoFieldsSectionViewFactory(confirmationCard.infoFieldsCard()));
                }
            }
        }

        return new ConfirmationModal2.Builder(getContext())
                .setPrimaryButtonText(modal.primaryButtonText())
                .setFullScreen(true)
                .setContentItems(contentItems)
                .show();
    }

    /**
     * Content comes from ConfirmationModalMapper applied to the model's info cards, with a close
     * icon in the header, and the dialog is shown immediately.
     */
    @Override
    public ConfirmationModal2 confirmationModalFor(ConfirmationModal model,
                                                   int statusImageRes) {
        return new ConfirmationModal2.Builder(getContext())
                .setFullScreen(true)
                .setHeaderLeftIcon(R.drawable.uf_ic_cross)
                .setContentItems(ConfirmationModalMapper.toItems(model.infoCards()))
                .setPrimaryButtonText(model.primaryButtonText())
                .show();
    }

    /**
     * The header item resolves the title resource together with name, and the message resource on
     * its own. A null additionalFields adds no section; an empty list adds a section with no
     * fields.
     */
    @Override
    public ConfirmationModal2 showLocationModal(int title,
                                                String name,
                                                int message,
                                                int imageRes,
                                                List<Pair<Integer, Integer>> additionalFields) {
        List contentItems = new ArrayList<>();
        contentItems.add(new ImageInfoViewFactory(StringResolver.resolve(getContext(), null, title, name),
                                                  StringResolver.resolve(getContext(), null, message),
                                                  imageRes));

        if (additionalFields != null) {
            contentItems.add(new InfoFieldsSectionViewFactory(buildInfoFieldsCard(additionalFields)));
        }

        return new ConfirmationModal2.Builder(getContext())
            .setPrimaryButtonText(getContext().getResources().getString(R.string.uf_got_it)).setFullScreen(true)
            .setContentItems(contentItems)
            .show();
    }

    /**
     * Each pair becomes one text field: the first resource id is resolved as its title and the
     * second as its subtitle. For example, two pairs give a card with two fields, in list order.
     */
    private InfoFieldsCard buildInfoFieldsCard(List<Pair<Integer, Integer>> infoTexts) {
        InfoFieldsCard.Builder builder = InfoFieldsCard.builder();
        List<InfoField> fields = new ArrayList<>();

        for (Pair<Integer, Integer> infoText : infoTexts) {
            fields.add(InfoField.builder()
                               .infoTextField(InfoTextField.builder()
                                                      .title(resolveString(infoText.getFirst()))
                                                      .subtitle(resolveString(infoText.getSecond()))
                                                      .build())
                               .type(InfoFieldUnionType.INFO_TEXT_FIELD)
                               .build());
        }

        builder.fields(fields);
        return builder.build();
    }

    /**
     * Six items in a fixed order: image, title, then a label and message pair for the exclusive
     * rate and another for declining. This ends with build() where the status and location modals
     * end with show().
     */
    @Override
    public ConfirmationModal2 primaryModal() {
        ImageBinder imageBinder = new ImageBinder(R.drawable.bidding_comms_green_phone, ImageView.ScaleType.CENTER_CROP);
        TitleCard2 titleCard =
                new TitleCard2(
                        getContext().getString(R.string.bidding_comms_updated_counteroffer_ftue_title));
        StyledTextItem exclusiveRateLabel =
                new StyledTextItem(getContext().getString(
                        R.string.bidding_comms_updated_counteroffer_ftue_exclusive_rate_label),
                                   R.style.freight_TextStyle_LabelDefault);
        StyledTextItem exclusiveRateMessage =
                new StyledTextItem(getContext().getString(
                        R.string.bidding_comms_updated_counteroffer_ftue_exclusive_rate_message_v2),
                                      R.style.Platform_TextStyle_ParagraphDefault);
        StyledTextItem declineLabel = new StyledTextItem(getContext().getString(
                R.string.bidding_comms_updated_counteroffer_ftue_decline_counteroffer_label),
                                                         R.style.freight_TextStyle_LabelDefault);
        StyledTextItem declineMessage = new StyledTextItem(getContext().getString(
                R.string.bidding_comms_updated_counteroffer_ftue_decline_counteroffer_message),
                                                                 R.style.Platform_TextStyle_ParagraphDefault);

        return ConfirmationModal2
                .builder(getContext())
                .setContentItems(ImmutableList.of(imageBinder, titleCard, exclusiveRateLabel, exclusiveRateMessage,
                                   declineLabel, declineMessage))
                .setPrimaryButtonText(getContext().getString(R.string.uf_got_it))
                .setFullScreen(true)
                .build();
    }

    /**
     * Image, title and one message, ended with build() like primaryModal.
     */
    @Override
    public ConfirmationModal2 secondaryModal() {
        ImageBinder imageBinder = new ImageBinder(R.drawable.bidding_rejected_comms, ImageView.ScaleType.CENTER_CROP);
        TitleCard2 titleCard =
                new TitleCard2(getContext().getString(R.string.bidding_comms_rejection_title));
        StyledTextItem message =
                new StyledTextItem(getContext().getString(R.string.bidding_comms_rejection_message),
                                   R.style.freight_TextStyle_LabelDefault);

        return ConfirmationModal2
                .builder(getContext())
                .setContentItems(ImmutableList.of(imageBinder, titleCard, message))
                .setPrimaryButtonText(getContext().getString(R.string.uf_got_it)).setFullScreen(true)
                .build();
    }

    /**
     * The title is rendered as an extra-large heading item. Null info cards are replaced by an
     * empty list, so the mapper always receives a list and the modal then holds only the heading.
     * setDismissOnClick(true) is set here and nowhere else in this view.
     */
    @Override
    public ConfirmationModal2 showConfirmationModal(ConfirmationModal modal) {
        List contentItems = new ArrayList<>();
        contentItems.add(new StyledTextItem(
                modal.title(),
                R.style.Platform_TextStyle_HeadingXLarge));

        contentItems.addAll(ConfirmationModalMapper.toItems(modal.infoCards() != null ? modal.infoCards() : Collections.EMPTY_LIST));

        return ConfirmationModal2.builder(getContext())
                .setHeaderLeftIcon(R.drawable.uf_ic_cross)
                .setFullScreen(true)
                .setDismissOnClick(true)
                .setContentItems(contentItems)
                .setPrimaryButtonText(modal.primaryButtonText())
                .build();
    }

    @Override
    public void setInfoIconVisible(boolean visible) {
        topBar.setInfoIconVisible(visible);
    }

    /**
     * Same layout as primaryModal, with how-it-works and testing label and message pairs.
     */
    @Override
    public ConfirmationModal2 tertiaryModal() {
        ImageBinder imageBinder = new ImageBinder(R.drawable.bidding_comms, ImageView.ScaleType.CENTER_CROP);
        TitleCard2 titleCard =
                new TitleCard2(getContext().getString(R.string.bidding_comms_title_text));
        StyledTextItem howItWorksLabel =
                new StyledTextItem(getContext().getString(R.string.bidding_comms_how_it_works_title),
                                   R.style.freight_TextStyle_LabelDefault);
        StyledTextItem howItWorksMessage =
                new StyledTextItem(getContext().getString(R.string.bidding_comms_how_it_works_message),
                                      R.style.Platform_TextStyle_ParagraphDefault);
        StyledTextItem testingLabel = new StyledTextItem(getContext().getString(R.string.bidding_comms_testing_title),
                                                         R.style.freight_TextStyle_LabelDefault);
        StyledTextItem testingMessage =
                new StyledTextItem(getContext().getString(R.string.bidding_comms_testing_message),
                                      R.style.Platform_TextStyle_ParagraphDefault);

        return ConfirmationModal2
                .builder(getContext())
                .setContentItems(ImmutableList.of(imageBinder, titleCard, howItWorksLabel, howItWorksMessage,
                                   testingLabel, testingMessage))
                .setPrimaryButtonText(getContext().getString(R.string.uf_got_it))
                .setFullScreen(true)
                .build();
    }

    /**
     * Resolves a string resource with no format arguments, as buildInfoFieldsCard needs for each
     * title and subtitle.
     */
    private String resolveString(int stringRes) {
        return StringResolver.resolve(getContext(), null, stringRes);
    }
}
