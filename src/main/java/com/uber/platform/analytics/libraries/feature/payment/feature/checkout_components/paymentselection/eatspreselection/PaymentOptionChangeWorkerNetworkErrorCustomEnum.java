/*
 * A one-constant enum holding a fixed identifier string, returned by getString, with its constants
 * exposed as a list computed once for getEntries.
 */
package com.uber.platform.analytics.libraries.feature.payment.feature.checkout_components.paymentselection.eatspreselection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentOptionChangeWorkerNetworkErrorCustomEnum {
    ID_9A7C6B5E_4625("9a7c6b5e-4625");

    private static final EnumEntries<PaymentOptionChangeWorkerNetworkErrorCustomEnum> entries = EnumEntriesKt.enumEntries(values());
    private final String string;

    /**
     * Called once, for the lone constant, while the class is initialized.
     */
    PaymentOptionChangeWorkerNetworkErrorCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentOptionChangeWorkerNetworkErrorCustomEnum> getEntries() {
        return entries;
    }
}
