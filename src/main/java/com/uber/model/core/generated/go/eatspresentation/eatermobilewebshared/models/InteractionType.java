package com.uber.model.core.generated.go.eatspresentation.eatermobilewebshared.models;

import bnd.EnumEntries;
import bnd.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

import ny.SerializedName;

/**
 * The wire form is the SerializedName string, for example CURBSIDE travels as "curbside". Changing
 * a string breaks existing payloads, but renaming a constant alone does not.
 */
@GsonSerializable(value=InteractionType_GsonTypeAdapter.class)
public enum InteractionType {
    @SerializedName(a="unknown")
    UNKNOWN,
    @SerializedName(a="door_to_door")
    DOOR_TO_DOOR,
    @SerializedName(a="curbside")
    CURBSIDE,
    @SerializedName(a="leave_at_door")
    LEAVE_AT_DOOR,
    @SerializedName(a="leave_in_lobby")
    LEAVE_IN_LOBBY,
    @SerializedName(a="meet_in_lobby")
    MEET_IN_LOBBY,
    @SerializedName(a="leave_inside_building_door")
    LEAVE_INSIDE_BUILDING_DOOR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.a((Enum[])InteractionType.values());

    public static EnumEntries<InteractionType> getEntries() {
        return InteractionType.$ENTRIES;
    }
}
