/*
 * Holds one constant whose getString label is its name without the ID_ prefix, lowercased, with
 * underscores as hyphens.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentProviderAddFlowImpressionEnum {
    ID_1A4E15AB_BE3D("1a4e15ab-be3d");

    private static final EnumEntries<PaymentProviderAddFlowImpressionEnum> ENTRIES;
    private final String string;

    PaymentProviderAddFlowImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentProviderAddFlowImpressionEnum> getEntries() {
        return ENTRIES;
    }

    static {
        // Builds the entries list once at class load, so getEntries hands back the same one-item
        // list on every call.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
