package com.uber.platform.analytics.libraries.common.identity.usl;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How the universal sign-in page was launched: in a custom tab or in a web view.
 */
public enum WebLaunchType {
    CCT,
    WEBVIEW;

    public static EnumEntries<WebLaunchType> getEntries() {
        return ENTRIES;
    }

    private final static EnumEntries<WebLaunchType> ENTRIES = EnumEntriesKt.enumEntries(values());
};
