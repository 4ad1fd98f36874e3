package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(WorkflowStepCancelActionUnionType_GsonTypeAdapter::class)
enum class WorkflowStepCancelActionUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "experience")
    EXPERIENCE(2),
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): WorkflowStepCancelActionUnionType = when (value) {
            1 -> UNKNOWN
            2 -> EXPERIENCE
            else -> UNKNOWN
        }
    }
}
