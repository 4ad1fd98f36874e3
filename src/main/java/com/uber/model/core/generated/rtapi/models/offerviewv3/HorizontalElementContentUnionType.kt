package com.uber.model.core.generated.rtapi.models.offerviewv3

import com.google.gson.annotations.SerializedName

/**
 * Which member of HorizontalElementContent is set. value is the member's field tag; the JSON names are the member
 * names.
 */
enum class HorizontalElementContentUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("image")
    IMAGE(2),
    @SerializedName("label")
    LABEL(3),
    @SerializedName("pill")
    PILL(4),
    @SerializedName("tag")
    TAG(5),
    @SerializedName("badge")
    BADGE(6),
    @SerializedName("elementBadge")
    ELEMENT_BADGE(7),
    @SerializedName("elementTag")
    ELEMENT_TAG(8);

    companion object {
        /** The constant for a field tag, or null for a tag that names no member. */
        @JvmStatic
        fun fromValue(value: Int): HorizontalElementContentUnionType? {
            return when (value) {
                1 -> UNKNOWN
                2 -> IMAGE
                3 -> LABEL
                4 -> PILL
                5 -> TAG
                6 -> BADGE
                7 -> ELEMENT_BADGE
                8 -> ELEMENT_TAG
                else -> null
            }
        }
    }
}
