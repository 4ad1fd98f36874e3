/*
 * One constant with a fixed label string, read through getString, and a Kotlin EnumEntries list
 * holding just that constant.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentProviderEditFlowImpressionEnum {
    ID_47B613C8_12C2("47b613c8-12c2");

    private static final EnumEntries<PaymentProviderEditFlowImpressionEnum> ENTRIES;
    private final String string;

    PaymentProviderEditFlowImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentProviderEditFlowImpressionEnum> getEntries() {
        return ENTRIES;
    }

    static {
        // Built once from values(), so callers of getEntries avoid the fresh array clone that
        // values() makes on each call.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
