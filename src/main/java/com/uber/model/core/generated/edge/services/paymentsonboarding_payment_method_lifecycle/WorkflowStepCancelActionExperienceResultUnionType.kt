/*
 * Names the two cases of the experience-result tag. Each constant carries an int code, and
 * @SerializedName gives the string used in JSON.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(WorkflowStepCancelActionExperienceResultUnionType_GsonTypeAdapter::class)
enum class WorkflowStepCancelActionExperienceResultUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("alertResult")
    ALERT_RESULT(2);

    companion object {
        /**
         * Maps codes back to constants: 1 gives UNKNOWN and 2 gives ALERT_RESULT, while any other
         * number, such as 0 or 7, also falls back to UNKNOWN instead of failing.
         */
        @JvmStatic fun fromValue(value: Int): WorkflowStepCancelActionExperienceResultUnionType = when(value) {
            1 -> UNKNOWN
            2 -> ALERT_RESULT
            else -> UNKNOWN
        }
    }
}
