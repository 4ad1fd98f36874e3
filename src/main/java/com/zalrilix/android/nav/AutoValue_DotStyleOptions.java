/*
 * Parcelable style for a map dot: a fill color, a stroke color and a DotShape. The colors travel
 * as ints and the shape travels as its enum constant name, read back in write order.
 */
package com.zalrilix.android.nav;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DotStyleOptions extends $AutoValue_DotStyleOptions {

    public static final Parcelable.Creator<AutoValue_DotStyleOptions> CREATOR
            = new Parcelable.Creator<AutoValue_DotStyleOptions>() {
        @Override
        public AutoValue_DotStyleOptions createFromParcel(Parcel in) {
            // The shape is rebuilt from its name with Enum.valueOf, which throws
            // IllegalArgumentException if the written name is not a DotShape constant.
            return new AutoValue_DotStyleOptions(
                    in.readInt(),
                    in.readInt(),
                    Enum.valueOf(DotShape.class, in.readString()));
        }

        @Override
        public AutoValue_DotStyleOptions[] newArray(int size) {
            return new AutoValue_DotStyleOptions[size];
        }
    };

    AutoValue_DotStyleOptions(
            int fillColor,
            int strokeColor,
            com.zalrilix.android.nav.DotShape shape) {
        super(fillColor, strokeColor, shape);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getFillColor());
        dest.writeInt(getStrokeColor());
        // Writing the name rather than the ordinal keeps old parcels readable if the constants are
        // reordered. The shape must not be null here.
        dest.writeString(getShape().name());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
