/*
 * Names the two cases of the cancel action experience tag, UNKNOWN and ALERT. Each has an int code
 * and a JSON name from @SerializedName.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(WorkflowStepCancelActionExperienceUnionType_GsonTypeAdapter::class)
enum class WorkflowStepCancelActionExperienceUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("alert")
    ALERT(2);

    companion object {
        /**
         * Any code other than 1 or 2, for example -1 or 3, resolves to UNKNOWN rather than
         * throwing.
         */
        @JvmStatic fun fromValue(value: Int): WorkflowStepCancelActionExperienceUnionType = when(value) {
            1 -> UNKNOWN
            2 -> ALERT
            else -> UNKNOWN
        }
    }
}
