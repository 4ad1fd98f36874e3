/*
 * Makes CircleOptions parcelable. writeToParcel emits the position, radius, alpha, three color and
 * width ints and two flags in a fixed order, and CREATOR reads them back in that same order into a
 * new instance. Booleans travel as ints: 1 for true, 0 for false.
 */
package com.zalrilix.android.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrilix.android.location.UberLatLng;

final class AutoValue_CircleOptions extends $AutoValue_CircleOptions {

  public static final Parcelable.Creator<AutoValue_CircleOptions> CREATOR =
      new Parcelable.Creator<AutoValue_CircleOptions>() {

    @Override
    public AutoValue_CircleOptions createFromParcel(Parcel in) {
      // The reads must mirror writeToParcel field by field. Swapping any two, such as reading the
      // double before the radius int, would misread every value after it.
      return new AutoValue_CircleOptions(
          in.readParcelable(UberLatLng.class.getClassLoader()),
          in.readInt(),
          in.readDouble(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt() == 1,
          in.readInt() == 1);
    }

    @Override
    public AutoValue_CircleOptions[] newArray(int size) {
      return new AutoValue_CircleOptions[size];
    }

  };

  AutoValue_CircleOptions(
      UberLatLng position,
      int radius,
      double alpha,
      int fillColor,
      int strokeColor,
      int strokeWidth,
      boolean visible,
      boolean clickable) {
    super(position, radius, alpha, fillColor, strokeColor, strokeWidth, visible, clickable);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(position(), flags);
    dest.writeInt(radius());
    dest.writeDouble(alpha());
    dest.writeInt(fillColor());
    dest.writeInt(strokeColor());
    dest.writeInt(strokeWidth());
    dest.writeInt(visible() ? 1 : 0);
    dest.writeInt(clickable() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
