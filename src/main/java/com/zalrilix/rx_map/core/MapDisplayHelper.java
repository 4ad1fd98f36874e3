/*
 * Keeps a Context, a MarkerLayerDelegate and a DefaultMarkerRegistry, and reads the screen size
 * once through DeviceInfoKt.getScreenSize when it is constructed.
 */
package com.zalrilix.rx_map.core;

import android.content.Context;
import android.graphics.Point;

import markerlayer.MarkerLayerDelegate;
import platform.util.DeviceInfoKt;

@Deprecated
public class MapDisplayHelper {
    private final Context context;
    private final MarkerLayerDelegate displayProvider;
    private final DefaultMarkerRegistry mapProvider;
    private final Point screenSize;

    public MapDisplayHelper(Context context, MarkerLayerDelegate displayProvider, DefaultMarkerRegistry mapProvider) {
        this.context = context;
        this.displayProvider = displayProvider;
        this.mapProvider = mapProvider;
        // The field is final, so the size stays as read here even if the display changes later.
        this.screenSize = DeviceInfoKt.getScreenSize(context);
    }

}
