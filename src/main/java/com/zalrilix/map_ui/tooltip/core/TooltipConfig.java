package com.zalrilix.map_ui.tooltip.core;

import app.experiment2.CachedExperiments;

/**
 * The experiments the map's tooltips are shown under.
 */
public class TooltipConfig {

    private final CachedExperiments experiments;

    public TooltipConfig(CachedExperiments experiments) {
        this.experiments = experiments;
    }
}
