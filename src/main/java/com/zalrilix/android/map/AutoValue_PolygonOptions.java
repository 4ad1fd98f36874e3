/*
 * Makes PolygonOptions parcelable, writing the fill color, holes, points, stroke width and color,
 * the geodesic flag, z-index and visibility in one fixed order. CREATOR reads them back in that
 * same order.
 */
package com.zalrilix.android.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrilix.android.location.UberLatLng;

import java.util.List;

final class AutoValue_PolygonOptions extends $AutoValue_PolygonOptions {

  public static final Parcelable.Creator<AutoValue_PolygonOptions> CREATOR =
      new Parcelable.Creator<AutoValue_PolygonOptions>() {

    @Override
    public AutoValue_PolygonOptions createFromParcel(Parcel in) {
      return new AutoValue_PolygonOptions(
          in.readInt(),
          in.readArrayList(UberLatLng.class.getClassLoader()),
          in.readArrayList(UberLatLng.class.getClassLoader()),
          in.readInt(),
          in.readInt(),
          in.readInt() == 1,
          in.readInt(),
          in.readInt() == 1);
    }

    @Override
    public AutoValue_PolygonOptions[] newArray(int size) {
      return new AutoValue_PolygonOptions[size];
    }

  };

  AutoValue_PolygonOptions(
      int fillColor,
      List<List<UberLatLng>> holes,
      List<UberLatLng> points,
      int strokeWidth,
      int strokeColor,
      boolean geodesic,
      int zIndex,
      boolean visible) {
    super(fillColor, holes, points, strokeWidth, strokeColor, geodesic, zIndex, visible);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(fillColor());
    dest.writeList(holes());
    dest.writeList(points());
    dest.writeInt(strokeWidth());
    dest.writeInt(strokeColor());
    // Booleans are stored as 1 or 0, and the reader treats only 1 as true.
    dest.writeInt(geodesic() ? 1 : 0);
    dest.writeInt(zIndex());
    dest.writeInt(visible() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
