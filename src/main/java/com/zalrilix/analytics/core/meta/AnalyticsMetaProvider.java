package com.zalrilix.analytics.core.meta;

import com.zalrilix.analytics.core.AnalyticsDataCodec;

/**
 * The metadata registered for an event: its values and async bindings; null when it has none.
 */
public interface AnalyticsMetaProvider {

    AnalyticsMetaEntity getMetaEntity(AnalyticsDataCodec identifier);
}
