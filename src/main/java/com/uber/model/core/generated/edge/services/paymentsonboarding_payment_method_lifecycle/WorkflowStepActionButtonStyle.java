/*
 * Lists the button styles a workflow step action can use. UNKNOWN is the constant the Gson adapter
 * returns for names it does not recognize, and getEntries exposes the constants as a Kotlin
 * EnumEntries list built once from values().
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(WorkflowStepActionButtonStyle_GsonTypeAdapter.class)
public enum WorkflowStepActionButtonStyle {
    UNKNOWN,
    PRIMARY,
    SECONDARY,
    TERTIARY,
    DESTRUCTIVE;

    private static final EnumEntries<WorkflowStepActionButtonStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    public static EnumEntries<WorkflowStepActionButtonStyle> getEntries() {
        return $ENTRIES;
    }
}
