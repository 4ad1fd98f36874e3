package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import bnd.a_2;
import bnd.b_2;

/**
 * Holds one constant. getString returns the constructor literal, so the Java name and the string
 * value can change independently.
 */
public enum PaymentProviderEditFlowImpressionEnum {
    ID_47B613C8_12C2("47b613c8-12c2");

    private static final a_2<PaymentProviderEditFlowImpressionEnum> ENTRIES;
    private final String string;

    PaymentProviderEditFlowImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static a_2<PaymentProviderEditFlowImpressionEnum> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = b_2.a(values());
    }
}
