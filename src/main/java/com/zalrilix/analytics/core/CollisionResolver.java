package com.zalrilix.analytics.core;

import com.zalrilix.analytics.core.meta.AnalyticsMetaEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Merges the values registered for an event with the values it was tracked with. On a shared key
 * the payload's source decides: CLIENT values win over registered ones, BACKEND ones give way.
 */
final class CollisionResolver {

    private CollisionResolver() {}

    static Map<String, String> resolve(AnalyticsMetaEntity entity, AnalyticsPayload payload) {
        if (entity == null) {
            return payload == null ? null : payload.getValues();
        }
        Map<String, String> merged = new HashMap<>();
        boolean clientWins = payload == null || payload.getSource() == AnalyticsPayload.Source.CLIENT;
        if (payload != null && !clientWins) {
            merged.putAll(payload.getValues());
        }
        for (Map.Entry<String, String> e : entity.getValueMap().entrySet()) {
            if (e.getValue() != null) {
                merged.put(e.getKey(), e.getValue());
            }
        }
        if (payload != null && clientWins) {
            merged.putAll(payload.getValues());
        }
        return merged;
    }
}
