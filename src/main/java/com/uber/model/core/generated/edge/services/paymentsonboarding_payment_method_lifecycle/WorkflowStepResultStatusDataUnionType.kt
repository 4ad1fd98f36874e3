/*
 * Tags which case a WorkflowStepResultStatusData holds, with an integer code for each. fromValue
 * maps 2 to CANCEL_ACTION_RESULT and maps every other code, including 1, to UNKNOWN.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(WorkflowStepResultStatusDataUnionType_GsonTypeAdapter::class)
enum class WorkflowStepResultStatusDataUnionType(val value: Int) {

    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("cancelActionResult") CANCEL_ACTION_RESULT(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): WorkflowStepResultStatusDataUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> CANCEL_ACTION_RESULT
                else -> UNKNOWN
            }
        }
    }
}
