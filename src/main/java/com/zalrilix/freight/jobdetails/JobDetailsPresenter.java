/*
 * Maps a second set of screen calls onto JobDetailsView2: each default method makes exactly one
 * JobDetailsView2 call under another name and returns that call's result where there is one. Only
 * setInfoIconVisible is left for implementers to supply. Several names share a target, and some
 * targets do not match their caller's name. The forwarded call, not the name here, decides what
 * happens.
 */
package com.zalrilix.freight.jobdetails;

import com.jakewharton.rxbinding3.view.ViewScrollChangeEvent;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.uber.model.core.generated.freight.ufc.Coordinate;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointCoordinate;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.android.map.MapView;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.rx_map.core.RxMapDelegate;

import app.mapmarker2.MarkerRegistry;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import pairs.DelegateMapPair;

import ui.grid.GridAdapter;

/**
 * What JobDetailsInteractor asks of its screen, in its own words. JobDetailsView implements it;
 * each call lands on the view method that does that job.
 */
public interface JobDetailsPresenter extends JobDetailsView2 {

    /**
     * This is the only abstract method added on top of JobDetailsView2, and
     * showDedicatedLaneBanner routes to it.
     */
    void setInfoIconVisible(boolean visible);

    default void bindCards(GridAdapter cards) {
        setEmptyState(cards);
    }

    default Observable<Unit> backClicks() {
        return closeClicks();
    }

    /** The top bar's menu icon is the headset. */
    default Observable<Unit> helpClicks() {
        return retryClicks();
    }

    /** Pull to refresh. The name retryClicks on the view itself is the help icon's stream. */
    default Observable<Unit> pullToRefreshes() {
        return observeWebViewEvents();
    }

    default Observable<ViewScrollChangeEvent> scrollEvents() {
        // Scroll events come from the locationUpdates stream, which has to emit
        // ViewScrollChangeEvent.
        return locationUpdates();
    }

    default Observable<DelegateMapPair<RxMapDelegate, MapView>> mapReadyEvents() {
        // Map-ready events are whatever getSelectedStopStream emits.
        return getSelectedStopStream();
    }

    default void showLoading(boolean loading) {
        setRefreshing(loading);
    }

    default void showShareLoading(boolean loading) {
        setLoading(loading);
    }

    default void enableHeaderActions() {
        reset();
    }

    default void setHeaderStatus(String status) {
        showError(status);
    }

    default void setTitleStatus(String status) {
        setSubtitle(status);
    }

    default Observable<Unit> headerBackClicks() {
        return clickEvents();
    }

    default void addHeaderIcon(String id, StyledIcon icon) {
        setTitleIcon(id, icon);
    }

    default void updateHeaderIcon(String id, StyledIcon icon) {
        setSubtitleIcon(id, icon);
    }

    default Observable<Unit> headerIconClicks(String id) {
        return rowClicks(id);
    }

    default void clearMap() {
        clearRoute();
    }

    /** Forgets the drawn location, so the next location update draws its marker again. */
    default void showDeadheadStart(Coordinate deadheadStart) {
        // The coordinate is not passed on, and the only call is showContent().
        showContent();
    }

    default void clearMapMarkers() {
        // This has the same target as clearMap, so the two behave the same.
        clearRoute();
    }

    default void showWaypoint(List<WaypointCoordinate> coordinates) {
        showRoute(coordinates);
    }

    default void zoomToMarkers() {
        getMapClickStream();
    }

    default void updateCurrentLocation(UberLocation location) {
        moveCameraTo(location);
    }

    default void setMap(MarkerRegistry markers) {
        showBanner(markers);
    }

    default void showDedicatedLaneBanner(boolean visible) {
        setInfoIconVisible(visible);
    }

    default Observable<Unit> dedicatedLaneLearnMoreClicks() {
        return dismissClicks();
    }

    /**
     * The three bidding modals come from primaryModal, secondaryModal and tertiaryModal, in that
     * order.
     */
    default ConfirmationModal2 biddingCounteredDecideModal() {
        return primaryModal();
    }

    default ConfirmationModal2 biddingRejectedModal() {
        return secondaryModal();
    }

    default ConfirmationModal2 biddingEducationModal() {
        return tertiaryModal();
    }

    default ConfirmationModal2 createLearnMoreModal(ConfirmationModal modal) {
        return showConfirmationModal(modal);
    }

    /**
     * imageRes is passed through unchanged as showStatusModal's int argument.
     */
    default ConfirmationModal2 createEducationModal(ConfirmationModal modal, int imageRes) {
        return showStatusModal(modal, imageRes);
    }

    default ConfirmationModal2 createIconModal(ConfirmationModal modal, int iconRes) {
        return confirmationModalFor(modal, iconRes);
    }

    default ConfirmationModal2 createOfferEducationModal(int title, String name, int message, int imageRes,
            List<Pair<Integer, Integer>> fields) {
        // All five arguments go through in the same order to showLocationModal, and each pair in
        // fields is handed over as it stands.
        return showLocationModal(title, name, message, imageRes, fields);
    }
}
