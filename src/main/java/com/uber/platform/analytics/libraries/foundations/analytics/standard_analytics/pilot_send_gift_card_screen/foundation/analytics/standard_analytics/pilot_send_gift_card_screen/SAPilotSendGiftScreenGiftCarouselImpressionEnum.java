/*
 * Wraps one constant whose only data is a fixed identifier string, set by the constructor and read
 * back through getString.
 */
package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.pilot_send_gift_card_screen.foundation.analytics.standard_analytics.pilot_send_gift_card_screen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SAPilotSendGiftScreenGiftCarouselImpressionEnum {
    ID_ACE48DEE_C755("ace48dee-c755");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    /**
     * Final and assigned only in the constructor, so getString returns the same text for the life
     * of the constant.
     */
    private final String string;

    public String getString() {
        return string;
    }

    SAPilotSendGiftScreenGiftCarouselImpressionEnum(String string) {
        this.string = string;
    }

    public static EnumEntries<SAPilotSendGiftScreenGiftCarouselImpressionEnum> getEntries() {
        return $ENTRIES;
    }
}
