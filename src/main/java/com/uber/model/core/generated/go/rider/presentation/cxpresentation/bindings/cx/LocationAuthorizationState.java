/*
 * Enumerates four location-authorization states, serialized by
 * LocationAuthorizationState_GsonTypeAdapter; UNKNOWN is what that adapter returns for
 * unrecognized names, and getEntries returns the constants as a list built once in declaration
 * order.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx;

import com.uber.model.core.adapter.gson.GsonSerializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@GsonSerializable(LocationAuthorizationState_GsonTypeAdapter.class)
public enum LocationAuthorizationState {
    UNKNOWN,
    DENIED,
    COARSE_ALLOWED,
    PRECISE_ALLOWED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(LocationAuthorizationState.values());

    public static EnumEntries<LocationAuthorizationState> getEntries() {
        return LocationAuthorizationState.$ENTRIES;
    }
}
