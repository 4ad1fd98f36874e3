package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(IntegerBindingValueUnionType_GsonTypeAdapter::class)
enum class IntegerBindingValueUnionType(override val value: Int) : WireEnum {
    /**
     * The numbers are the wire values, running from 1 to 19 with no 0. Renumbering a case changes
     * how data already encoded decodes.
     */
    @c_2(a = "unknown") UNKNOWN(1),
    @c_2(a = "element") ELEMENT(2),
    @c_2(a = "raw") RAW(3),
    @c_2(a = "composite") COMPOSITE(4),
    @c_2(a = "conditional") CONDITIONAL(5),
    @c_2(a = "indexAtIntegerList") INDEX_AT_INTEGER_LIST(6),
    @c_2(a = "sizeOfBooleanList") SIZE_OF_BOOLEAN_LIST(7),
    @c_2(a = "sizeOfIntegerList") SIZE_OF_INTEGER_LIST(8),
    @c_2(a = "sizeOfDoubleList") SIZE_OF_DOUBLE_LIST(9),
    @c_2(a = "sizeOfStringList") SIZE_OF_STRING_LIST(10),
    @c_2(a = "reducedIntegerList") REDUCED_INTEGER_LIST(11),
    @c_2(a = "sizeOfGenericList") SIZE_OF_GENERIC_LIST(12),
    @c_2(a = "stringLength") STRING_LENGTH(13),
    @c_2(a = "roundedInteger") ROUNDED_INTEGER(14),
    @c_2(a = "castedDouble") CASTED_DOUBLE(15),
    @c_2(a = "nullBinding") NULL_BINDING(16),
    @c_2(a = "sizeOfRichTextList") SIZE_OF_RICH_TEXT_LIST(17),
    @c_2(a = "richTextLength") RICH_TEXT_LENGTH(18),
    @c_2(a = "sizeOfRichIllustrationList") SIZE_OF_RICH_ILLUSTRATION_LIST(19);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IntegerBindingValueUnionType> =
            object : EnumAdapter<IntegerBindingValueUnionType>(IntegerBindingValueUnionType::class) {
                // This delegates to the companion fromValue, so proto decoding and direct callers
                // map numbers the same way.
                public override fun fromValue(i: Int): IntegerBindingValueUnionType {
                    return IntegerBindingValueUnionType.fromValue(i)
                }
            }

        // Unmapped values fall back to UNKNOWN.
        @JvmStatic
        fun fromValue(i: Int): IntegerBindingValueUnionType {
            // This never throws. For example, 0, 20 and negative numbers all become UNKNOWN, which
            // then encodes back as 1, so the original number is lost on a round trip.
            return when (i) {
                1 -> UNKNOWN
                2 -> ELEMENT
                3 -> RAW
                4 -> COMPOSITE
                5 -> CONDITIONAL
                6 -> INDEX_AT_INTEGER_LIST
                7 -> SIZE_OF_BOOLEAN_LIST
                8 -> SIZE_OF_INTEGER_LIST
                9 -> SIZE_OF_DOUBLE_LIST
                10 -> SIZE_OF_STRING_LIST
                11 -> REDUCED_INTEGER_LIST
                12 -> SIZE_OF_GENERIC_LIST
                13 -> STRING_LENGTH
                14 -> ROUNDED_INTEGER
                15 -> CASTED_DOUBLE
                16 -> NULL_BINDING
                17 -> SIZE_OF_RICH_TEXT_LIST
                18 -> RICH_TEXT_LENGTH
                19 -> SIZE_OF_RICH_ILLUSTRATION_LIST
                else -> UNKNOWN
            }
        }
    }
}
