/*
 * Names two failure kinds and gives each a lowercase hyphenated label via getString; getEntries
 * lists both in declaration order.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentProviderEditFlowFailureEnum {
    FAIL_TO_LAUNCH_STEP_FRAMEWORK("fail-to-launch-step-framework"),
    STEP_FRAMEWORK_FAILURE("step-framework-failure");

    private static final EnumEntries<PaymentProviderEditFlowFailureEnum> ENTRIES;
    /**
     * Fixed per constant at construction; for example STEP_FRAMEWORK_FAILURE keeps
     * "step-framework-failure".
     */
    private final String string;

    PaymentProviderEditFlowFailureEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentProviderEditFlowFailureEnum> getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
