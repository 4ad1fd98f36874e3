/*
 * Carries one constant with its identifier string, available from getString, and a cached list of
 * the constants, one element, from getEntries.
 */
package com.uber.platform.analytics.libraries.feature.payment.feature.checkout_components.paymentselection.eatspreselection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentOptionChangeWorkerStartCallCustomEnum {
    ID_427C10B1_18C3("427c10b1-18c3");

    /**
     * values() copies the constant array; wrapping it once here avoids a copy per getEntries call.
     */
    private static final EnumEntries<PaymentOptionChangeWorkerStartCallCustomEnum> entries = EnumEntriesKt.enumEntries(values());
    private final String string;

    PaymentOptionChangeWorkerStartCallCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentOptionChangeWorkerStartCallCustomEnum> getEntries() {
        return entries;
    }
}
