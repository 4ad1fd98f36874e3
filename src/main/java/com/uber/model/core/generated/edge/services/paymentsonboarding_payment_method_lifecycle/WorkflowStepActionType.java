/*
 * Lists the kinds of action a workflow step button can trigger. UNKNOWN is the fallback the Gson
 * adapter uses for unrecognized names, and getEntries returns the constants as a Kotlin
 * EnumEntries list built once.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(WorkflowStepActionType_GsonTypeAdapter.class)
public enum WorkflowStepActionType {
    UNKNOWN,
    DISMISS,
    EXIT,
    CUSTOM;

    private static final EnumEntries<WorkflowStepActionType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    public static EnumEntries<WorkflowStepActionType> getEntries() {
        return $ENTRIES;
    }
}
