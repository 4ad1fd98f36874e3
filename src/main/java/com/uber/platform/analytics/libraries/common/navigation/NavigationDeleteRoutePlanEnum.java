/*
 * Holds a single constant tagged with one identifier string, read through getString, and a
 * one-element entries list.
 */
package com.uber.platform.analytics.libraries.common.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationDeleteRoutePlanEnum {
    /**
     * ID f2842036-3d92
     */
    ID_F2842036_3D92("f2842036-3d92");

    private static final EnumEntries<NavigationDeleteRoutePlanEnum> entries = EnumEntriesKt.enumEntries((Enum[])values());
    private final String string;

    /**
     * Keeps the literal given in the constant's declaration, which getString later returns
     * unchanged.
     */
    NavigationDeleteRoutePlanEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<NavigationDeleteRoutePlanEnum> getEntries() {
        return entries;
    }
}
