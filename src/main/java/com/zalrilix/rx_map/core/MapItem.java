package com.zalrilix.rx_map.core;

/**
 * One map as the app's map layers see it: its rx streams and camera.
 */
public interface MapItem extends RxMapApi {
}
