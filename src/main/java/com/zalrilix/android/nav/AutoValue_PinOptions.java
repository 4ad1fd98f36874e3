/*
 * Parcelable description of a map pin: its style, which side the label sits on, an optional label
 * text and a position. Fields are written and read in the same order, and the nullable label is
 * preceded by a presence marker.
 */
package com.zalrilix.android.nav;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrilix.android.location.UberLatLng;

final class AutoValue_PinOptions extends $AutoValue_PinOptions {

    public static final Parcelable.Creator<AutoValue_PinOptions> CREATOR
            = new Parcelable.Creator<AutoValue_PinOptions>() {
        @Override
        public AutoValue_PinOptions createFromParcel(Parcel in) {
            // Reads, in order, the style, the label side by constant name, the label, and the
            // position. A 0 marker means a string follows; any other value yields a null label.
            return new AutoValue_PinOptions(
                    (PinStyleOptions) in.readParcelable(PinOptions.class.getClassLoader()),
                    Enum.valueOf(PinOptions.LabelSide.class, in.readString()),
                    in.readInt() == 0 ? in.readString() : null,
                    (UberLatLng) in.readParcelable(PinOptions.class.getClassLoader()));
        }

        @Override
        public AutoValue_PinOptions[] newArray(int size) {
            return new AutoValue_PinOptions[size];
        }
    };

    AutoValue_PinOptions(
            PinStyleOptions pinStyleOptions,
            PinOptions.LabelSide labelSide,
            String label,
            UberLatLng position) {
        super(pinStyleOptions, labelSide, label, position);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getPinStyleOptions(), flags);
        dest.writeString(getLabelSide().name());
        final String label = getLabel();
        // A null label writes only the marker 1. A label such as "A" writes 0 and then "A", which
        // keeps the position that follows aligned for the reader.
        if (label == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getLabel());
        }
        dest.writeParcelable(getPosition(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
