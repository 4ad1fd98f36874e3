/*
 * Keeps one ViewMarker2 per marker and position mode pair, creating it through the MapDelegate
 * when a holder's view is added. Later anchor, z-index, position and removal calls go to the
 * stored instance. Calls for a pair that was never added, or was already removed, do nothing.
 */
package map.avoidable;

import app.mapmarker2.MapMarker;
import app.mapmarker2.MarkerPositionMode;
import app.mapmarker2.MarkerViewHolder;
import app.mapmarker2.MarkerViewHolderContainer;

import geometry.Point2;

import core.model.Pair2;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.MapDelegate;
import com.zalrilix.android.map.ViewMarker2;
import com.zalrilix.android.map.ViewMarkerOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * Maintains a mapping between {@link MapMarker}s / position modes and {@link ViewMarker2}s
 * added to the MapView.
 */
public class MarkerOverlayManager implements MarkerViewHolderContainer {

    /**
     * The key pairs a marker with its position mode, so the same marker can hold a separate view
     * marker for each mode.
     */
    private final Map<Pair2<MapMarker, MarkerPositionMode>, ViewMarker2> markers = new HashMap<>();
    private final MapDelegate markerFactory;

    /**
     * Constructs a new MarkerOverlayManager to wrap the marker factory.
     *
     * @param markerFactory markerFactory supporting creation of ViewMarkers
     */
    public MarkerOverlayManager(MapDelegate markerFactory) {
        this.markerFactory = markerFactory;
    }

    @Override
    public void addView(MapMarker marker,
                  MarkerViewHolder holder, Point2 point, MarkerPositionMode placementMode) {
        // verify valid holder
        MarkerViewHolderContainer.detachFromParent(holder);
        // Visibility is copied from the marker's options only when the view is added; none of the
        // other methods here change it.
        boolean markerVisible = marker.getOptions().isVisible();
        // add ViewMarker, keep track of it
        ViewMarkerOptions markerOptions =
                ViewMarkerOptions.builder()
                        .view(holder.getView())
                        .position(marker.getLatLng())
                        .anchorX((float) point.x)
                        .anchorY((float) point.y)
                        .zIndex(marker.getZIndex())
                        .visible(markerVisible)
                        .build();
        // An existing view marker for the same pair is removed from the map before its entry is
        // overwritten, so re-adding does not leave the old view marker on the map.
        ViewMarker2 previous = markers.get(new Pair2<>(marker, placementMode));
        if (previous != null) {
            previous.remove();
        }
        ViewMarker2 vmarker = markerFactory.addViewMarker(markerOptions);
        markers.put(new Pair2<>(marker, placementMode), vmarker);
    }

    @Override
    public void moveView(MapMarker marker, Point2 newProjectedCoord,
                     MarkerPositionMode placementMode) {
        ViewMarker2 vmarker = markers.get(new Pair2<>(marker, placementMode));
        if (vmarker != null) {
            // Only the anchor changes here; the geographic position is changed by moveToLatLng.
            vmarker.setAnchor(
                    (float) newProjectedCoord.x, (float) newProjectedCoord.y,
                    250);
        }
    }

    @Override
    public void updateView(MapMarker marker, MarkerViewHolder holder,
                        Point2 newProjectedCoord, MarkerPositionMode placementMode) {
        ViewMarker2 vmarker = markers.get(new Pair2<>(marker, placementMode));
        if (vmarker != null) {
            vmarker.setZIndex(marker.getZIndex());
        }
    }

    @Override
    public void removeView(MapMarker marker,
                            MarkerPositionMode placementMode) {
        // remove() both drops the entry and returns it, so the view marker is taken off the map
        // and the pair can be added fresh later.
        ViewMarker2 vmarker = markers.remove(new Pair2<>(marker, placementMode));
        if (vmarker != null) {
            vmarker.remove();
        }
    }

    @Override
    public void moveToLatLng(
            UberLatLng latLng, MapMarker marker,
            MarkerPositionMode placementMode) {
        ViewMarker2 vmarker = markers.get(new Pair2<>(marker, placementMode));
        if (vmarker != null) {
            vmarker.setPosition(latLng);
        }
    }
}
