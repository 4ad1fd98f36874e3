/*
 * Enum with exactly one constant whose identifier string is stored at construction and returned by
 * getString; getEntries hands out a list of constants built a single time.
 */
package com.uber.platform.analytics.libraries.feature.payment.feature.checkout_components.paymentselection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentSwitcherSduiUpdatePaymentProfileSelectImpressionEnum {
    ID_CE74320E_5BAB("ce74320e-5bab");

    /**
     * Initialized after the constant is created, so values() already holds it.
     */
    private static final EnumEntries<PaymentSwitcherSduiUpdatePaymentProfileSelectImpressionEnum> entries = EnumEntriesKt.enumEntries(values());
    private final String string;

    PaymentSwitcherSduiUpdatePaymentProfileSelectImpressionEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentSwitcherSduiUpdatePaymentProfileSelectImpressionEnum> getEntries() {
        return entries;
    }
}
