package com.zalrilix.analytics.core.meta;

import io.reactivex.Maybe;

/**
 * One async binding of an event: the key its value goes under and the value once resolved
 * (empty when there is none).
 */
public interface AnalyticsMetaSource {

    String getKey();

    Maybe<String> getValueMaybe();
}
