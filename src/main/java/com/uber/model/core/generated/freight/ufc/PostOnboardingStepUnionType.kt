package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(PostOnboardingStepUnionType_GsonTypeAdapter::class)
enum class PostOnboardingStepUnionType(val `value`: Int) {
    @c_2(a = "unknown") UNKNOWN(1),
    @c_2(a = "pendingEmailStep") PENDING_EMAIL_STEP(2),
    @c_2(a = "carrierAgreementStep") CARRIER_AGREEMENT_STEP(3),
    @c_2(a = "complianceViolationStep") COMPLIANCE_VIOLATION_STEP(4),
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
