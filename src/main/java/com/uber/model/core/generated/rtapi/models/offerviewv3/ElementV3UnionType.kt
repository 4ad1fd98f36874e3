/*
 * Lists the kinds of element a union can hold, each with its wire number and the JSON name Gson
 * uses for it. The companion fromValue maps numbers to constants, and the adapter decodes through
 * it, so any number outside 1 to 11 becomes UNKNOWN instead of failing.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3

import com.google.gson.annotations.SerializedName
import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

enum class ElementV3UnionType(override val value: Int) : WireEnum {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("image")
    IMAGE(2),
    @SerializedName("label")
    LABEL(3),
    @SerializedName("pill")
    PILL(4),
    @SerializedName("connectedElementList")
    CONNECTED_ELEMENT_LIST(5),
    @SerializedName("horizontalElementList")
    HORIZONTAL_ELEMENT_LIST(6),
    @SerializedName("tag")
    TAG(7),
    @SerializedName("badge")
    BADGE(8),
    @SerializedName("elementBadge")
    ELEMENT_BADGE(9),
    @SerializedName("sdfElement")
    SDF_ELEMENT(10),
    @SerializedName("elementTag")
    ELEMENT_TAG(11);

    companion object {
        /**
         * UNKNOWN has the value 1, not 0. Inputs such as 0, 12 or -1 fall through to UNKNOWN, so
         * an unrecognized number cannot be told apart from a real 1.
         */
        @JvmStatic
        fun fromValue(value: Int): ElementV3UnionType =
            when (value) {
                1 -> UNKNOWN
                2 -> IMAGE
                3 -> LABEL
                4 -> PILL
                5 -> CONNECTED_ELEMENT_LIST
                6 -> HORIZONTAL_ELEMENT_LIST
                7 -> TAG
                8 -> BADGE
                9 -> ELEMENT_BADGE
                10 -> SDF_ELEMENT
                11 -> ELEMENT_TAG
                else -> UNKNOWN
        }

        @JvmField
        val ADAPTER: ProtoAdapter<ElementV3UnionType> = object : EnumAdapter<ElementV3UnionType>(
            ElementV3UnionType::class
        ) {
            // Sends wire decoding through the companion mapping, so unrecognized numbers decode as
            // UNKNOWN.
            override fun fromValue(value: Int): ElementV3UnionType = ElementV3UnionType.fromValue(value)
        }
    }
}
