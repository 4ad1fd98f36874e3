/*
 * Declares the view contract that the job-details presenters drive. It has methods that draw or
 * clear routes and waypoints, move the camera, set titles, subtitles, loading and error states,
 * and build confirmation modals. It also has Observable streams that report user input such as
 * taps, clicks and scroll changes back to the caller. MapCardPresenter in this package uses only
 * part of it: it subscribes to mapTaps and, on each redraw, calls clearRoute, showRoute,
 * focusWaypoint, selectWaypoint, getMapClickStream and hideProgressBar in that order.
 */
package com.zalrilix.freight.jobdetails;

import android.content.Context;

import app.mapmarker2.MarkerRegistry;

import kotlin.Unit;
import kotlin.Pair;

import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointCoordinate;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.android.map.MapView;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.rx_map.core.RxMapDelegate;

import com.jakewharton.rxbinding3.view.ViewScrollChangeEvent;

import io.reactivex.Observable;

import java.util.List;

import pairs.DelegateMapPair;

import ui.grid.GridAdapter;

public interface JobDetailsView2 {
    void setDetailsType(DetailsType detailsType);
    void showRoute(List<WaypointCoordinate> waypointCoordinates);
    void selectWaypoint(WaypointCoordinate coordinate);
    /**
     * MapCardPresenter passes true here for every waypoint of the current card except the selected
     * one, which goes to selectWaypoint instead.
     */
    void focusWaypoint(WaypointCoordinate coordinate, boolean isFocused);
    void moveCameraTo(UberLocation location);
    void setTitleIcon(String text,StyledIcon styledIcon);

    void setLoading(boolean loading);

    com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2 confirmationModalFor(ConfirmationModal confirmationModal , int containerId);

    void reset();

    void setSubtitle(String subtitle);

    void setSubtitleIcon(String text,StyledIcon styledIcon);

    void setRefreshing(boolean refreshing);

    Observable<DelegateMapPair<RxMapDelegate, MapView>> getSelectedStopStream();

    void showError(String text);

    void setEnabled(boolean isEnabled);

    /**
     * Returns nothing despite its name; MapCardPresenter calls it once per redraw, after the
     * waypoints are set and before hideProgressBar.
     */
    void getMapClickStream();

    ConfirmationModal2 primaryModal();

    ConfirmationModal2 secondaryModal();

    ConfirmationModal2 tertiaryModal();
    
    void showContent();

    void setEmptyState(GridAdapter gridAdapter);

    void hideProgressBar();

    void showBanner(MarkerRegistry markerRegistry);

    Observable<Unit> observeWebViewEvents();

    void clearState();

    ConfirmationModal2 showConfirmationModal(ConfirmationModal confirmationModalModel);

    ConfirmationModal2 showLocationModal(int title, String mainImageUrl, int description, int icon, List<Pair<Integer, Integer>> listData);

    ConfirmationModal2 showStatusModal(ConfirmationModal confirmationModalModel, int containerId);

    void setLoadingState(GridAdapter.GridItem itemType);

    void clearRoute();

    void onFirstLoad();

    Observable<ViewScrollChangeEvent> locationUpdates();

    Observable<Unit> rowClicks(String deliveryNumber);

    Observable<Unit> dismissClicks();

    Observable<Unit> retryClicks();

    Observable<Unit> clickEvents();

    Observable<Unit> closeClicks();

    /**
     * MapCardPresenter subscribes to this once, observing on the main thread, and treats each
     * emission as a step to the next waypoint.
     */
    Observable<Unit> mapTaps();

    Context getContext();
}
