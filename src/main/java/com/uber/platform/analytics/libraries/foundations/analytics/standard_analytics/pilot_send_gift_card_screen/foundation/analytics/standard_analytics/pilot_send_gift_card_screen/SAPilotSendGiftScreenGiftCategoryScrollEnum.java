/*
 * Defines one constant tied to an identifier string; getString returns that string and getEntries
 * returns a list built once at class load.
 */
package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.pilot_send_gift_card_screen.foundation.analytics.standard_analytics.pilot_send_gift_card_screen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SAPilotSendGiftScreenGiftCategoryScrollEnum {
    ID_1A9CF493_A577("1a9cf493-a577");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    public String getString() {
        return string;
    }

    /**
     * Runs once, during class initialization, for the single declared constant.
     */
    SAPilotSendGiftScreenGiftCategoryScrollEnum(String string) {
        this.string = string;
    }

    public static EnumEntries<SAPilotSendGiftScreenGiftCategoryScrollEnum> getEntries() {
        return $ENTRIES;
    }
}
