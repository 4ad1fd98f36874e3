/*
 * Lists the interaction kinds, each tied by SerializedName to the lowercase snake_case string that
 * InteractionType_GsonTypeAdapter reads and writes for it, with UNKNOWN serving as that adapter's
 * fallback for strings it does not recognize.
 */
package com.uber.model.core.generated.go.eatspresentation.eatermobilewebshared.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

import com.google.gson.annotations.SerializedName;

@GsonSerializable(value=InteractionType_GsonTypeAdapter.class)
public enum InteractionType {
    @SerializedName(value = "unknown")
    UNKNOWN,
    @SerializedName(value = "door_to_door")
    DOOR_TO_DOOR,
    @SerializedName(value = "curbside")
    CURBSIDE,
    @SerializedName(value = "leave_at_door")
    LEAVE_AT_DOOR,
    @SerializedName(value = "leave_in_lobby")
    LEAVE_IN_LOBBY,
    @SerializedName(value = "meet_in_lobby")
    MEET_IN_LOBBY,
    @SerializedName(value = "leave_inside_building_door")
    LEAVE_INSIDE_BUILDING_DOOR;

    /**
     * Built once from values(), so getEntries returns the same list in declaration order on every
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[])InteractionType.values());

    public static EnumEntries<InteractionType> getEntries() {
        return InteractionType.$ENTRIES;
    }
}
