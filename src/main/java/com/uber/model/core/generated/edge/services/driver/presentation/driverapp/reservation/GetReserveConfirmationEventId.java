/*
 * Identifies the confirmation-screen events a client can report, plus UNKNOWN. UNKNOWN is what the
 * annotated Gson adapter returns for a name it does not recognise. ENTRIES is built once from
 * values() and is returned by getEntries.
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(GetReserveConfirmationEventId_GsonTypeAdapter.class)
public enum GetReserveConfirmationEventId {
    CLOSE_BUTTON_TAP,
    ACKNOWLEDGE_BUTTON_TAP,
    UNKNOWN;

    private static final EnumEntries<GetReserveConfirmationEventId> ENTRIES;
    public static EnumEntries<GetReserveConfirmationEventId> getEntries() {
        return ENTRIES;
    }

    static {
        GetReserveConfirmationEventId[] values = values();
        ENTRIES = EnumEntriesKt.enumEntries((Enum[])values);
    }
}
