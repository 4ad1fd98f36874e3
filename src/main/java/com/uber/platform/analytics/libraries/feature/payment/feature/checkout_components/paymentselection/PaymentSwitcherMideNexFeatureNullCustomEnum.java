/*
 * A single-constant enum that carries a fixed identifier string, returned by getString, and offers
 * its constants as a list cached at class load through getEntries.
 */
package com.uber.platform.analytics.libraries.feature.payment.feature.checkout_components.paymentselection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentSwitcherMideNexFeatureNullCustomEnum {
    ID_2DD4A422_AB1D("2dd4a422-ab1d");

    /**
     * Wraps one values() copy at class load, so getEntries allocates nothing per call.
     */
    private static final EnumEntries<PaymentSwitcherMideNexFeatureNullCustomEnum> entries = EnumEntriesKt.enumEntries(values());
    private final String string;

    PaymentSwitcherMideNexFeatureNullCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentSwitcherMideNexFeatureNullCustomEnum> getEntries() {
        return entries;
    }
}
