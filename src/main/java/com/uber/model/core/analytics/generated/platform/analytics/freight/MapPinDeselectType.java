/*
 * Three constants, TAP_MAP, PAN_OR_ZOOM and SWIPE_DOWN_CARD; getEntries hands out one shared
 * EnumEntries list made from values() at class load.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MapPinDeselectType {
    TAP_MAP,
    PAN_OR_ZOOM,
    SWIPE_DOWN_CARD;

    private static final EnumEntries<MapPinDeselectType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MapPinDeselectType> getEntries() {
        return $ENTRIES;
    }
}
