/*
 * Parcelable pair of a dot style and a map location. Both are nested parcelables written style
 * first, then location, and CREATOR reads them back in that order.
 */
package com.zalrilix.android.nav;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrilix.android.location.UberLatLng;

final class AutoValue_DotOptions extends $AutoValue_DotOptions {

    public static final Parcelable.Creator<AutoValue_DotOptions> CREATOR
            = new Parcelable.Creator<AutoValue_DotOptions>() {
        @Override
        public AutoValue_DotOptions createFromParcel(Parcel in) {
            // Both nested values are read with DotOptions' class loader so their own CREATORs can
            // be found. Java evaluates the arguments left to right, which keeps the reads in
            // stream order.
            return new AutoValue_DotOptions(
                    (DotStyleOptions) in.readParcelable(DotOptions.class.getClassLoader()),
                    (UberLatLng) in.readParcelable(DotOptions.class.getClassLoader()));
        }

        @Override
        public AutoValue_DotOptions[] newArray(int size) {
            return new AutoValue_DotOptions[size];
        }
    };

    AutoValue_DotOptions(
            DotStyleOptions style,
            UberLatLng location) {
        super(style, location);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel flags are passed through unchanged to each nested write.
        dest.writeParcelable(getStyle(), flags);
        dest.writeParcelable(getLocation(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
