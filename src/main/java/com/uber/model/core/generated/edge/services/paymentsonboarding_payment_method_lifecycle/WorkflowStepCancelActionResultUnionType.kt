/*
 * Names the two cases of the outer cancel action result tag. Each constant carries an int code,
 * and @SerializedName gives its JSON string.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(WorkflowStepCancelActionResultUnionType_GsonTypeAdapter::class)
enum class WorkflowStepCancelActionResultUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("experienceActionResult")
    EXPERIENCE_ACTION_RESULT(2);

    companion object {
        /**
         * Codes 1 and 2 map to their constants. Every other int, such as 0 or 5, is read as
         * UNKNOWN so that unexpected codes do not fail.
         */
        @JvmStatic fun fromValue(value: Int): WorkflowStepCancelActionResultUnionType = when(value) {
            1 -> UNKNOWN
            2 -> EXPERIENCE_ACTION_RESULT
            else -> UNKNOWN
        }
    }
}
