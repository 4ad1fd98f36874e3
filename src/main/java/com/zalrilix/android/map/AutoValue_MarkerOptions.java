/*
 * Makes MarkerOptions parcelable by writing the icon, position, four anchor floats, an optional
 * title, z-index, two flags, rotation and alpha in a fixed order. CREATOR reads them back in the
 * same order.
 */
package com.zalrilix.android.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrilix.android.location.UberLatLng;

final class AutoValue_MarkerOptions extends $AutoValue_MarkerOptions {

  public static final Parcelable.Creator<AutoValue_MarkerOptions> CREATOR =
      new Parcelable.Creator<AutoValue_MarkerOptions>() {

    @Override
    public AutoValue_MarkerOptions createFromParcel(Parcel in) {
      // Each nested parcelable is read with the class loader of its own class, so the icon and
      // position types can be resolved.
      return new AutoValue_MarkerOptions(
          in.readParcelable(BitmapDescriptor.class.getClassLoader()),
          in.readParcelable(UberLatLng.class.getClassLoader()),
          in.readFloat(),
          in.readFloat(),
          in.readFloat(),
          in.readFloat(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readDouble(),
          in.readDouble());
    }

    @Override
    public AutoValue_MarkerOptions[] newArray(int size) {
      return new AutoValue_MarkerOptions[size];
    }

  };

  AutoValue_MarkerOptions(
      BitmapDescriptor icon,
      UberLatLng position,
      float anchorU,
      float anchorV,
      float infoAnchorU,
      float infoAnchorV,
      String title,
      int zIndex,
      boolean draggable,
      boolean flat,
      double rotation,
      double alpha) {
    super(icon,
        position,
        anchorU,
        anchorV,
        infoAnchorU,
        infoAnchorV,
        title,
        zIndex,
        draggable,
        flat,
        rotation,
        alpha);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(icon(), flags);
    dest.writeParcelable(position(), flags);
    dest.writeFloat(anchorU());
    dest.writeFloat(anchorV());
    dest.writeFloat(infoAnchorU());
    dest.writeFloat(infoAnchorV());
    // A null title is written as the marker 1 alone, and a present title as 0 followed by the
    // text, so a null title comes back as null.
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
    dest.writeInt(zIndex());
    dest.writeInt(draggable() ? 1 : 0);
    dest.writeInt(flat() ? 1 : 0);
    dest.writeDouble(rotation());
    dest.writeDouble(alpha());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
