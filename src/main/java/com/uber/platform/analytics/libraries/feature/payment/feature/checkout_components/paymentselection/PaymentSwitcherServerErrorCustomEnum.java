/*
 * An enum with one constant and its fixed identifier string; getString returns that string and
 * getEntries the constant list cached at class load.
 */
package com.uber.platform.analytics.libraries.feature.payment.feature.checkout_components.paymentselection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentSwitcherServerErrorCustomEnum {
    ID_082FBB50_72CA("082fbb50-72ca");

    /**
     * The same list instance is handed out on every getEntries call.
     */
    private static final EnumEntries<PaymentSwitcherServerErrorCustomEnum> entries = EnumEntriesKt.enumEntries(values());
    private final String string;

    PaymentSwitcherServerErrorCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentSwitcherServerErrorCustomEnum> getEntries() {
        return entries;
    }
}
