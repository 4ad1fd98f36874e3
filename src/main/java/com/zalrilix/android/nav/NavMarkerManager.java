/*
 * Keeps four sets of flat, centre-anchored map markers, each set keyed by position and drawn with
 * its own icon. Each add method checks the position, builds its icon from iconProvider on first
 * use and caches it, then hands off to putMarker. putMarker removes any marker already stored at
 * an equal position before adding a new one through markerFactory, so each map holds at most one
 * marker per position. clearMarkers removes every marker from the map view and empties all four
 * maps.
 */
package com.zalrilix.android.nav;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.BitmapDescriptor;
import com.zalrilix.android.map.BitmapDescriptors;
import com.zalrilix.android.map.Marker;
import com.zalrilix.android.map.MarkerOptions;

import java.util.Map;

class NavMarkerManager {

    /**
     * Each icon is built on its first add and reused for every later marker of that kind; while a
     * field is null, the next add rebuilds it.
     */
    BitmapDescriptor primaryIcon;
    BitmapDescriptor secondaryIcon;
    BitmapDescriptor tertiaryIcon;
    BitmapDescriptor quaternaryIcon;

    /**
     * These maps are keyed by position, so lookups rely on UberLatLng equality and two equal
     * coordinates share one slot.
     */
    private Map<UberLatLng, Marker> primaryMarkers;
    private Map<UberLatLng, Marker> secondaryMarkers;
    private Map<UberLatLng, Marker> tertiaryMarkers;
    private Map<UberLatLng, Marker> quaternaryMarkers;
    private MarkerRingBitmapFactory iconProvider;
    private NavigationMapWrapper markerFactory;

    void addPrimaryMarker(UberLatLng position) {
        NavPreconditions.checkNotNull(position, "Position");
        if (primaryIcon == null) {
            primaryIcon = BitmapDescriptors.fromBitmap(iconProvider.createOuterBitmap());
        }
        putMarker(position, primaryMarkers, primaryIcon);
    }

    void addSecondaryMarker(UberLatLng position) {
        NavPreconditions.checkNotNull(position, "Position");
        if (secondaryIcon == null) {
            secondaryIcon = BitmapDescriptors.fromBitmap(iconProvider.createInnerBitmap());
        }
        putMarker(position, secondaryMarkers, secondaryIcon);
    }

    void addTertiaryMarker(UberLatLng position) {
        NavPreconditions.checkNotNull(position, "Position");
        if (tertiaryIcon == null) {
            tertiaryIcon = BitmapDescriptors.fromBitmap(iconProvider.createCenterBitmap());
        }
        putMarker(position, tertiaryMarkers, tertiaryIcon);
    }

    void addQuaternaryMarker(UberLatLng position) {
        NavPreconditions.checkNotNull(position, "Position");
        if (quaternaryIcon == null) {
            quaternaryIcon = BitmapDescriptors.fromBitmap(iconProvider.createPulseBitmap());
        }
        putMarker(position, quaternaryMarkers, quaternaryIcon);
    }

    void clearMarkers() {
        // Each marker is removed from the map view before its map is emptied, because these
        // entries are the only references kept here for removing them later.
        for (Marker marker : primaryMarkers.values()) {
            marker.remove();
        }
        primaryMarkers.clear();

        for (Marker marker : secondaryMarkers.values()) {
            marker.remove();
        }
        secondaryMarkers.clear();

        for (Marker marker : tertiaryMarkers.values()) {
            marker.remove();
        }
        tertiaryMarkers.clear();

        for (Marker marker : quaternaryMarkers.values()) {
            marker.remove();
        }
        quaternaryMarkers.clear();
    }

    private void putMarker(
        UberLatLng newMarkerPosition,
        Map<UberLatLng, Marker> markerMap,
        BitmapDescriptor icon) {
        // Removing first keeps a single marker per position when the same point is put again on
        // each update.
        removeMarker(newMarkerPosition, markerMap);
        markerMap.put(
                newMarkerPosition,
                markerFactory.addMarker(
                        MarkerOptions.builder()
                                .position(newMarkerPosition)
                                .flat(true)
                                .icon(icon)
                                .anchorU(0.5f)
                                .anchorV(0.5f)
                        .build()));
    }

    /**
     * Returns whether a marker was stored at that position; if one was, it is taken out of the map
     * and removed from the view.
     */
    private boolean removeMarker(UberLatLng markerPosition, Map<UberLatLng, Marker> markerMap) {
        final boolean contains = markerMap.containsKey(markerPosition);
        if (contains) {
            markerMap.remove(markerPosition).remove();
        }
        return contains;
    }
}
