package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(FreightMessageCardMetadataUnionType_GsonTypeAdapter::class)
enum class FreightMessageCardMetadataUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "branchOnboardingMetadata")
    BRANCH_ONBOARDING_METADATA(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            1 -> UNKNOWN
            2 -> BRANCH_ONBOARDING_METADATA
            else -> UNKNOWN
        }
    }
}
