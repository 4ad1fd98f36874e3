package com.zalrilix.analytics.core;

import com.zalrilix.analytics.core.meta.AnalyticsMetaSource;
import com.zalrilix.analytics.core.meta.AnalyticsMetaValue;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

/**
 * Hands on a binding's resolved value, logging the binding when it resolves to nothing.
 */
final class MetaBinder {

    private MetaBinder() {}

    static MaybeSource<AnalyticsMetaValue> bind(Maybe<AnalyticsMetaValue> maybe, AnalyticsMetaSource source) {
        return maybe.doOnComplete(() -> logging.Logger.withTag("ur_analytics_binding")
                .debug("no value for %s", source.getKey()));
    }
}
