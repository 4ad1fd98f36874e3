/*
 * Defines one constant tied to a fixed label string and exposes the constants as a read-only
 * Kotlin EnumEntries list.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentProviderEditFlowFailureCustomEnum {
    ID_44930C9B_E38B("44930c9b-e38b");

    private static final EnumEntries<PaymentProviderEditFlowFailureCustomEnum> ENTRIES;
    /**
     * Final and assigned only in the constructor, so getString returns "44930c9b-e38b" for the
     * lone constant.
     */
    private final String string;

    PaymentProviderEditFlowFailureCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentProviderEditFlowFailureCustomEnum> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
