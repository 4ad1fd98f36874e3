/*
 * Pairs two failure kinds with lowercase hyphenated labels read through getString, and offers the
 * constants as one Kotlin EnumEntries list.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentProviderAddFlowFailureEnum {
    FAIL_TO_LAUNCH_STEP_FRAMEWORK("fail-to-launch-step-framework"),
    STEP_FRAMEWORK_FAILURE("step-framework-failure");

    private static final EnumEntries<PaymentProviderAddFlowFailureEnum> ENTRIES;
    private final String string;

    PaymentProviderAddFlowFailureEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentProviderAddFlowFailureEnum> getEntries() {
        return ENTRIES;
    }

    static {
        // Runs after both constants exist, so values() is already filled when wrapped, and the
        // list keeps declaration order.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
