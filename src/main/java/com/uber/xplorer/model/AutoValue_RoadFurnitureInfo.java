/*
 * Immutable record tying a list of RoadFurniture entries to one LatLng2 position, a
 * distanceFromStart and an edgeIndex; it backs RoadFurnitureInfo.create and compares by value
 * against any RoadFurnitureInfo.
 */
package com.uber.xplorer.model;

import app.navigation.LatLng2;

import java.util.List;

final class AutoValue_RoadFurnitureInfo extends RoadFurnitureInfo {

  private final List<RoadFurniture> roadFurnitureList;
  private final LatLng2 latLng;
  private final int distanceFromStart;
  private final int edgeIndex;

  AutoValue_RoadFurnitureInfo(
      List<RoadFurniture> roadFurnitureList,
      LatLng2 latLng,
      int distanceFromStart,
      int edgeIndex) {
    if (roadFurnitureList == null) {
      throw new NullPointerException("Null roadFurnitureList");
    }
    // The list reference is kept as given, so equality and hashing follow whatever that list holds
    // at the time they are called.
    this.roadFurnitureList = roadFurnitureList;
    if (latLng == null) {
      throw new NullPointerException("Null latLng");
    }
    this.latLng = latLng;
    // The two ints are not range-checked; any value, including a negative one, is accepted.
    this.distanceFromStart = distanceFromStart;
    this.edgeIndex = edgeIndex;
  }

  @Override
  public List<RoadFurniture> roadFurnitureList() {
    return roadFurnitureList;
  }

  @Override
  public LatLng2 latLng() {
    return latLng;
  }

  @Override
  public int distanceFromStart() {
    return distanceFromStart;
  }

  @Override
  public int edgeIndex() {
    return edgeIndex;
  }

  @Override
  public String toString() {
    return "RoadFurnitureInfo{"
        + "roadFurnitureList=" + roadFurnitureList + ", "
        + "latLng=" + latLng + ", "
        + "distanceFromStart=" + distanceFromStart + ", "
        + "edgeIndex=" + edgeIndex
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RoadFurnitureInfo) {
      RoadFurnitureInfo that = (RoadFurnitureInfo) o;
      return (this.roadFurnitureList.equals(that.roadFurnitureList()))
           && (this.latLng.equals(that.latLng()))
           && (this.distanceFromStart == that.distanceFromStart())
           && (this.edgeIndex == that.edgeIndex());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.roadFurnitureList.hashCode();
    h *= 1000003;
    h ^= this.latLng.hashCode();
    h *= 1000003;
    // The ints are XORed in as their own hash, so a distanceFromStart of 5 XORs 5 into the running
    // value right after its multiply by 1000003.
    h ^= this.distanceFromStart;
    h *= 1000003;
    h ^= this.edgeIndex;
    return h;
  }

}
