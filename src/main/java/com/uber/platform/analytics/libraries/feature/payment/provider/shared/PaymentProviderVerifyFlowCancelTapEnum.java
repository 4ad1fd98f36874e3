/*
 * Ties one constant to a fixed text label available through getString, and offers that constant as
 * a one-element EnumEntries list.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentProviderVerifyFlowCancelTapEnum {
    ID_2B09BCCF_6250("2b09bccf-6250");

    private static final EnumEntries<PaymentProviderVerifyFlowCancelTapEnum> ENTRIES;
    /**
     * Final, so the label set by the constructor, "2b09bccf-6250" here, stays fixed once assigned.
     */
    private final String string;

    PaymentProviderVerifyFlowCancelTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentProviderVerifyFlowCancelTapEnum> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
