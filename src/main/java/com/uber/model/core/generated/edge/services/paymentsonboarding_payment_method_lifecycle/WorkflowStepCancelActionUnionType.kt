/*
 * Lists the two kinds a cancel action can hold, each tied to an integer code and a JSON name.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(WorkflowStepCancelActionUnionType_GsonTypeAdapter::class)
enum class WorkflowStepCancelActionUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("experience")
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
