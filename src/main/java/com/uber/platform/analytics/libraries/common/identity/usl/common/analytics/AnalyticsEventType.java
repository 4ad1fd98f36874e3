/*
 * Lists the four analytics event kinds. The event classes default to CUSTOM and turn a kind into
 * an EventType2 by its constant name, so renaming a constant changes that mapping.
 */
package com.uber.platform.analytics.libraries.common.identity.usl.common.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Indicates the type of an Analytic event.
 */
public enum AnalyticsEventType {
    TAP,
    IMPRESSION,
    LIFECYCLE,
    CUSTOM;

    public static EnumEntries<AnalyticsEventType> getEntries() {
        return ENTRIES;
    }

    private final static EnumEntries<AnalyticsEventType> ENTRIES = EnumEntriesKt.enumEntries(values());
};
