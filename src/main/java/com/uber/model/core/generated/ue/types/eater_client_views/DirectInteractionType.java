/*
 * Lists the interaction types UNKNOWN, MEET_AT_DOOR and LEAVE_AT_DOOR, plus _UNKNOWN_FALLBACK,
 * which its Gson adapter returns for an unrecognized JSON string; getEntries returns a list of the
 * constants built once.
 */
package com.uber.model.core.generated.ue.types.eater_client_views;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(DirectInteractionType_GsonTypeAdapter.class)
public enum DirectInteractionType {
    UNKNOWN,
    MEET_AT_DOOR,
    LEAVE_AT_DOOR,
    _UNKNOWN_FALLBACK;
    
    private static final EnumEntries<DirectInteractionType> _entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DirectInteractionType> getEntries() {
        return _entries;
    }
}
