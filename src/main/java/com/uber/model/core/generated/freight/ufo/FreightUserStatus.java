/*
 * Eight user states in an order unlike CarrierStatus, so SUSPENDED is ordinal 2 here but 4 there,
 * and ordinals of the two enums are not interchangeable.
 */
package com.uber.model.core.generated.freight.ufo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FreightUserStatus {
    UNKNOWN,
    ACTIVE,
    SUSPENDED,
    INACTIVE,
    SIGNED_UP,
    INITIATED,
    IN_REVIEW,
    R7;

    public static EnumEntries<FreightUserStatus> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) FreightUserStatus.values());
}
