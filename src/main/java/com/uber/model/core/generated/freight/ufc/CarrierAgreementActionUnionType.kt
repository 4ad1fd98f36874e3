/*
 * Tag enum naming which member of the agreement-action union is set. Each constant carries an
 * integer wire value and a serialized name.
 */
package com.uber.model.core.generated.freight.ufc

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

/** Describes agreement step union payload type  */
@GsonSerializable(CarrierAgreementActionUnionType_GsonTypeAdapter::class)
enum class CarrierAgreementActionUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("agreeToAgreement")
    AGREE_TO_AGREEMENT(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): CarrierAgreementActionUnionType {
            // Any unmatched number falls back to UNKNOWN; for example, 0 or 3 returns UNKNOWN.
            when (value) {
                1 -> return UNKNOWN
                2 -> return AGREE_TO_AGREEMENT
                else -> return UNKNOWN
            }
        }
    }
}
