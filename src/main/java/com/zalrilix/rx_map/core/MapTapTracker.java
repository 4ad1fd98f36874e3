package com.zalrilix.rx_map.core;

import com.zalrilix.analytics.core.AnalyticsTracker;

/**
 * Holds the tracker that map taps are reported to.
 */
public class MapTapTracker {

    private final AnalyticsTracker analyticsTracker;

    public MapTapTracker(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }
}
