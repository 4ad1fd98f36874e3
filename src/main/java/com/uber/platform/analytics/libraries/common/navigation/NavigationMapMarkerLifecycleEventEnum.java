/*
 * Enum with one constant tied to a fixed identifier string, served by getString; getEntries lists
 * the single constant.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationMapMarkerLifecycleEventEnum {
    /**
     * ID 0f37a8bd-5d93
     */
    ID_0F37A8BD_5D93("0f37a8bd-5d93");

    private static final EnumEntries<NavigationMapMarkerLifecycleEventEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    NavigationMapMarkerLifecycleEventEnum(String string) {
        this.string = string;
    }

    /**
     * Returns the stored lowercase hyphenated text, which differs from the uppercase underscored
     * form that name() gives.
     */
    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationMapMarkerLifecycleEventEnum> getEntries() {
        return entries;
    }
}
