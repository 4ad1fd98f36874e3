package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(WorkflowStepCancelActionResultUnionType_GsonTypeAdapter::class)
enum class WorkflowStepCancelActionResultUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "experienceActionResult")
    EXPERIENCE_ACTION_RESULT(2);

    companion object {
        /**
         * Codes outside 1 and 2, for example 0 or 5, map to UNKNOWN rather than throwing.
         */
        @JvmStatic fun fromValue(value: Int): WorkflowStepCancelActionResultUnionType = when(value) {
            1 -> UNKNOWN
            2 -> EXPERIENCE_ACTION_RESULT
            else -> UNKNOWN
        }
    }
}
