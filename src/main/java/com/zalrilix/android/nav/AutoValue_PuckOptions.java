/*
 * Parcelable settings for the position puck: its style, location, radius and animation duration.
 * The two nested parcelables come first, followed by a float and a long, and CREATOR reads them in
 * that order.
 */
package com.zalrilix.android.nav;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrilix.android.location.UberLatLng;

final class AutoValue_PuckOptions extends $AutoValue_PuckOptions {

    public static final Parcelable.Creator<AutoValue_PuckOptions> CREATOR
            = new Parcelable.Creator<AutoValue_PuckOptions>() {
        @Override
        public AutoValue_PuckOptions createFromParcel(Parcel in) {
            // The read types must mirror the writes, readFloat for the radius and readLong for the
            // duration. A mismatch would shift every later value in the parcel.
            return new AutoValue_PuckOptions(
                    (PuckStyleOptions) in.readParcelable(PuckOptions.class.getClassLoader()),
                    (UberLatLng) in.readParcelable(PuckOptions.class.getClassLoader()),
                    in.readFloat(),
                    in.readLong());
        }

        @Override
        public AutoValue_PuckOptions[] newArray(int size) {
            return new AutoValue_PuckOptions[size];
        }
    };

    AutoValue_PuckOptions(
            PuckStyleOptions style,
            UberLatLng location,
            float radius,
            long animationDuration) {
        super(style, location, radius, animationDuration);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getStyle(), flags);
        dest.writeParcelable(getLocation(), flags);
        // The radius is written as a float (4 bytes) and the duration as a long (8 bytes), exactly
        // as CREATOR reads them.
        dest.writeFloat(getRadius());
        dest.writeLong(getAnimationDuration());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
