package com.zalrilix.android.nav;

import androidx.annotation.Nullable;

import com.zalrilix.android.location.UberLocation;

/**
 * Origin of a route request.
 */
public abstract class OriginOptions {

    @Nullable
    public abstract UberLocation getLocation();
}
