/*
 * Defines a single enum constant with an attached identifier string, exposed by getString, plus a
 * list of all constants created once and shared by every getEntries call.
 */
package com.uber.platform.analytics.libraries.feature.payment.feature.checkout_components.paymentselection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentSwitcherSelectOptionActionPaymentProfileNullCustomEnum {
    ID_3D512256_EE65("3d512256-ee65");

    private static final EnumEntries<PaymentSwitcherSelectOptionActionPaymentProfileNullCustomEnum> entries = EnumEntriesKt.enumEntries(values());
    private final String string;

    PaymentSwitcherSelectOptionActionPaymentProfileNullCustomEnum(String str) {
        this.string = str;
    }

    /**
     * Returns the literal from the constant's declaration; no formatting or lookup happens.
     */
    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentSwitcherSelectOptionActionPaymentProfileNullCustomEnum> getEntries() {
        return entries;
    }
}
