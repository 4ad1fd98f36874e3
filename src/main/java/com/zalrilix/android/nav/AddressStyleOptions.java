package com.zalrilix.android.nav;

import android.os.Parcelable;
import com.zalrilix.presidio.freight.R;

/**
 * AddressStyleOptions for styling an address.
 */
public abstract class AddressStyleOptions implements Parcelable {

    /**
     * Creates a builder pre-filled with default values.
     *
     * @return a builder with the default values
     */
    public static Builder defaults() {
        // Sets all three properties, so build() on this builder succeeds unchanged. Callers
        // override only the properties they need to differ.
        return new $AutoValue_AddressStyleOptions.AddressStyleOptionsBuilder()
                .setDrawableId(R.drawable.ub__nav_bit_white)
                .setColor(33620225)
                .setHighlighted(false);
    }

    /**
     * @return the color
     */
    public abstract int getColor();

    /**
     * @return the drawable id
     */
    public abstract int getDrawableId();

    /**
     * @return the highlighted
     */
    public abstract boolean isHighlighted();

    /**
     * @return a builder initialized with values of this object
     */
    public abstract Builder toBuilder();

    /**
     * A builder for creating AddressStyleOptions objects
     */
    public static abstract class Builder {

        /**
         * @param highlighted whether or not the address should be highlighted
         * @return this builder instance
         */
        public abstract Builder setHighlighted(boolean highlighted);

        /**
         * @param color the color for the address icon
         * @return this builder instance
         */
        public abstract Builder setColor(int color);

        /**
         * Builds a new AddressStyleOptions object
         */
        public abstract AddressStyleOptions build();

        /**
         * @param drawableId the drawable id for the address icon
         * @return this builder instance
         */
        public abstract Builder setDrawableId(int drawableId);
    }

    /**
     * Package-private, so only classes in this package, such as $AutoValue_AddressStyleOptions,
     * can extend it.
     */
    AddressStyleOptions() {}
}
