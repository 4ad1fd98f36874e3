/*
 * Carries exactly one constant bound to a fixed identifier string; getString reads that string and
 * getEntries returns a one-element list.
 */
package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.pilot_send_gift_card_screen.foundation.analytics.standard_analytics.pilot_send_gift_card_screen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SAPilotSendGiftScreenGiftCarouselItemTapEnum {
    ID_D045004A_BA9D("d045004a-ba9d");

    /**
     * Holds just the single constant, so its size is 1 and index 0 is that constant.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    public String getString() {
        return string;
    }

    SAPilotSendGiftScreenGiftCarouselItemTapEnum(String string) {
        this.string = string;
    }

    public static EnumEntries<SAPilotSendGiftScreenGiftCarouselItemTapEnum> getEntries() {
        return $ENTRIES;
    }
}
