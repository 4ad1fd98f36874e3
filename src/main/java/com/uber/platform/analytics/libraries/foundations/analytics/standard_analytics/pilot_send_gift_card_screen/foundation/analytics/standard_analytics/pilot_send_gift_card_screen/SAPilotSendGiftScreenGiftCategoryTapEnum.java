/*
 * A one-constant enum holding a fixed identifier string, read through getString, and a shared list
 * of its constants in declaration order.
 */
package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.pilot_send_gift_card_screen.foundation.analytics.standard_analytics.pilot_send_gift_card_screen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SAPilotSendGiftScreenGiftCategoryTapEnum {
    ID_5986C082_BFD6("5986c082-bfd6");

    /**
     * Holds one element, the sole constant, and is the same object on every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    public String getString() {
        return string;
    }

    SAPilotSendGiftScreenGiftCategoryTapEnum(String string) {
        this.string = string;
    }

    public static EnumEntries<SAPilotSendGiftScreenGiftCategoryTapEnum> getEntries() {
        return $ENTRIES;
    }
}
