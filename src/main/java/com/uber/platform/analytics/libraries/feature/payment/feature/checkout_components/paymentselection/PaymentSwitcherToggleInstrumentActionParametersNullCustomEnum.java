/*
 * Enum with one constant mapped to a fixed identifier string, read via getString, with the
 * constant list cached for getEntries.
 */
package com.uber.platform.analytics.libraries.feature.payment.feature.checkout_components.paymentselection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentSwitcherToggleInstrumentActionParametersNullCustomEnum {
    ID_5853D390_49A3("5853d390-49a3");

    /**
     * A read-only list with one element, built from a single values() copy.
     */
    private static final EnumEntries<PaymentSwitcherToggleInstrumentActionParametersNullCustomEnum> entries = EnumEntriesKt.enumEntries(values());
    private final String string;

    PaymentSwitcherToggleInstrumentActionParametersNullCustomEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentSwitcherToggleInstrumentActionParametersNullCustomEnum> getEntries() {
        return entries;
    }
}
