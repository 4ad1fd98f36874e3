package com.zalrilix.android.nav;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.zalrilix.android.location.UberLatLng;

/**
 * Options of a destination pin: its style, the side its label is drawn on, the label and where it
 * stands.
 */
public abstract class PinOptions implements Parcelable {

    PinOptions() {}

    public static Builder builder() {
        return new $AutoValue_PinOptions.Builder();
    }

    public abstract PinStyleOptions getPinStyleOptions();

    public abstract LabelSide getLabelSide();

    @Nullable
    public abstract String getLabel();

    public abstract UberLatLng getPosition();

    /**
     * Side of the pin the label is drawn on.
     */
    public enum LabelSide {
        LEFT,
        RIGHT
    }

    public abstract static class Builder {
        public abstract Builder setPinStyleOptions(PinStyleOptions pinStyleOptions);

        public abstract Builder setLabelSide(LabelSide labelSide);

        public abstract Builder setLabel(@Nullable String label);

        public abstract Builder setPosition(UberLatLng position);

        public abstract PinOptions build();
    }
}
