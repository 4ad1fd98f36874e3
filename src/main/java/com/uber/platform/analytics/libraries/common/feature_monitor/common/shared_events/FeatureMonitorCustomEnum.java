package com.uber.platform.analytics.libraries.common.feature_monitor.common.shared_events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Event ids under which a feature monitor may track its results as a custom event. Every
 * CyriVikFactory in the app passes none, so no id is declared yet.
 */
public enum FeatureMonitorCustomEnum {
    ;

    private final static EnumEntries<FeatureMonitorCustomEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FeatureMonitorCustomEnum> getEntries() {
        return ENTRIES;
    }

    private final String string;

    FeatureMonitorCustomEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
