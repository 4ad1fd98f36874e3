package com.zalrilix.android.map;

import android.content.Context;

/**
 * Creates the view that draws a map, for MapView to hold.
 */
public interface MapDisplayProvider {
    MapDisplayHandle create(Context context);
}
