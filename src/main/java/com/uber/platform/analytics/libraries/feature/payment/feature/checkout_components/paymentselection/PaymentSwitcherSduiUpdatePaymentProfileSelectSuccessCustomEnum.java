/*
 * Maps its only constant to a fixed identifier string read through getString, and exposes the
 * declared constants as a list through getEntries.
 */
package com.uber.platform.analytics.libraries.feature.payment.feature.checkout_components.paymentselection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentSwitcherSduiUpdatePaymentProfileSelectSuccessCustomEnum {
    ID_43814758_1A4A("43814758-1a4a");

    /**
     * Kotlin enumEntries wraps the values() array in a read-only list, in declaration order.
     */
    private static final EnumEntries<PaymentSwitcherSduiUpdatePaymentProfileSelectSuccessCustomEnum> entries = EnumEntriesKt.enumEntries(values());
    private final String string;

    PaymentSwitcherSduiUpdatePaymentProfileSelectSuccessCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentSwitcherSduiUpdatePaymentProfileSelectSuccessCustomEnum> getEntries() {
        return entries;
    }
}
