/*
 * Lists the four tags that select a config alternative. Each tag has an integer code and a JSON
 * name.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(MembershipWebviewConfigUnionType_GsonTypeAdapter::class)
enum class MembershipWebviewConfigUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("toolkit")
    TOOLKIT(2),
    @SerializedName("presidio")
    PRESIDIO(3),
    @SerializedName("unknown_fallback")
    UNKNOWN_FALLBACK(4);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): MembershipWebviewConfigUnionType {
            // Codes outside 1–4, such as 0 or 7, map to UNKNOWN_FALLBACK instead of throwing.
            return when (value) {
                1 -> UNKNOWN
                2 -> TOOLKIT
                3 -> PRESIDIO
                4 -> UNKNOWN_FALLBACK
                else -> UNKNOWN_FALLBACK
            }
        }
    }
}
