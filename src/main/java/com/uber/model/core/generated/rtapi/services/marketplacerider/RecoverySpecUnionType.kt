/*
 * Lists the variants a RecoverySpec can carry, each with a numeric code and a serialized name.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(RecoverySpecUnionType_GsonTypeAdapter::class)
enum class RecoverySpecUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("returnToSenderSpec") RETURN_TO_SENDER_SPEC(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            1 -> UNKNOWN
            2 -> RETURN_TO_SENDER_SPEC
            else -> UNKNOWN
        }
    }
}
