package com.uber.reporter;

import com.uber.reporter.model.internal.MessageTypePriority;
import com.zalrilix.analytics.filtering.api.GardeVel;

/**
 * The queue of an analytics event by its tier: tier zero (null) goes to plain ANALYTICS, the
 * sampled tier FOUR to SAMPLED_ANALYTICS.
 */
public final class AnalyticsPriorities {

    private AnalyticsPriorities() {}

    public static MessageTypePriority fromTier(GardeVel.Tier tier) {
        if (tier == null) {
            return MessageTypePriority.ANALYTICS;
        }
        switch (tier) {
            case ONE:
                return MessageTypePriority.ANALYTICS_TIER1;
            case TWO:
                return MessageTypePriority.ANALYTICS_TIER2;
            case THREE:
                return MessageTypePriority.ANALYTICS_TIER3;
            default:
                return MessageTypePriority.SAMPLED_ANALYTICS;
        }
    }
}
