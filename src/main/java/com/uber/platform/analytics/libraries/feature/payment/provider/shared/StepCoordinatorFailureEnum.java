/*
 * Eight failure kinds, from a failed step request to a failed step cancel experience, each mapped
 * by getString to a lowercase hyphenated label.
 */
package com.uber.platform.analytics.libraries.feature.payment.provider.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepCoordinatorFailureEnum {
    STEP_REQUEST_FAILURE("step-request-failure"),
    STEP_HANDLER_NOT_AVAILABLE("step-handler-not-available"),
    EXPECTED_STEP_NOT_AVAILABLE("expected-step-not-available"),
    EXPECTED_PAYMENT_PROFILE_NOT_AVAILABLE("expected-payment-profile-not-available"),
    WORKFLOW_STATUS_NOT_AVAILABLE("workflow-status-not-available"),
    WORKFLOW_FAILURE_STATUS("workflow-failure-status"),
    STEP_HANDLER_FAILURE("step-handler-failure"),
    STEP_CANCEL_EXPERIENCE_FAILURE("step-cancel-experience-failure");

    private static final EnumEntries<StepCoordinatorFailureEnum> ENTRIES;
    /**
     * Each label is the constant name lowercased with underscores as hyphens, e.g.
     * WORKFLOW_FAILURE_STATUS gives "workflow-failure-status".
     */
    private final String string;

    StepCoordinatorFailureEnum(String str) {
        this.string = str;
    }

    public String getString() {
        return this.string;
    }

    public static EnumEntries<StepCoordinatorFailureEnum> getEntries() {
        return ENTRIES;
    }

    static {
        // Holds all eight in declaration order, STEP_REQUEST_FAILURE first.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
