/*
 * Enum with one key, IS_VISIBLE, for boolean polyline bindings; getEntries returns a Kotlin
 * EnumEntries list built once from values().
 */
package com.uber.mapdisplay_framework.extensions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MapPolylineBooleanBindingKey {
    IS_VISIBLE;

    private static final EnumEntries ENTRIES =
            EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<MapPolylineBooleanBindingKey> getEntries() {
        return ENTRIES;
    }
}
