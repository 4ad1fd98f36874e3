/*
 * Parcelable visual style for a map pin: five ints (colors and a drawable id) followed by three
 * boolean flags. The values are positional: the nth value written is passed as the nth constructor
 * argument on read, so getter order in writeToParcel must match the constructor's parameter order.
 */
package com.zalrilix.android.nav;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PinStyleOptions extends $AutoValue_PinStyleOptions {

    public static final Parcelable.Creator<AutoValue_PinStyleOptions> CREATOR
            = new Parcelable.Creator<AutoValue_PinStyleOptions>() {
        @Override
        public AutoValue_PinStyleOptions createFromParcel(Parcel in) {
            // Reads five ints, then three flags where only 1 counts as true. Positionally they
            // become pinColor, drawableTint, drawableId, labelTextColor, labelBackgroundColor,
            // setVerticalOffset, suppressLabel and suppressLabelInnerPadding.
            return new AutoValue_PinStyleOptions(
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_PinStyleOptions[] newArray(int size) {
            return new AutoValue_PinStyleOptions[size];
        }
    };

    /**
     * Forwards all eight values to the parent in the same positional order that CREATOR uses.
     */
    AutoValue_PinStyleOptions(
            int pinColor,
        int drawableTint,
            int drawableId,
            int labelTextColor,
            int labelBackgroundColor,
            boolean setVerticalOffset,
            boolean suppressLabel,
            boolean suppressLabelInnerPadding) {
        super(pinColor,
                drawableTint,
                drawableId,
                labelTextColor,
                labelBackgroundColor,
                setVerticalOffset,
                suppressLabel,
                suppressLabelInnerPadding);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getPinColor());
        dest.writeInt(getDrawableTint());
        dest.writeInt(getDrawableId());
        // These are the fourth and fifth ints, which CREATOR passes back as labelTextColor and
        // labelBackgroundColor.
        dest.writeInt(getTextColor());
        dest.writeInt(getLabelColor());
        // The three flags are written as 1 or 0 in the same order that CREATOR reads them.
        dest.writeInt(isVerticalOffset() ? 1 : 0);
        dest.writeInt(isSuppressLabel() ? 1 : 0);
        dest.writeInt(isSuppressLabelInnerPadding() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
