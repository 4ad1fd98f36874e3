/*
 * Names the member of TrailerNumberV2VerifyType that is meant to be set. Each constant carries an
 * integer code and the JSON name given by SerializedName.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(TrailerNumberV2VerifyTypeUnionType_GsonTypeAdapter::class)
enum class TrailerNumberV2VerifyTypeUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("trailerNumberV2Verified") TRAILER_NUMBER_V2_VERIFIED(2),
    @SerializedName("TrailerNumberV2NotVerified") TRAILER_NUMBER_V2_NOT_VERIFIED(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): TrailerNumberV2VerifyTypeUnionType {  return when (value) {
                1 -> UNKNOWN
                2 -> TRAILER_NUMBER_V2_VERIFIED
                3 -> TRAILER_NUMBER_V2_NOT_VERIFIED
                else -> UNKNOWN
            }
        }
    }
}
