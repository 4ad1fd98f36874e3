/*
 * Declares two component kinds, RING_COMPONENT_TYPE_SDF and RING_COMPONENT_TYPE_NATIVE, with no
 * UNKNOWN constant. getEntries returns an EnumEntries list built once from values().
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(value = RingComponentType_GsonTypeAdapter.class)
public enum RingComponentType {
    RING_COMPONENT_TYPE_SDF,
    RING_COMPONENT_TYPE_NATIVE;

    private static final EnumEntries<RingComponentType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RingComponentType> getEntries() {
        return $ENTRIES;
    }
}
