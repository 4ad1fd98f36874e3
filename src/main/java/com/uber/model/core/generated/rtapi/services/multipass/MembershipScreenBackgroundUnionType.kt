/*
 * Lists the kinds of membership screen background, each with a wire name used by Gson and an
 * integer code.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(MembershipScreenBackgroundUnionType_GsonTypeAdapter::class)
enum class MembershipScreenBackgroundUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("lottieAnimation") LOTTIE_ANIMATION(2),
    @SerializedName("screenBackgroundImage") SCREEN_BACKGROUND_IMAGE(3);

    companion object {

        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            1 -> UNKNOWN
            2 -> LOTTIE_ANIMATION
            3 -> SCREEN_BACKGROUND_IMAGE
            else -> UNKNOWN
        }
    }
}
