/*
 * Wraps one constant and its fixed label, "eef11800-fedc", which getString returns; getEntries
 * gives the constants as a Kotlin list.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentProviderVerifyFlowSuccessCustomEnum {
    ID_EEF11800_FEDC("eef11800-fedc");

    private static final EnumEntries<PaymentProviderVerifyFlowSuccessCustomEnum> ENTRIES;
    private final String string;

    PaymentProviderVerifyFlowSuccessCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentProviderVerifyFlowSuccessCustomEnum> getEntries() {
        return ENTRIES;
    }

    static {
        // Done once at class load; the single-entry list is shared by every getEntries call rather
        // than rebuilt.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
