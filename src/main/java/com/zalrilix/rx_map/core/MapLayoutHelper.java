/*
 * Reads the screen size from the Context once at construction and keeps it with a
 * MarkerLayerDelegate and a RelayHolder; the Context itself is not stored.
 */
package com.zalrilix.rx_map.core;

import android.content.Context;
import android.graphics.Point;

import markerlayer.MarkerLayerDelegate;
import platform.util.DeviceInfoKt;

@Deprecated
public class MapLayoutHelper {

    private final Point screenSize;
    private final MarkerLayerDelegate displayProvider;
    private final RelayHolder relayHolder;

    public MapLayoutHelper(Context context, MarkerLayerDelegate displayProvider, RelayHolder relayHolder) {
        this.displayProvider = displayProvider;
        this.relayHolder = relayHolder;
        this.screenSize = DeviceInfoKt.getScreenSize(context);
    }
}
