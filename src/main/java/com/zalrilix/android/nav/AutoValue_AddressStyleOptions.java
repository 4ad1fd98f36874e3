/*
 * Parcelable value class holding a color, a drawable id and a highlighted flag. writeToParcel
 * writes three ints in a fixed order and CREATOR reads them back in that same order, so the two
 * must always change together.
 */
package com.zalrilix.android.nav;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AddressStyleOptions extends $AutoValue_AddressStyleOptions {

    public static final Parcelable.Creator<AutoValue_AddressStyleOptions> CREATOR
            = new Parcelable.Creator<AutoValue_AddressStyleOptions>() {
        @Override
        public AutoValue_AddressStyleOptions createFromParcel(Parcel in) {
            // Reads in write order: color, then drawable id, then the flag, which is stored as 1
            // for true and 0 for false.
            return new AutoValue_AddressStyleOptions(
                    in.readInt(),
                    in.readInt(),
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_AddressStyleOptions[] newArray(int size) {
            return new AutoValue_AddressStyleOptions[size];
        }
    };

    AutoValue_AddressStyleOptions(
            int color,
            int drawableId,
            boolean highlighted) {
        super(color, drawableId, highlighted);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getColor());
        dest.writeInt(getDrawableId());
        // The boolean travels as an int, and any value other than 1 reads back as false.
        dest.writeInt(isHighlighted() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
