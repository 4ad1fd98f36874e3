/*
 * Maps the integer wire values 1 to 3 onto the three constants, and Gson names come from the
 * SerializedName annotations; ADAPTER hands decoding to fromValue.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3

import com.google.gson.annotations.SerializedName
import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

enum class ElementAnimationUnionType(override val value: Int) : WireEnum {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("fillAnimation") FILL_ANIMATION(2),
    @SerializedName("borderAnimation") BORDER_ANIMATION(3);

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<ElementAnimationUnionType> = object : EnumAdapter<ElementAnimationUnionType>(ElementAnimationUnionType::class) {
            public override fun fromValue(value: Int) = ElementAnimationUnionType.fromValue(value)
        }

        /**
         * Any value outside 1 to 3, such as 0 or 7, maps to UNKNOWN instead of throwing, so an
         * unrecognised number cannot be told apart from a real 1.
         */
        @JvmStatic fun fromValue(value: Int): ElementAnimationUnionType = when(value) {
            1 -> UNKNOWN
            2 -> FILL_ANIMATION
            3 -> BORDER_ANIMATION
            else -> ElementAnimationUnionType.UNKNOWN
        }
    }
}
