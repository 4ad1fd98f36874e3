/*
 * Converts reporter events into the core event record and finished reports into Analytics
 * messages. toCoreEvent copies six fields of a ReporterEvent, leaving out its filter flag and its
 * data. toAnalytics pulls the identifier, event data and assembled value map from a report and
 * maps the event type through a fixed table. It then passes all of this, with the counter, to a
 * single builder call in buildAnalytics.
 */
package com.zalrilix.analytics.core;

import com.uber.analytics.reporter.core.AnalyticsEventData;
import com.uber.analytics.reporter.core.AnalyticsReport;
import com.uber.analytics.reporter.core.ReporterEvent;
import com.uber.reporter.ConverterUtils;
import com.uber.reporter.model.data.Analytics;
import com.uber.reporter.model.data.Analytics.StandardAnalyticsMeta;
import com.uber.reporter.model.data.Analytics.Type;
import com.uber.reporter.model.data.AnalyticsAppContext;
import com.uber.reporter.model.data.AnalyticsAppTypeMetadata;
import com.zalrilix.analytics.filtering.api.GardeVel.Tier;

import app.analytics4.EventType2;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

class AnalyticsConverter {

    /**
     * Five event types map one to one; toAnalyticsType reports any EventType2 not in this table as
     * CUSTOM.
     */
    private static final ImmutableMap<EventType2, Type> typeMap = new ImmutableMap.Builder<EventType2, Type>()
            .put(EventType2.TAP, Type.TAP)
            .put(EventType2.IMPRESSION, Type.IMPRESSION)
            .put(EventType2.CUSTOM, Type.CUSTOM)
            .put(EventType2.LIFECYCLE, Type.LIFECYCLE)
            .put(EventType2.SCROLL, Type.SCROLL)
            .build();

    static AnalyticsEventData toCoreEvent(ReporterEvent event) {
        return AnalyticsEventData.create(event.identifier(),
                event.type(),
                event.analyticsAppContext(),
                event.analyticsAppTypeMetadata(),
                event.tier(),
                event.standardAnalyticsMeta());
    }

    static Analytics toAnalytics(Analytics.Counter counter, AnalyticsReport report) {
        String uuid = report.data().identifier().uuid();
        Map<String, String> map = report.assembled();
        // A null assembled map gives a null schema name here and, through ValueMapCleaner, a null
        // value map in the message.
        String profile = map == null ? null : map.get("value_map_schema_name");
        Type type = AnalyticsConverter.toAnalyticsType(report.data().type());
        AnalyticsAppContext context = report.data().analyticsAppContext();
        Tier tier = report.data().tier();
        return AnalyticsConverter.buildAnalytics(uuid, map, context, report.data()
                .analyticsAppTypeMetadata(), report.data().analyticsStandardAnalyticsMeta(),
                counter, type, tier, profile);
    }

    private static Analytics buildAnalytics(String uuid, Map<String, String> map, AnalyticsAppContext context, AnalyticsAppTypeMetadata metadata,
                                            StandardAnalyticsMeta meta, Analytics.Counter counter, Type type,
                                            Tier tier, String profile) {
        // counter, context, metadata and meta are dereferenced without checks, so each must be
        // non-null; persistable() fills the required counter slot and memory() goes to the fresh
        // counter.
        return Analytics.builder(uuid, type, counter.persistable(),
                context.activeOrderUuidOrTripUuid(), context.riderStatus())
                .setFreshCounter(ConverterUtils.nullIfZeroLong(counter.memory()))
                .setDeliveryLocation(context.deliveryLocation())
                .setDriverOnline(ConverterUtils.nullIfFalseBoolean(context.driverOnline()))
                .setJobUuids(context.jobUuids())
                .setUiState(context.uiState())
                .setAppTypeValueMap(metadata.getValues())
                .setCompletionTask(context.completionTask())
                .setValueMap(ValueMapCleaner.copyValueMap(map))
                .setValueMapSchemaName(profile)
                .setCurrentProduct(context.currentProductMap())
                .setSubtype(meta.subtype())
                .setSurfaceType(meta.surfaceType())
                .setEventTypeValueMap(meta.eventTypeValueMap())
                .setTier(tier)
                .build();
    }

    private static Type toAnalyticsType(EventType2 eventType) {
        Type result = AnalyticsConverter.typeMap.get(eventType);
        // ImmutableMap.get returns null both for a type missing from typeMap and for a null type,
        // and both fall back to CUSTOM.
        if(result == null) {
            result = Type.CUSTOM;
        }
        return result;
    }
}
