/*
 * Carries one constant whose text label, returned by getString, mirrors the constant name after
 * the ID_ prefix in lowercase with hyphens.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentProviderEditFlowCancelTapEnum {
    ID_26473763_51E1("26473763-51e1");

    private static final EnumEntries<PaymentProviderEditFlowCancelTapEnum> ENTRIES;
    private final String string;

    PaymentProviderEditFlowCancelTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentProviderEditFlowCancelTapEnum> getEntries() {
        return ENTRIES;
    }

    static {
        // Static init follows constant creation, so values() already holds the lone entry when the
        // list is built.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
