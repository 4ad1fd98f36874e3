/*
 * Declares a single constant paired with a fixed lowercase hyphenated label, read via getString,
 * and a static entries list of that constant.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentProviderVerifyFlowFailureCustomEnum {
    ID_E91D5E07_2FF7("e91d5e07-2ff7");

    private static final EnumEntries<PaymentProviderVerifyFlowFailureCustomEnum> ENTRIES;
    private final String string;

    PaymentProviderVerifyFlowFailureCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentProviderVerifyFlowFailureCustomEnum> getEntries() {
        return ENTRIES;
    }

    static {
        // Runs after the constant is built, so values() already contains it when wrapped.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
