/*
 * Holds one analytics event as a uuid, an event type and a map of string values. The constructor
 * rejects a null uuid or type but accepts a null map. equals, hashCode and toString are built from
 * those three final fields, so two events with the same contents compare and hash alike.
 */
package com.zalrilix.analytics.core;

import events.AnalyticsEventType;

import java.util.Map;

final class AutoValue_AnalyticsEvent extends AnalyticsEvent {

    private final String analyticsUuid;
    private final AnalyticsEventType type;
    private final Map<String, String> values;

    AutoValue_AnalyticsEvent(
            String analyticsUuid,
            AnalyticsEventType type,
            Map<String, String> values) {
        if (analyticsUuid == null) {
            throw new NullPointerException("Null analyticsUuid");
        }
        this.analyticsUuid = analyticsUuid;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        // The map is stored as given, with no null check and no copy here. Later changes to the
        // caller's map therefore show through values(), equals and hashCode.
        this.values = values;
    }

    @Override
    public String analyticsUuid() {
        return analyticsUuid;
    }

    @Override
    public AnalyticsEventType type() {
        return type;
    }

    @Override
    public Map<String, String> values() {
        return values;
    }

    @Override
    public String toString() {
        return "AnalyticsEvent{"
            + "analyticsUuid=" + analyticsUuid
            + ", type=" + type
            + ", values=" + values
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AnalyticsEvent) {
            AnalyticsEvent that = (AnalyticsEvent) o;
            // Comparison goes through the other object's accessors, so any AnalyticsEvent with
            // equal fields counts as equal. A null values map matches only another null map.
            return (this.analyticsUuid.equals(that.analyticsUuid()))
                && (this.type.equals(that.type()))
                && (this.values == null ? that.values() == null : this.values.equals(that.values()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash. A null
        // values map contributes 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= analyticsUuid.hashCode();
        h$ *= 1000003;
        h$ ^= type.hashCode();
        h$ *= 1000003;
        h$ ^= (values == null) ? 0 : values.hashCode();
        return h$;
    }

}
