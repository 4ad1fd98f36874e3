/*
 * Lists the asset kinds, each with a wire name given by SerializedName and an Int code.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(MembershipLottieAssetUnionType_GsonTypeAdapter::class)
enum class MembershipLottieAssetUnionType(val value: Int) {

    @SerializedName(value = "unknown")
    UNKNOWN(1),

    @SerializedName(value = "url")
    URL(2),

    @SerializedName(value = "jsonData")
    JSON_DATA(3);

    companion object {

        @JvmStatic
        fun fromValue(value: Int): MembershipLottieAssetUnionType {
            // Codes outside 1–3, such as 0 or 4, map to UNKNOWN instead of throwing.
            return when (value) {
                1 -> UNKNOWN
                2 -> URL
                3 -> JSON_DATA
                else -> UNKNOWN
            }
        }
    }
}
