package com.zalrilix.android.nav;

import androidx.annotation.Nullable;

/**
 * Values a screen puts in place of what the navigation shows: the relative ETA, the arrival text
 * and the address title and subtitle.
 */
public abstract class NavigationOverrides {

    NavigationOverrides() {}

    public static Builder builder() {
        return new $AutoValue_NavigationOverrides.NavigationOverridesBuilder();
    }

    public abstract int getRelativeEtaOverride();

    @Nullable
    public abstract String getArrivalOverride();

    @Nullable
    public abstract String getAddressTitleOverride();

    @Nullable
    public abstract String getAddressSubtitleOverride();

    public abstract static class Builder {
        public abstract Builder setRelativeEtaOverride(int relativeEtaOverride);

        public abstract Builder setArrivalOverride(@Nullable String arrivalOverride);

        public abstract Builder setAddressTitleOverride(@Nullable String addressTitleOverride);

        public abstract Builder setAddressSubtitleOverride(@Nullable String addressSubtitleOverride);

        public abstract NavigationOverrides build();
    }
}
