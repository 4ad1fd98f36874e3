/*
 * Declares one constant carrying a fixed identifier string, returned by getString, and a list of
 * constants that is built once.
 */
package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.pilot_send_gift_card_screen.foundation.analytics.standard_analytics.pilot_send_gift_card_screen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SAPilotSendGiftScreenListScrollEnum {
    ID_FAA7C4DA_18BA("faa7c4da-18ba");

    /**
     * Created from values() at class load; its size is 1 because the enum declares a single
     * constant.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    public String getString() {
        return string;
    }

    SAPilotSendGiftScreenListScrollEnum(String string) {
        this.string = string;
    }

    public static EnumEntries<SAPilotSendGiftScreenListScrollEnum> getEntries() {
        return $ENTRIES;
    }
}
