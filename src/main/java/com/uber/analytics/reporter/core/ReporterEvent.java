/*
 * Holds one analytics event as the reporter built it, including the toBeFiltered flag and an
 * AnalyticsData2 payload. OutputHandler.submit receives these for every event, whether the flag is
 * true or false. The constructor is private, so create is the only way to get an instance. Nothing
 * is validated, and the class has no equals or hashCode override.
 */
package com.uber.analytics.reporter.core;

import app.analytics4.EventType2;
import com.uber.reporter.model.data.Analytics;
import com.uber.reporter.model.data.AnalyticsAppContext;
import com.uber.reporter.model.data.AnalyticsAppTypeMetadata;
import com.zalrilix.analytics.core.AnalyticsDataCodec;
import com.zalrilix.analytics.filtering.api.GardeVel;

/**
 * An analytics event as the reporter built it: whether it is filtered out, its app context, metas,
 * tier and data.
 */
public final class ReporterEvent {

    private final AnalyticsDataCodec identifier;
    private final EventType2 type;
    /**
     * Only carried here and never read inside this class; a handler receiving the event decides
     * what a true value means for it.
     */
    private final boolean toBeFiltered;
    private final AnalyticsAppContext analyticsAppContext;
    private final AnalyticsAppTypeMetadata analyticsAppTypeMetadata;
    private final Analytics.StandardAnalyticsMeta standardAnalyticsMeta;
    private final GardeVel.Tier tier;
    /**
     * Unlike AnalyticsReport and ReporterPayload, which hold an AnalyticsEventData, this holds an
     * AnalyticsData2.
     */
    private final AnalyticsData2 data;

    private ReporterEvent(AnalyticsDataCodec identifier, EventType2 type, boolean toBeFiltered,
            AnalyticsAppContext analyticsAppContext, AnalyticsAppTypeMetadata analyticsAppTypeMetadata,
            Analytics.StandardAnalyticsMeta standardAnalyticsMeta, GardeVel.Tier tier, AnalyticsData2 data) {
        this.identifier = identifier;
        this.type = type;
        this.toBeFiltered = toBeFiltered;
        this.analyticsAppContext = analyticsAppContext;
        this.analyticsAppTypeMetadata = analyticsAppTypeMetadata;
        this.standardAnalyticsMeta = standardAnalyticsMeta;
        this.tier = tier;
        this.data = data;
    }

    /**
     * The argument order differs from AnalyticsEventData.create: toBeFiltered comes third, and the
     * standard metas come before the tier.
     */
    public static ReporterEvent create(AnalyticsDataCodec identifier, EventType2 type, boolean toBeFiltered,
            AnalyticsAppContext analyticsAppContext, AnalyticsAppTypeMetadata analyticsAppTypeMetadata,
            Analytics.StandardAnalyticsMeta standardAnalyticsMeta, GardeVel.Tier tier, AnalyticsData2 data) {
        return new ReporterEvent(identifier, type, toBeFiltered, analyticsAppContext, analyticsAppTypeMetadata,
                standardAnalyticsMeta, tier, data);
    }

    public AnalyticsDataCodec identifier() {
        return identifier;
    }

    public EventType2 type() {
        return type;
    }

    public boolean toBeFiltered() {
        return toBeFiltered;
    }

    public AnalyticsAppContext analyticsAppContext() {
        return analyticsAppContext;
    }

    public AnalyticsAppTypeMetadata analyticsAppTypeMetadata() {
        return analyticsAppTypeMetadata;
    }

    /**
     * Named without the analytics prefix used by AnalyticsEventData's getter for the same kind of
     * value.
     */
    public Analytics.StandardAnalyticsMeta standardAnalyticsMeta() {
        return standardAnalyticsMeta;
    }

    public GardeVel.Tier tier() {
        return tier;
    }

    public AnalyticsData2 data() {
        return data;
    }
}
