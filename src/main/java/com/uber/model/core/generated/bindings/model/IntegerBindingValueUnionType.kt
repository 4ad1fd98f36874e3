/*
 * Names which kind of integer binding a union value holds, with one code per kind for protobuf and
 * one for JSON. Each constant carries its wire number through WireEnum.value and its JSON spelling
 * through SerializedName. ADAPTER lets Wire decode numbers by deferring to the companion
 * fromValue, so both paths share one mapping that sends anything unlisted to UNKNOWN.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

/**
 * Gson handling is delegated to the named type adapter class, while protobuf handling uses ADAPTER
 * below.
 */
@GsonSerializable(IntegerBindingValueUnionType_GsonTypeAdapter::class)
enum class IntegerBindingValueUnionType(override val value: Int) : WireEnum {
    /**
     * Numbers run contiguously from 1 to 19; a new constant needs both a number here and a
     * matching branch in fromValue, or decoding its number yields UNKNOWN.
     */
    @SerializedName(value = "unknown") UNKNOWN(1),
    @SerializedName(value = "element") ELEMENT(2),
    @SerializedName(value = "raw") RAW(3),
    @SerializedName(value = "composite") COMPOSITE(4),
    @SerializedName(value = "conditional") CONDITIONAL(5),
    @SerializedName(value = "indexAtIntegerList") INDEX_AT_INTEGER_LIST(6),
    @SerializedName(value = "sizeOfBooleanList") SIZE_OF_BOOLEAN_LIST(7),
    @SerializedName(value = "sizeOfIntegerList") SIZE_OF_INTEGER_LIST(8),
    @SerializedName(value = "sizeOfDoubleList") SIZE_OF_DOUBLE_LIST(9),
    @SerializedName(value = "sizeOfStringList") SIZE_OF_STRING_LIST(10),
    @SerializedName(value = "reducedIntegerList") REDUCED_INTEGER_LIST(11),
    @SerializedName(value = "sizeOfGenericList") SIZE_OF_GENERIC_LIST(12),
    @SerializedName(value = "stringLength") STRING_LENGTH(13),
    @SerializedName(value = "roundedInteger") ROUNDED_INTEGER(14),
    @SerializedName(value = "castedDouble") CASTED_DOUBLE(15),
    @SerializedName(value = "nullBinding") NULL_BINDING(16),
    @SerializedName(value = "sizeOfRichTextList") SIZE_OF_RICH_TEXT_LIST(17),
    @SerializedName(value = "richTextLength") RICH_TEXT_LENGTH(18),
    @SerializedName(value = "sizeOfRichIllustrationList") SIZE_OF_RICH_ILLUSTRATION_LIST(19);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IntegerBindingValueUnionType> =
            object : EnumAdapter<IntegerBindingValueUnionType>(IntegerBindingValueUnionType::class) {
                // Wire calls this for each decoded enum number, and it hands off to the companion
                // lookup.
                public override fun fromValue(i: Int): IntegerBindingValueUnionType {
                    return IntegerBindingValueUnionType.fromValue(i)
                }
            }

        // Unmapped values fall back to UNKNOWN.
        @JvmStatic
        fun fromValue(i: Int): IntegerBindingValueUnionType {
            // Example: fromValue(7) returns SIZE_OF_BOOLEAN_LIST, while 0, a negative number or 20
            // falls through to the else branch.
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
