/*
 * Holds one constant that carries an identifier string, read through getString, and a list of the
 * enum's constants built once for getEntries.
 */
package com.uber.platform.analytics.libraries.feature.payment.feature.checkout_components.paymentselection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentSwitcherStartLoadFallbackCustomEnum {
    ID_4713744B_94C3("4713744b-94c3");

    private static final EnumEntries<PaymentSwitcherStartLoadFallbackCustomEnum> entries = EnumEntriesKt.enumEntries(values());
    private final String string;

    /**
     * Stores the declaration's literal unchanged; the field is final, so it cannot be reassigned.
     */
    PaymentSwitcherStartLoadFallbackCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentSwitcherStartLoadFallbackCustomEnum> getEntries() {
        return entries;
    }
}
