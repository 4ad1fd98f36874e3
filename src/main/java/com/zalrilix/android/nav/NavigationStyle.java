package com.zalrilix.android.nav;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Style bundle for pins, dots, address and text. newBuilder fills every sub-style with its
 * defaults and sets the default flag value.
 */
public abstract class NavigationStyle {
    // Instantiation =======================================================================================================

    NavigationStyle() {
    }

    // Static Factory Methods ==============================================================================================

    public static Builder newBuilder() {
        // 33620225 are the default style flags
        return new NavigationStyleOptionsValue.Builder()
                .setTextStyle(DisplayConfig.builder().build())
                .setAddressStyle(AddressStyleOptions.defaults().build())
                .setDotStyle(DotStyleOptions.builder().build())
                .setPinStyle(PinStyleOptions.builder().build())
                .setFlags(33620225);
    }

    // Abstract Getters ====================================================================================================

    @NonNull
    public abstract PinStyleOptions getPinStyle();

    @NonNull
    public abstract DotStyleOptions getDotStyle();

    @NonNull
    public abstract AddressStyleOptions getAddressStyle();

    @Nullable
    public abstract DisplayConfig getTextStyle();

    // Builder =============================================================================================================

    public static abstract class Builder {
        // Fields ==========================================================================================================

        private int flags;

        // Configuration ===================================================================================================

        /**
         * Provide flags for the defaults in this NavigationStyle.
         *
         * @param flags the flags with which to set the defaults
         * @return the builder
         */
        public Builder setFlags(int flags) {
            // Only stored here; the flags reach the text style in build. A builder whose setFlags
            // was never called holds 0, which differs from the default, so build pushes 0 into
            // the text style.
            this.flags = flags;
            return this;
        }

        // Abstract Setters ================================================================================================

        @NonNull
        public abstract Builder setPinStyle(@NonNull PinStyleOptions style);

        @NonNull
        public abstract Builder setDotStyle(@NonNull DotStyleOptions style);

        @NonNull
        public abstract Builder setAddressStyle(@NonNull AddressStyleOptions style);

        @NonNull
        public abstract Builder setTextStyle(@Nullable DisplayConfig style);

        // Abstract Getters ================================================================================================

        @NonNull
        abstract PinStyleOptions getPinStyle();

        @NonNull
        abstract DotStyleOptions getDotStyle();

        @NonNull
        abstract AddressStyleOptions getAddressStyle();

        @Nullable
        abstract DisplayConfig getTextStyle();

        // Build ===========================================================================================================

        public NavigationStyle build() {
            // Non-default flags are pushed into the text style
            if (flags != 33620225) {
                // The text style is rebuilt with the same flags, replacing any flags set on it
                // directly (the pin, dot and address styles carry no flags). The dot shape is also
                // forced to CIRCLE.
                setDotStyle(getDotStyle().toBuilder().setShape(DotShape.CIRCLE).build());
                setTextStyle(getTextStyle().toBuilder().setFlags(flags).build());
            }

            // With the default flag value, sub-styles keep whatever flags and shape they were
            // given.
            return autoBuild();
        }

        @NonNull
        abstract NavigationStyle autoBuild();
    }
}
