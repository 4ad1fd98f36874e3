package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(WorkflowStepResultStatusDataUnionType_GsonTypeAdapter::class)
enum class WorkflowStepResultStatusDataUnionType(val value: Int) {

    @c_2(a = "unknown") UNKNOWN(1),
    @c_2(a = "cancelActionResult") CANCEL_ACTION_RESULT(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): WorkflowStepResultStatusDataUnionType {
            // Any code other than 1 or 2, including zero or a negative number, returns UNKNOWN
            // rather than failing.
            return when (value) {
                1 -> UNKNOWN
                2 -> CANCEL_ACTION_RESULT
                else -> UNKNOWN
            }
        }
    }
}
