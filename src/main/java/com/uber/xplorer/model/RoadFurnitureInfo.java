/*
 * Abstract value type for road furniture at a position; create delegates to the generated class,
 * which throws NullPointerException for a null list or latLng and accepts any ints.
 */
package com.uber.xplorer.model;

import app.navigation.LatLng2;

import java.util.List;

public abstract class RoadFurnitureInfo {
    public abstract List<RoadFurniture> roadFurnitureList();

    public abstract LatLng2 latLng();

    public abstract int distanceFromStart();

    public abstract int edgeIndex();

    public static RoadFurnitureInfo create(List<RoadFurniture> roadFurnitureList, LatLng2 latLng, int distanceFromStart, int edgeIndex) {
        return new AutoValue_RoadFurnitureInfo(roadFurnitureList, latLng, distanceFromStart, edgeIndex);
    }
}
