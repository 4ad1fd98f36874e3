/*
 * Gson factory that answers only for RealtimeNotificationAnalyticsMetadata and its subclasses. It
 * hands them to the adapter Gson would otherwise choose, wrapped so that null is handled.
 */
package com.zalrilix.push_notification.model.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Register create() with Gson to serialize {@link RealtimeNotificationAnalyticsMetadata}; other
 * types are left to the Gson's other factories.
 */
public abstract class RealtimeNotificationAnalyticsMetadataAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new RealtimeNotificationAnalyticsMetadataAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                // Returning null tells Gson to try its next factory for this type.
                if (!RealtimeNotificationAnalyticsMetadata.class.isAssignableFrom(type.getRawType())) {
                    return null;
                }
                // getDelegateAdapter skips this factory, so the lookup does not come back here.
                // nullSafe writes a null value as JSON null and reads JSON null as null.
                return gson.getDelegateAdapter(this, type).nullSafe();
            }
        };
    }
}
