/*
 * Lists the action item kinds as an enum and exposes its constants in declaration order as a list
 * that is built once when the class loads.
 */
package com.uber.model.core.generated.ue.types.ordercommon;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActionItemType {
    UNKNOWN,
    CANCEL_ORDER,
    HELP,
    SIMILAR_PLACES,
    TRACK,
    RATE_AND_TIP,
    VIEW_RECEIPT,
    BACK_TO_HOME,
    CLOSE,
    RATE_ORDER,
    SHARE_DELIVERY_TRACKING,
    INTERCOM,
    SWITCH_TO_PICKUP,
    AUTO_ESTIMATE_SWITCH_TO_PICKUP,
    EDIT_ORDER,
    UPDATE_DELIVERY_ADDRESS,
    CALL_STORE,
    UBER_SUPPORT_CHAT;

    /**
     * Built once from values(), so each getEntries call returns this one shared list and no new
     * array is made per call.
     */
    private static final EnumEntries<ActionItemType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ActionItemType> getEntries() {
        return $ENTRIES;
    }
}
