package com.zalrilix.analytics.core;

import com.zalrilix.analytics.core.meta.AnalyticsMetaSource;
import com.zalrilix.analytics.core.meta.Binding;

import io.reactivex.Maybe;
import scheduling.SchedulerProvider;

/**
 * Builds the source of one async binding. No evaluator of server-driven bindings is in the app,
 * so a binding resolves to an error and the event is reported with its synced values only.
 */
final class MetaFactory {

    private MetaFactory() {}

    static AnalyticsMetaSource create(String key, Binding binding, SchedulerProvider schedulerProvider) {
        return new AnalyticsMetaSource() {
            @Override
            public String getKey() {
                return key;
            }

            @Override
            public Maybe<String> getValueMaybe() {
                return Maybe.<String>error(new UnsupportedOperationException("no evaluator for " + binding))
                        .subscribeOn(schedulerProvider.getScheduler());
            }
        };
    }
}
