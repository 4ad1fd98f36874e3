/*
 * Keeps a single constant whose getString label is "3f825a5c-97a0", the constant name minus ID_ in
 * lowercase with hyphens.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentProviderEditFlowSuccessCustomEnum {
    ID_3F825A5C_97A0("3f825a5c-97a0");

    private static final EnumEntries<PaymentProviderEditFlowSuccessCustomEnum> ENTRIES;
    private final String string;

    PaymentProviderEditFlowSuccessCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentProviderEditFlowSuccessCustomEnum> getEntries() {
        return ENTRIES;
    }

    static {
        // Runs once at class initialisation; the resulting list has size one and never changes
        // afterwards.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
