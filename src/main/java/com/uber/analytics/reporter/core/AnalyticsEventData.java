/*
 * Holds one analytics event's identifier, type, app context, app-type metadata, tier and standard
 * metas. AnalyticsReport and ReporterPayload both carry it. The constructor is private, so create
 * is the only way to get an instance. All fields are final and set once. There is no equals or
 * hashCode override, so two instances compare by identity.
 */
package com.uber.analytics.reporter.core;

import app.analytics4.EventType2;
import com.uber.reporter.model.data.Analytics;
import com.uber.reporter.model.data.AnalyticsAppContext;
import com.uber.reporter.model.data.AnalyticsAppTypeMetadata;
import com.zalrilix.analytics.core.AnalyticsDataCodec;
import com.zalrilix.analytics.filtering.api.GardeVel;

/**
 * What an analytics event carries to its report: identifier, type, app context and metas, tier.
 */
public final class AnalyticsEventData {

    private final AnalyticsDataCodec identifier;
    private final EventType2 type;
    private final AnalyticsAppContext analyticsAppContext;
    private final AnalyticsAppTypeMetadata analyticsAppTypeMetadata;
    private final GardeVel.Tier tier;
    private final Analytics.StandardAnalyticsMeta standardAnalyticsMeta;

    /**
     * No argument is checked, so any of the six values, tier included, can be null.
     */
    private AnalyticsEventData(AnalyticsDataCodec identifier, EventType2 type, AnalyticsAppContext analyticsAppContext,
            AnalyticsAppTypeMetadata analyticsAppTypeMetadata, GardeVel.Tier tier,
            Analytics.StandardAnalyticsMeta standardAnalyticsMeta) {
        this.identifier = identifier;
        this.type = type;
        this.analyticsAppContext = analyticsAppContext;
        this.analyticsAppTypeMetadata = analyticsAppTypeMetadata;
        this.tier = tier;
        this.standardAnalyticsMeta = standardAnalyticsMeta;
    }

    public static AnalyticsEventData create(AnalyticsDataCodec identifier, EventType2 type,
            AnalyticsAppContext analyticsAppContext, AnalyticsAppTypeMetadata analyticsAppTypeMetadata,
            GardeVel.Tier tier, Analytics.StandardAnalyticsMeta standardAnalyticsMeta) {
        return new AnalyticsEventData(identifier, type, analyticsAppContext, analyticsAppTypeMetadata, tier,
                standardAnalyticsMeta);
    }

    public AnalyticsDataCodec identifier() {
        return identifier;
    }

    public EventType2 type() {
        return type;
    }

    public AnalyticsAppContext analyticsAppContext() {
        return analyticsAppContext;
    }

    public AnalyticsAppTypeMetadata analyticsAppTypeMetadata() {
        return analyticsAppTypeMetadata;
    }

    /** Null for a tier-zero event. */
    public GardeVel.Tier tier() {
        return tier;
    }

    /**
     * The getter name carries an extra analytics prefix compared with
     * ReporterEvent.standardAnalyticsMeta(), so code copying values between the two types must use
     * the different names.
     */
    public Analytics.StandardAnalyticsMeta analyticsStandardAnalyticsMeta() {
        return standardAnalyticsMeta;
    }
}
