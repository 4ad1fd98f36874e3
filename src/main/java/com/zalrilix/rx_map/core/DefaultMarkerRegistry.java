package com.zalrilix.rx_map.core;

/**
 * The marker registry one map layer shares between its rx map and its display helper.
 */
public class DefaultMarkerRegistry extends MarkerRegistry {
}
