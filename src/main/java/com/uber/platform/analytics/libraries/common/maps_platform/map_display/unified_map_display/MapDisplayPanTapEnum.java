/*
 * Single-constant enum holding a fixed id string for the map pan tap event;
 * MapDisplayPanTapEvent.getUuid returns it through getString.
 */
package com.uber.platform.analytics.libraries.common.maps_platform.map_display.unified_map_display;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MapDisplayPanTapEnum {
    ID_58EABEFB_6A88("58eabefb-6a88");

    public static EnumEntries<MapDisplayPanTapEnum> getEntries() {
        return ENTRIES;
    }

    /**
     * Filled once during class initialization, after the constant exists, so getEntries always
     * returns this same list instance.
     */
    private final static EnumEntries<MapDisplayPanTapEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String string;

    MapDisplayPanTapEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
};
