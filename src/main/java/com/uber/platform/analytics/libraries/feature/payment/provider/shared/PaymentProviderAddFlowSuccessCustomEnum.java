/*
 * Wraps a single constant and its fixed lowercase hyphenated label, read with getString, plus a
 * Kotlin EnumEntries view of that one constant.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentProviderAddFlowSuccessCustomEnum {
    ID_C3C8E242_160F("c3c8e242-160f");

    private static final EnumEntries<PaymentProviderAddFlowSuccessCustomEnum> ENTRIES;
    /**
     * Set once by the constructor and never changed; for ID_C3C8E242_160F it is "c3c8e242-160f".
     */
    private final String string;

    PaymentProviderAddFlowSuccessCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentProviderAddFlowSuccessCustomEnum> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
