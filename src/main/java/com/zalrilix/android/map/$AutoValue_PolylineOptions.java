/*
 * Immutable polyline settings of points, width, color, z-index and geodesic flag, collected by the
 * nested Builder. Only points must be set; width, color and zIndex default to 0 and geodesic to
 * false.
 */
package com.zalrilix.android.map;

import android.os.Parcel;

import com.zalrilix.android.location.UberLatLng;

import java.util.List;

/**
 * The value class and builder behind PolylineOptions.
 */
final class $AutoValue_PolylineOptions extends PolylineOptions {
  private final List<UberLatLng> points;
  private final int width;
  private final int color;
  private final int zIndex;
  private final boolean geodesic;

  private $AutoValue_PolylineOptions(List<UberLatLng> points, int width, int color, int zIndex, boolean geodesic) {
    // The list is kept by reference, not copied, so the caller should leave it unchanged after
    // building.
    this.points = points;
    this.width = width;
    this.color = color;
    this.zIndex = zIndex;
    this.geodesic = geodesic;
  }

  @Override public List<UberLatLng> getPoints() { return points; }
  @Override public int getWidth() { return width; }
  @Override public int getColor() { return color; }
  @Override public int getZIndex() { return zIndex; }
  @Override public boolean isGeodesic() { return geodesic; }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeList writes the element count and then each element, here UberLatLng values, which are
    // Parcelable.
    dest.writeList(points);
    dest.writeInt(width);
    dest.writeInt(color);
    dest.writeInt(zIndex);
    // Comes last, after width, color and zIndex, as 1 for true and 0 for false.
    dest.writeInt(geodesic ? 1 : 0);
  }

  static final class Builder extends PolylineOptions.PolylineOptionsBuilder {
    private List<UberLatLng> points;
    private int width;
    private int color;
    private int zIndex;
    private boolean geodesic;

    /**
     * Each setter overwrites any earlier value and returns the builder for chaining.
     */
    @Override public PolylineOptions.PolylineOptionsBuilder setPoints(List<UberLatLng> points) { this.points = points; return this; }
    @Override public PolylineOptions.PolylineOptionsBuilder setWidth(int width) { this.width = width; return this; }
    @Override public PolylineOptions.PolylineOptionsBuilder setColor(int color) { this.color = color; return this; }
    @Override public PolylineOptions.PolylineOptionsBuilder setZIndex(int zIndex) { this.zIndex = zIndex; return this; }
    @Override public PolylineOptions.PolylineOptionsBuilder setGeodesic(boolean geodesic) { this.geodesic = geodesic; return this; }

    @Override
    PolylineOptions autoBuild() {
      // An empty list passes; only a list that was never set fails.
      if (points == null) {
        throw new IllegalStateException("Missing required properties: points");
      }
      return new $AutoValue_PolylineOptions(points, width, color, zIndex, geodesic);
    }
  }
}
