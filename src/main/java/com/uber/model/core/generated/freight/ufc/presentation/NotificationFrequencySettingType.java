/*
 * Lists the notification frequency settings with UNKNOWN first, links the enum to
 * NotificationFrequencySettingType_GsonTypeAdapter through the GsonSerializable annotation, and
 * exposes the constants as a Kotlin EnumEntries list built once from values().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(NotificationFrequencySettingType_GsonTypeAdapter.class)
public enum NotificationFrequencySettingType {
    UNKNOWN,
    EVERY_LOAD_MATCH,
    HOURLY,
    THREE_PER_DAY,
    ONCE_PER_DAY,
    OFF,
    TWICE_A_WEEK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<NotificationFrequencySettingType> getEntries() {
        return $ENTRIES;
    }
}
