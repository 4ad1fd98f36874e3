/*
 * Lists the cases FreightMessageCardMetadata can hold, pairing each with the string name Gson uses
 * and an integer code.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(FreightMessageCardMetadataUnionType_GsonTypeAdapter::class)
enum class FreightMessageCardMetadataUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "branchOnboardingMetadata")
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
