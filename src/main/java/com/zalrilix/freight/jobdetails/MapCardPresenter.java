/*
 * Cycles through a list of map cards one waypoint at a time and draws the result on a
 * JobDetailsView2. start subscribes to the view's map taps. Each tap advances a card index and a
 * coordinate index, which setMapCards resets to zero, and then redraws every route and waypoint
 * from those indices.
 */
package com.zalrilix.freight.jobdetails;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.model.core.generated.freight.ufc.presentation.MapCard;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointCoordinate;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class MapCardPresenter {
    private List<MapCard> mapCards;
    int cardIndex = 0;
    int coordinateIndex = 0;
    boolean started = false;
    boolean initialized = false;

    private final JobDetailsView2 view;

    public MapCardPresenter(JobDetailsView2 view) {
        this.view = view;
    }

    /**
     * The started flag means repeat calls never add a second tap subscription; AutoDispose ends
     * the one subscription with the given scope.
     */
    public void start(ScopeProvider scopeProvider) {
        if (started) {
            return;
        }
        started = true;

        view.mapTaps()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scopeProvider))
                .subscribe(this::onTick);
    }

    private void onTick(Unit value) throws Exception {
        // onFirstLoad fires on the first tap only, even when no cards have been set yet.
        if (!initialized) {
            view.onFirstLoad();
            initialized = true;
        }

        if (mapCards == null) {
            return;
        }

        // Advance to the next coordinate, moving on to the next card (and back to the first) at the end.
        coordinateIndex++;
        // With two cards of 3 and 2 coordinates, taps move (card, coordinate) from (0,0) to (0,1),
        // (0,2), (1,0), (1,1), then back to (0,0).
        if (coordinateIndex == mapCards.get(cardIndex).coordinates().size()) {
            cardIndex++;
            if (cardIndex == mapCards.size()) {
                cardIndex = 0;
            }
            coordinateIndex = 0;
        }
        showCards(mapCards);
    }

    public void setMapCards(List<MapCard> mapCards) {
        this.mapCards = mapCards;
        cardIndex = 0;
        coordinateIndex = 0;
        showCards(mapCards);
    }

    private void showCards(List<MapCard> mapCards) {
        // Every card except the current one is drawn as a whole route; the current card is drawn
        // only as its waypoints. The list must be non-empty, since get(cardIndex) follows.
        view.clearRoute();
        for (int i = 0; i < mapCards.size(); i++) {
            MapCard mapCard = mapCards.get(i);
            if (i != cardIndex) {
                view.showRoute(mapCard.coordinates());
            }
        }
        showCoordinates(mapCards.get(cardIndex));
        view.getMapClickStream();
        view.hideProgressBar();
    }

    private void showCoordinates(MapCard mapCard) {
        List<WaypointCoordinate> coordinates = mapCard.coordinates();
        for (int i = 0; i < coordinates.size(); i++) {
            if (i != coordinateIndex) {
                view.focusWaypoint(coordinates.get(i), true);
            }
        }
        view.selectWaypoint(coordinates.get(coordinateIndex));
    }
}
