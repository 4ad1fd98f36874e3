/*
 * Lists two component kinds, UNKNOWN and ANIMATED_BACKGROUND_VIEW, serialized by
 * DeliverySDUIComponents_GsonTypeAdapter, which maps any unrecognized JSON string to UNKNOWN;
 * getEntries returns a list of the constants built once.
 */
package com.uber.model.core.generated.ue.types.eater_client_views;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(DeliverySDUIComponents_GsonTypeAdapter.class)
public enum DeliverySDUIComponents {
    UNKNOWN,
    ANIMATED_BACKGROUND_VIEW;
    
    private static final EnumEntries<DeliverySDUIComponents> _entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DeliverySDUIComponents> getEntries() {
        return _entries;
    }
}
