package com.zalrilix.map_ui.tooltip.core;

import com.uber.rib.core.RibLifecycleProvider;
import com.zalrilix.rx_map.core.DefaultRxMap;

/**
 * The tooltips of one map layer; it lives as long as the screen it is attached to.
 */
public class TooltipView {

    private final DefaultRxMap rxMap;
    private final TooltipConfig config;
    private RibLifecycleProvider owner;

    public TooltipView(DefaultRxMap rxMap, TooltipConfig config) {
        this.rxMap = rxMap;
        this.config = config;
    }

    public void attach(RibLifecycleProvider owner) {
        this.owner = owner;
    }
}
