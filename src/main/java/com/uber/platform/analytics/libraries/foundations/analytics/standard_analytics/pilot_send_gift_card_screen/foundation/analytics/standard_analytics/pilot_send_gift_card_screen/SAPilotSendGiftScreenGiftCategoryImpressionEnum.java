/*
 * Binds its sole constant to a fixed identifier string and exposes that string through getString,
 * with a cached one-element list of constants.
 */
package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.pilot_send_gift_card_screen.foundation.analytics.standard_analytics.pilot_send_gift_card_screen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SAPilotSendGiftScreenGiftCategoryImpressionEnum {
    ID_65AA8637_F6D0("65aa8637-f6d0");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * Final field filled by the constructor, so the string cannot change after the constant is
     * created.
     */
    private final String string;

    public String getString() {
        return string;
    }

    SAPilotSendGiftScreenGiftCategoryImpressionEnum(String string) {
        this.string = string;
    }

    public static EnumEntries<SAPilotSendGiftScreenGiftCategoryImpressionEnum> getEntries() {
        return $ENTRIES;
    }
}
