package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(WorkflowStepCancelActionExperienceUnionType_GsonTypeAdapter::class)
enum class WorkflowStepCancelActionExperienceUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "alert")
    ALERT(2);

    companion object {
        /**
         * Unrecognized codes such as 0 or 3 fall back to UNKNOWN, so fromValue never throws.
         */
        @JvmStatic fun fromValue(value: Int): WorkflowStepCancelActionExperienceUnionType = when(value) {
            1 -> UNKNOWN
            2 -> ALERT
            else -> UNKNOWN
        }
    }
}
