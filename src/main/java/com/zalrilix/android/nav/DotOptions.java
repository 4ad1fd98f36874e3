/*
 * Immutable value type pairing a map location with a dot style, generated by AutoValue and built
 * through its Builder.
 */
package com.zalrilix.android.nav;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.zalrilix.android.location.UberLatLng;

@AutoValue
public abstract class DotOptions implements Parcelable {
    DotOptions() {}

    public abstract UberLatLng getLocation();

    public abstract DotStyleOptions getStyle();

    public static DotOptions.Builder builder() {
        // The builder starts with the default DotStyleOptions, so callers need only set the
        // location unless they want another style.
        return new $AutoValue_DotOptions.DotOptionsBuilder().setStyle(DotStyleOptions.builder().build());
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setLocation(UberLatLng location);

        public abstract Builder setStyle(DotStyleOptions style);

        public abstract DotOptions build();
    }
}
