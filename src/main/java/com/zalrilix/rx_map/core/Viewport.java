package com.zalrilix.rx_map.core;

/**
 * The map layer's view of the map's viewport, read from the rx map delegate it is given.
 */
public class Viewport {

    private final RxMapDelegate map;

    public Viewport(RxMapDelegate map) {
        this.map = map;
    }
}
