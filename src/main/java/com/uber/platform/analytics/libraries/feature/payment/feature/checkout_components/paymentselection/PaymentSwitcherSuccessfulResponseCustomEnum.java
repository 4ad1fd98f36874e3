/*
 * Binds its lone constant to an identifier string returned by getString; getEntries gives the
 * constants as a list made once from values().
 */
package com.uber.platform.analytics.libraries.feature.payment.feature.checkout_components.paymentselection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentSwitcherSuccessfulResponseCustomEnum {
    ID_977C938C_68B3("977c938c-68b3");

    /**
     * Because the field follows the constants, they are already constructed when this initializer
     * runs.
     */
    private static final EnumEntries<PaymentSwitcherSuccessfulResponseCustomEnum> entries = EnumEntriesKt.enumEntries(values());
    private final String string;

    PaymentSwitcherSuccessfulResponseCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentSwitcherSuccessfulResponseCustomEnum> getEntries() {
        return entries;
    }
}
