package com.uber.model.core.generated.rtapi.models.offerviewv3

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import ny.c_2

enum class ElementV3UnionType(override val value: Int) : WireEnum {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "image")
    IMAGE(2),
    @c_2(a = "label")
    LABEL(3),
    @c_2(a = "pill")
    PILL(4),
    @c_2(a = "connectedElementList")
    CONNECTED_ELEMENT_LIST(5),
    @c_2(a = "horizontalElementList")
    HORIZONTAL_ELEMENT_LIST(6),
    @c_2(a = "tag")
    TAG(7),
    @c_2(a = "badge")
    BADGE(8),
    @c_2(a = "elementBadge")
    ELEMENT_BADGE(9),
    @c_2(a = "sdfElement")
    SDF_ELEMENT(10),
    @c_2(a = "elementTag")
    ELEMENT_TAG(11);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ElementV3UnionType =
            when (value) {
                // Each number must stay paired with its constant. Changing a pair changes how
                // existing data decodes.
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
            // The adapter delegates here so that decoding from the wire gets the same UNKNOWN
            // fallback.
            override fun fromValue(value: Int): ElementV3UnionType = ElementV3UnionType.fromValue(value)
        }
    }
}
