/*
 * Holds one enum constant bound to a fixed identifier string; callers read that string with
 * getString or walk the declared constants, just one here, through getEntries.
 */
package com.uber.platform.analytics.libraries.feature.payment.feature.checkout_components.paymentselection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentSwitcherSduiUpdatePaymentProfileSelectFailureCustomEnum {
    ID_A5BC5EE2_DE30("a5bc5ee2-de30");

    private static final EnumEntries<PaymentSwitcherSduiUpdatePaymentProfileSelectFailureCustomEnum> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Set once by the constructor from the constant's argument and never changed afterward.
     */
    private final String string;

    PaymentSwitcherSduiUpdatePaymentProfileSelectFailureCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentSwitcherSduiUpdatePaymentProfileSelectFailureCustomEnum> getEntries() {
        return entries;
    }
}
