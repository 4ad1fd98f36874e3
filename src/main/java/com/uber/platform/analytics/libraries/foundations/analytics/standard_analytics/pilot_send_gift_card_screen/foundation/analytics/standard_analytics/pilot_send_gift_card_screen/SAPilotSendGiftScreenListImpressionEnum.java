/*
 * Keeps a single constant with its own identifier string and offers it both through getString and
 * through a cached one-element list.
 */
package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.pilot_send_gift_card_screen.foundation.analytics.standard_analytics.pilot_send_gift_card_screen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SAPilotSendGiftScreenListImpressionEnum {
    ID_2F9BC45E_4ACA("2f9bc45e-4aca");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * Assigned only by the constructor, so getString always yields the literal from the constant's
     * declaration.
     */
    private final String string;

    public String getString() {
        return string;
    }

    SAPilotSendGiftScreenListImpressionEnum(String string) {
        this.string = string;
    }

    public static EnumEntries<SAPilotSendGiftScreenListImpressionEnum> getEntries() {
        return $ENTRIES;
    }
}
