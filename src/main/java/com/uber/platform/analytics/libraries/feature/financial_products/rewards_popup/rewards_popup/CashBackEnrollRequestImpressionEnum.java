/*
 * Holds exactly one constant whose string is fixed when it is constructed and read back through
 * getString. getEntries exposes that one constant as a list cached at class load.
 */
package com.uber.platform.analytics.libraries.feature.financial_products.rewards_popup.rewards_popup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CashBackEnrollRequestImpressionEnum {
    ID_52F693FA_3FB5("52f693fa-3fb5");

    private static final EnumEntries $ENTRIES;

    /**
     * Returns the same list object on every call. values() instead returns a new array each time.
     */
    public static EnumEntries<CashBackEnrollRequestImpressionEnum> getEntries() {
        return $ENTRIES;
    }

    private CashBackEnrollRequestImpressionEnum(String string) {
        this.string = string;
    }

    private final String string;

    public String getString() {
        return this.string;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());
    }
}
