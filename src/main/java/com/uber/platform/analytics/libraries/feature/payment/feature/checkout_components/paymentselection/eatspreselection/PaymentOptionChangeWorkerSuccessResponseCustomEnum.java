/*
 * Enum of one constant bound to a fixed identifier string that getString returns; getEntries
 * returns a list of the constants created once when the class loads.
 */
package com.uber.platform.analytics.libraries.feature.payment.feature.checkout_components.paymentselection.eatspreselection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentOptionChangeWorkerSuccessResponseCustomEnum {
    ID_E4AA84B3_3383("e4aa84b3-3383");

    private static final EnumEntries<PaymentOptionChangeWorkerSuccessResponseCustomEnum> entries = EnumEntriesKt.enumEntries(values());
    private final String string;

    PaymentOptionChangeWorkerSuccessResponseCustomEnum(String str) {
        this.string = str;
    }

    /**
     * Returns the stored literal exactly as declared.
     */
    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentOptionChangeWorkerSuccessResponseCustomEnum> getEntries() {
        return entries;
    }
}
