package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(AgreementMetadataUnionType_GsonTypeAdapter::class)
enum class AgreementMetadataUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "thirdPartyBrokerAgreementMetadata")
    THIRD_PARTY_BROKER_AGREEMENT_METADATA(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): AgreementMetadataUnionType = when (value) {
            1 -> UNKNOWN
            2 -> THIRD_PARTY_BROKER_AGREEMENT_METADATA
            else -> UNKNOWN
        }
    }
}
