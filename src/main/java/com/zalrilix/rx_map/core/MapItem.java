package com.zalrilix.rx_map.core;

/**
 * One map as the app's map layers see it: its rx streams, camera moves and settings.
 */
public interface MapItem extends RxMapApi, MapProvider, RxMapActions {

    /** How the map lays out right-to-left text. */
    RtlConfig getRtlConfig();
}
