/*
 * Lists the feedback kinds a validation rule can report; its Gson adapter returns UNKNOWN for
 * names it does not recognise, and getEntries gives the constants in declaration order.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.uber.model.core.adapter.gson.GsonSerializable;

@GsonSerializable(OrderItemValidationRuleFeedbackType_GsonTypeAdapter.class)
public enum OrderItemValidationRuleFeedbackType {
    UNKNOWN,
    ERROR,
    WARNING,
    POSITIVE,
    NEUTRAL;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());

    public static EnumEntries<OrderItemValidationRuleFeedbackType> getEntries() {
        return entries;
    }
}
