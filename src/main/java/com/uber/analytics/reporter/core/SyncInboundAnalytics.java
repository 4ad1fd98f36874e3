/*
 * Immutable value that pairs a HealthlineConfig with a string map and is built through its
 * generated AutoValue subclass.
 */
package com.uber.analytics.reporter.core;

import java.util.Map;

public abstract class SyncInboundAnalytics {

    public static SyncInboundAnalytics create(final HealthlineConfig remote, final Map<String,String> local) {
        return new AutoValue_SyncInboundAnalytics(remote, local);
    }

    public abstract HealthlineConfig data();

    public abstract Map<String,String> syncedOnly();
}
