/*
 * A single-constant enum whose value stores a fixed identifier string for getString and whose
 * constants are listed once, at class initialization, for getEntries.
 */
package com.uber.platform.analytics.libraries.feature.payment.feature.checkout_components.paymentselection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentSwitcherSuccessLoadFallbackCustomEnum {
    ID_70415577_12D7("70415577-12d7");

    private static final EnumEntries<PaymentSwitcherSuccessLoadFallbackCustomEnum> entries = EnumEntriesKt.enumEntries(values());
    private final String string;

    PaymentSwitcherSuccessLoadFallbackCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    /**
     * Returns the shared list, which holds one element, in declaration order.
     */
    public static EnumEntries<PaymentSwitcherSuccessLoadFallbackCustomEnum> getEntries() {
        return entries;
    }
}
