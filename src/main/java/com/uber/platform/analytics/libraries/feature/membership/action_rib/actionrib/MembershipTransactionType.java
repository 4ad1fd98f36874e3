/*
 * Enum of six transaction kinds with no fields; getEntries lists them in declaration order,
 * starting with UNKNOWN.
 */
package com.uber.platform.analytics.libraries.feature.membership.action_rib.actionrib;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MembershipTransactionType {
    UNKNOWN,
    PAYMENT_AUTH,
    ACQUISITION,
    TRANSITION_UPGRADE,
    TRANSITION_DOWNGRADE,
    TRANSITION_QUEUED;

    /**
     * Built once from values(); ordinals follow declaration order, 0 for UNKNOWN through 5 for
     * TRANSITION_QUEUED, so reordering constants changes them.
     */
    private static final EnumEntries<MembershipTransactionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MembershipTransactionType> getEntries() {
        return $ENTRIES;
    }
}
