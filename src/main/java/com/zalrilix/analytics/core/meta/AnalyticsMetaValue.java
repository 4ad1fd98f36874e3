/*
 * Immutable key and value of one resolved async binding, made only through create; neither field
 * is checked, so either may be null.
 */
package com.zalrilix.analytics.core.meta;

/**
 * A resolved async binding: key and value.
 */
public final class AnalyticsMetaValue {

    private final String key;
    private final String value;

    private AnalyticsMetaValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public static AnalyticsMetaValue create(String key, String value) {
        return new AnalyticsMetaValue(key, value);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
