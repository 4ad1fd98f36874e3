package com.zalrilix.rx_map.core;

/**
 * A map's event streams (camera, padding, size, touches) and the map they come from.
 */
public interface MapEventSource extends MapItem {
}
