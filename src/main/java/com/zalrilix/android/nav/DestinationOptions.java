package com.zalrilix.android.nav;

import androidx.annotation.Nullable;

import com.zalrilix.android.location.UberLatLng;

/**
 * Destination of a route request: where it is and the title and subtitle shown for it.
 */
public abstract class DestinationOptions {

    public abstract UberLatLng getLatLng();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String subtitle();
}
