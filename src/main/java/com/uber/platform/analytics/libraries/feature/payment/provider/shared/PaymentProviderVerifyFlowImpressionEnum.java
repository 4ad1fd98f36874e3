/*
 * One constant carrying a label string equal to its name after ID_, lowercased with hyphens, plus
 * an EnumEntries list for iterating constants.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentProviderVerifyFlowImpressionEnum {
    ID_6D967EB8_BCAD("6d967eb8-bcad");

    private static final EnumEntries<PaymentProviderVerifyFlowImpressionEnum> ENTRIES;
    /**
     * Assigned once by the implicitly private constructor; getString reads it without any
     * conversion.
     */
    private final String string;

    PaymentProviderVerifyFlowImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentProviderVerifyFlowImpressionEnum> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
