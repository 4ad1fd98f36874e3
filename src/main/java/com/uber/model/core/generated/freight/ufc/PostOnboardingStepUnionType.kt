/*
 * Lists the union tags for PostOnboardingStep. Each constant has a Gson wire name from
 * SerializedName and an integer code. fromValue turns codes back into constants.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(PostOnboardingStepUnionType_GsonTypeAdapter::class)
enum class PostOnboardingStepUnionType(val `value`: Int) {
    @SerializedName(value = "unknown") UNKNOWN(1),
    @SerializedName(value = "pendingEmailStep") PENDING_EMAIL_STEP(2),
    @SerializedName(value = "carrierAgreementStep") CARRIER_AGREEMENT_STEP(3),
    @SerializedName(value = "complianceViolationStep") COMPLIANCE_VIOLATION_STEP(4),
    ;

    companion object {
        @JvmStatic
        fun fromValue(`value`: Int): PostOnboardingStepUnionType = when (`value`) {
            1 -> UNKNOWN
            2 -> PENDING_EMAIL_STEP
            3 -> CARRIER_AGREEMENT_STEP
            4 -> COMPLIANCE_VIOLATION_STEP
            else -> UNKNOWN
        }
    }
}
