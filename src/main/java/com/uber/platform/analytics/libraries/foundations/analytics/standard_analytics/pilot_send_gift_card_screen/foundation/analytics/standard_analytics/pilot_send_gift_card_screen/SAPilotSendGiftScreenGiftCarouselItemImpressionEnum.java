/*
 * Single-constant enum that pairs its one value with an identifier string and lists itself through
 * a list built when the class loads.
 */
package com.uber.platform.analytics.libraries.foundations.analytics.standard_analytics.pilot_send_gift_card_screen.foundation.analytics.standard_analytics.pilot_send_gift_card_screen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SAPilotSendGiftScreenGiftCarouselItemImpressionEnum {
    ID_36DD4ADC_E1FF("36dd4adc-e1ff");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    private final String string;

    /**
     * Returns the string given to the constructor at the constant's declaration; the enum has no
     * setter or other way to change it.
     */
    public String getString() {
        return string;
    }

    SAPilotSendGiftScreenGiftCarouselItemImpressionEnum(String string) {
        this.string = string;
    }

    public static EnumEntries<SAPilotSendGiftScreenGiftCarouselItemImpressionEnum> getEntries() {
        return $ENTRIES;
    }
}
