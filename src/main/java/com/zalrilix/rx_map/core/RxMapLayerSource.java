package com.zalrilix.rx_map.core;

/**
 * One map layer's rx map: its streams, the map itself and the actions on it.
 */
public interface RxMapLayerSource extends MapEventSource {
}
