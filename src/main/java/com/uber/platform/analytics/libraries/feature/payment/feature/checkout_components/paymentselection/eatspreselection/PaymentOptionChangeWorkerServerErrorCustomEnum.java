/*
 * Single enum constant paired with an identifier string; getString returns that string and
 * getEntries returns the constant list built at class load.
 */
package com.uber.platform.analytics.libraries.feature.payment.feature.checkout_components.paymentselection.eatspreselection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentOptionChangeWorkerServerErrorCustomEnum {
    ID_02EE1C46_1312("02ee1c46-1312");

    private static final EnumEntries<PaymentOptionChangeWorkerServerErrorCustomEnum> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Final and set only by the constructor, so each constant's string is fixed.
     */
    private final String string;

    PaymentOptionChangeWorkerServerErrorCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentOptionChangeWorkerServerErrorCustomEnum> getEntries() {
        return entries;
    }
}
