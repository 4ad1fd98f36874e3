/*
 * Makes PolylineV2Colors parcelable as a palette followed by a list of colors, written and read
 * back in that order.
 */
package com.zalrilix.android.map;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_PolylineV2Colors extends $AutoValue_PolylineV2Colors {

  public static final Parcelable.Creator<AutoValue_PolylineV2Colors> CREATOR =
      new Parcelable.Creator<AutoValue_PolylineV2Colors>() {

    @Override
    public AutoValue_PolylineV2Colors createFromParcel(Parcel in) {
      return new AutoValue_PolylineV2Colors(
          in.readParcelable(PolylineV2ColorPalette.class.getClassLoader()),
          in.readArrayList(PolylineV2Color.class.getClassLoader()));
    }

    @Override
    public AutoValue_PolylineV2Colors[] newArray(int size) {
      return new AutoValue_PolylineV2Colors[size];
    }

  };

  AutoValue_PolylineV2Colors(
      PolylineV2ColorPalette palette,
      List<PolylineV2Color> colors) {
    super(palette, colors);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(palette(), flags);
    dest.writeList(colors());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
