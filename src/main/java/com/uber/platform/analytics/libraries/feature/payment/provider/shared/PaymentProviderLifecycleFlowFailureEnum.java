/*
 * Lists two failure kinds, each tied to a lowercase hyphenated label returned by getString, and
 * publishes both as a Kotlin EnumEntries list.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentProviderLifecycleFlowFailureEnum {
    FAIL_TO_LAUNCH_STEP_FRAMEWORK("fail-to-launch-step-framework"),
    STEP_FRAMEWORK_FAILURE("step-framework-failure");

    private static final EnumEntries<PaymentProviderLifecycleFlowFailureEnum> ENTRIES;
    private final String string;

    PaymentProviderLifecycleFlowFailureEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<PaymentProviderLifecycleFlowFailureEnum> getEntries() {
        return ENTRIES;
    }

    static {
        // Filled after both constructors run, so the list holds FAIL_TO_LAUNCH_STEP_FRAMEWORK then
        // STEP_FRAMEWORK_FAILURE.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
