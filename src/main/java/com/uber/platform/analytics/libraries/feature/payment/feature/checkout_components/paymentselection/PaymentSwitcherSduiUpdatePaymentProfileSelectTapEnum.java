/*
 * One-value enum tying its constant to an identifier string via the constructor; getString reads
 * it back and getEntries returns the cached constant list.
 */
package com.uber.platform.analytics.libraries.feature.payment.feature.checkout_components.paymentselection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentSwitcherSduiUpdatePaymentProfileSelectTapEnum {
    ID_7697BDA3_1651("7697bda3-1651");

    private static final EnumEntries<PaymentSwitcherSduiUpdatePaymentProfileSelectTapEnum> entries = EnumEntriesKt.enumEntries(values());
    private final String string;

    /**
     * Runs once per constant during class initialization, storing the literal given in the
     * declaration.
     */
    PaymentSwitcherSduiUpdatePaymentProfileSelectTapEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentSwitcherSduiUpdatePaymentProfileSelectTapEnum> getEntries() {
        return entries;
    }
}
