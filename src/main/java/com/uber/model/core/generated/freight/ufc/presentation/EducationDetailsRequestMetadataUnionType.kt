/*
 * Lists the kinds of metadata the union can hold, each with a @SerializedName wire string and a
 * fixed integer code that fromValue turns back into a constant.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(EducationDetailsRequestMetadataUnionType_GsonTypeAdapter::class)
enum class EducationDetailsRequestMetadataUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "thirdPartyBrokerAgreementMetadata")
    THIRD_PARTY_BROKER_AGREEMENT_METADATA(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): EducationDetailsRequestMetadataUnionType = when (value) {
            1 -> UNKNOWN
            2 -> THIRD_PARTY_BROKER_AGREEMENT_METADATA
            else -> UNKNOWN
        }
    }
}
