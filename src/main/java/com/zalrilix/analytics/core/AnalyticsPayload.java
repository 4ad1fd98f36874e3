/*
 * Immutable value map tagged with its source, with a generated Gson adapter.
 */
package com.zalrilix.analytics.core;

import com.google.auto.value.AutoValue;

import java.util.Map;

@com.ryanharter.auto.value.gson.GenerateTypeAdapter
@AutoValue
public abstract class AnalyticsPayload {

    public enum Source { CLIENT, BACKEND  }

    public static AnalyticsPayload create(Map<String, String> values, Source source) {
        // AutoValue's constructor throws on a null values map; toPayload in AnalyticsReporter
        // avoids this by returning null instead. A null source becomes BACKEND.
        return new AutoValue_AnalyticsPayload(values, source == null? Source.BACKEND : source);
    }

    public abstract Map<String, String> getValues();

    public abstract Source getSource();
}
