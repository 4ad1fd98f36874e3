/*
 * One constant with an attached identifier string, exposed through getString, and a list of
 * constants built once at class initialization.
 */
package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.pilot_send_gift_card_screen.foundation.analytics.standard_analytics.pilot_send_gift_card_screen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SAPilotSendGiftScreenGiftCarouselScrollEnum {
    ID_273F9ABC_E6E2("273f9abc-e6e2");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    public String getString() {
        return string;
    }

    /**
     * Enum constructors are implicitly private, so the only value ever passed here is the literal
     * in the single constant's declaration.
     */
    SAPilotSendGiftScreenGiftCarouselScrollEnum(String string) {
        this.string = string;
    }

    public static EnumEntries<SAPilotSendGiftScreenGiftCarouselScrollEnum> getEntries() {
        return $ENTRIES;
    }
}
