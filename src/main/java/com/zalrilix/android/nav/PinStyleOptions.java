/*
 * Immutable style of a map pin: its colours, its drawable and flags for label placement and
 * suppression. It is built only through Builder, and the builder starts with every property
 * already set. toBuilder copies an existing style so that a single property can be changed.
 * Instances are Parcelable, so a style can be passed inside Android bundles.
 */
package com.zalrilix.android.nav;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * AutoValue supplies the value class behind these abstract getters and the builder, with
 * field-by-field equals and hashCode.
 */
@AutoValue
public abstract class PinStyleOptions implements Parcelable {
    /**
     * Package-private, so only classes in this package can subclass it.
     */
    PinStyleOptions() {}

    public abstract int getPinColor();

    public abstract int getDrawableTint();

    public abstract int getDrawableId();

    public abstract int getTextColor();

    public abstract int getLabelColor();

    public abstract boolean isVerticalOffset();

    public abstract boolean isSuppressLabel();

    public abstract boolean isSuppressLabelInnerPadding();

    /**
     * All eight properties get a starting value, so build() works on a fresh builder and callers
     * set only what differs.
     */
    public static Builder builder() {
        // Colours start at the preset "unset" value (the renderer then uses its theme colours),
        // -1 means no drawable.
        return new $AutoValue_PinStyleOptions.Builder()
                .setPinColor(0x02010101)
                .setDrawableTint(0x02010101)
                .setDrawableId(-1)
                .setTextColor(0x02010101)
                .setLabelColor(0x02010101)
                .setVerticalOffset(false)
                .setSuppressLabel(false)
                .setSuppressLabelInnerPadding(false);
    }

    /**
     * Returns a builder that holds this style's values, so a changed copy can be made without
     * restating the others.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setPinColor(int pinColor);

        public abstract Builder setDrawableTint(int drawableTint);

        public abstract Builder setDrawableId(int drawableId);

        public abstract Builder setTextColor(int textColor);

        public abstract Builder setLabelColor(int labelColor);

        public abstract Builder setVerticalOffset(boolean verticalOffset);

        public abstract Builder setSuppressLabel(boolean suppressLabel);

        public abstract Builder setSuppressLabelInnerPadding(boolean suppressLabelInnerPadding);

        /**
         * Fails if a property was cleared or never set; builders from builder() or toBuilder()
         * always have all of them set.
         */
        public abstract PinStyleOptions build();
    }
}
