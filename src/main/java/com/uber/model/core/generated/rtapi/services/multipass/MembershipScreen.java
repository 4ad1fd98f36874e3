/*
 * Lists twelve MembershipScreen constants that are serialized by MembershipScreen_GsonTypeAdapter.
 * getEntries returns a Kotlin EnumEntries list built once from values(), in declaration order.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(MembershipScreen_GsonTypeAdapter.class)
public enum MembershipScreen {
    /**
     * Also the adapter's fallback: any string it cannot match reads as UNKNOWN.
     */
    UNKNOWN,
    CONFIRM_CANCEL,
    CONFIRM_SUCCESS,
    INCENTIVE,
    PENDING_INCENTIVE,
    SAVING_REINFORCEMENT,
    END_BENEFIT,
    STACK_OFFER,
    MAIN_CANCEL,
    GENERIC_INCENTIVE,
    REMAINING_DISCOUNTED_MONTHLY,
    PAUSE_SELECTION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<MembershipScreen> getEntries() {
        return $ENTRIES;
    }
}
