/*
 * Enumerates union member types, pairing each constant with the integer Wire writes on the
 * protobuf wire and the name Gson writes in JSON. Decoding goes through ADAPTER, which defers to
 * fromValue, so protobuf reads and direct lookups share one mapping. Numbers run from 1 to 41 with
 * no gaps. Any integer outside that range resolves to UNKNOWN instead of failing.
 */
package com.uber.model.core.generated.bindings.model

import com.google.gson.annotations.SerializedName
import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(BooleanBindingValueUnionType_GsonTypeAdapter::class)
enum class BooleanBindingValueUnionType(override val value: Int) : WireEnum {
    /**
     * UNKNOWN takes 1, not 0, so a zero read from the wire still lands here through the else
     * branch of fromValue, as does any number this enum does not list.
     */
    @SerializedName("unknown")
    UNKNOWN(1),
    /**
     * Gson reads and writes the SerializedName strings, not the constant names. Renaming a
     * constant therefore keeps JSON unchanged, while editing one of these strings does not.
     */
    @SerializedName("element")
    ELEMENT(2),
    @SerializedName("raw")
    RAW(3),
    @SerializedName("notBinding")
    NOT_BINDING(4),
    @SerializedName("composite")
    COMPOSITE(5),
    /**
     * Entries 6 through 15 are comparison and contains checks over the element types. Changing any
     * number here would make previously encoded data decode as a different case.
     */
    @SerializedName("integerComparison")
    INTEGER_COMPARISON(6),
    @SerializedName("doubleComparison")
    DOUBLE_COMPARISON(7),
    @SerializedName("stringComparison")
    STRING_COMPARISON(8),
    @SerializedName("indexAtBooleanList")
    INDEX_AT_BOOLEAN_LIST(9),
    @SerializedName("booleanListContains")
    BOOLEAN_LIST_CONTAINS(10),
    @SerializedName("integerListContains")
    INTEGER_LIST_CONTAINS(11),
    @SerializedName("doubleListContains")
    DOUBLE_LIST_CONTAINS(12),
    @SerializedName("stringListContains")
    STRING_LIST_CONTAINS(13),
    @SerializedName("genericComparison")
    GENERIC_COMPARISON(14),
    @SerializedName("genericListContains")
    GENERIC_LIST_CONTAINS(15),
    /**
     * Entries 16 to 25 are the null checks, with scalar types first and list types after, each in
     * boolean, integer, double, string, generic order.
     */
    @SerializedName("booleanIsNull")
    BOOLEAN_IS_NULL(16),
    @SerializedName("integerIsNull")
    INTEGER_IS_NULL(17),
    @SerializedName("doubleIsNull")
    DOUBLE_IS_NULL(18),
    @SerializedName("stringIsNull")
    STRING_IS_NULL(19),
    @SerializedName("genericIsNull")
    GENERIC_IS_NULL(20),
    @SerializedName("booleanListIsNull")
    BOOLEAN_LIST_IS_NULL(21),
    @SerializedName("integerListIsNull")
    INTEGER_LIST_IS_NULL(22),
    @SerializedName("doubleListIsNull")
    DOUBLE_LIST_IS_NULL(23),
    @SerializedName("stringListIsNull")
    STRING_LIST_IS_NULL(24),
    @SerializedName("genericListIsNull")
    GENERIC_LIST_IS_NULL(25),
    /**
     * List comparisons occupy 26 to 30, again in boolean, integer, double, string, generic order.
     */
    @SerializedName("booleanListComparison")
    BOOLEAN_LIST_COMPARISON(26),
    @SerializedName("integerListComparison")
    INTEGER_LIST_COMPARISON(27),
    @SerializedName("doubleListComparison")
    DOUBLE_LIST_COMPARISON(28),
    @SerializedName("stringListComparison")
    STRING_LIST_COMPARISON(29),
    @SerializedName("genericListComparison")
    GENERIC_LIST_COMPARISON(30),
    @SerializedName("nullBinding")
    NULL_BINDING(31),
    /**
     * Rich text and rich illustration each get a five-entry block, 32 to 36 and 37 to 41. Each
     * block covers comparison, list contains, null, list null and list comparison in that order.
     */
    @SerializedName("richTextComparison")
    RICH_TEXT_COMPARISON(32),
    @SerializedName("richTextListContains")
    RICH_TEXT_LIST_CONTAINS(33),
    @SerializedName("richTextIsNull")
    RICH_TEXT_IS_NULL(34),
    @SerializedName("richTextListIsNull")
    RICH_TEXT_LIST_IS_NULL(35),
    @SerializedName("richTextListComparison")
    RICH_TEXT_LIST_COMPARISON(36),
    @SerializedName("richIllustrationComparison")
    RICH_ILLUSTRATION_COMPARISON(37),
    @SerializedName("richIllustrationListContains")
    RICH_ILLUSTRATION_LIST_CONTAINS(38),
    @SerializedName("richIllustrationIsNull")
    RICH_ILLUSTRATION_IS_NULL(39),
    @SerializedName("richIllustrationListIsNull")
    RICH_ILLUSTRATION_LIST_IS_NULL(40),
    /**
     * The last constant ends in a semicolon because the enum body continues with the companion
     * object. A constant added after this one would take the next free number, 42.
     */
    @SerializedName("richIllustrationListComparison")
    RICH_ILLUSTRATION_LIST_COMPARISON(41);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BooleanBindingValueUnionType> = object : EnumAdapter<BooleanBindingValueUnionType>(BooleanBindingValueUnionType::class) {
            public override fun fromValue(value: Int): com.uber.model.core.generated.bindings.model.BooleanBindingValueUnionType {
                // this@Companion is required because inside the anonymous adapter a bare fromValue
                // would resolve to this override and recurse.
                return this@Companion.fromValue(value)
            }
        }
        @JvmStatic
        fun fromValue(value: Int): com.uber.model.core.generated.bindings.model.BooleanBindingValueUnionType {
            // This when mirrors the constructor numbers one to one. A constant added above without
            // a matching branch here would encode with its own number but decode as UNKNOWN.
            when (value) {
                1 -> {
                    return UNKNOWN
                }
                2 -> {
                    return ELEMENT
                }
                3 -> {
                    return RAW
                }
                4 -> {
                    return NOT_BINDING
                }
                5 -> {
                    return COMPOSITE
                }
                6 -> {
                    return INTEGER_COMPARISON
                }
                7 -> {
                    return DOUBLE_COMPARISON
                }
                8 -> {
                    return STRING_COMPARISON
                }
                9 -> {
                    return INDEX_AT_BOOLEAN_LIST
                }
                10 -> {
                    return BOOLEAN_LIST_CONTAINS
                }
                11 -> {
                    return INTEGER_LIST_CONTAINS
                }
                12 -> {
                    return DOUBLE_LIST_CONTAINS
                }
                13 -> {
                    return STRING_LIST_CONTAINS
                }
                14 -> {
                    return GENERIC_COMPARISON
                }
                15 -> {
                    return GENERIC_LIST_CONTAINS
                }
                16 -> {
                    return BOOLEAN_IS_NULL
                }
                17 -> {
                    return INTEGER_IS_NULL
                }
                18 -> {
                    return DOUBLE_IS_NULL
                }
                19 -> {
                    return STRING_IS_NULL
                }
                20 -> {
                    return GENERIC_IS_NULL
                }
                21 -> {
                    return BOOLEAN_LIST_IS_NULL
                }
                22 -> {
                    return INTEGER_LIST_IS_NULL
                }
                23 -> {
                    return DOUBLE_LIST_IS_NULL
                }
                24 -> {
                    return STRING_LIST_IS_NULL
                }
                25 -> {
                    return GENERIC_LIST_IS_NULL
                }
                26 -> {
                    return BOOLEAN_LIST_COMPARISON
                }
                27 -> {
                    return INTEGER_LIST_COMPARISON
                }
                28 -> {
                    return DOUBLE_LIST_COMPARISON
                }
                29 -> {
                    return STRING_LIST_COMPARISON
                }
                30 -> {
                    return GENERIC_LIST_COMPARISON
                }
                31 -> {
                    return NULL_BINDING
                }
                32 -> {
                    return RICH_TEXT_COMPARISON
                }
                33 -> {
                    return RICH_TEXT_LIST_CONTAINS
                }
                34 -> {
                    return RICH_TEXT_IS_NULL
                }
                35 -> {
                    return RICH_TEXT_LIST_IS_NULL
                }
                36 -> {
                    return RICH_TEXT_LIST_COMPARISON
                }
                37 -> {
                    return RICH_ILLUSTRATION_COMPARISON
                }
                38 -> {
                    return RICH_ILLUSTRATION_LIST_CONTAINS
                }
                39 -> {
                    return RICH_ILLUSTRATION_IS_NULL
                }
                40 -> {
                    return RICH_ILLUSTRATION_LIST_IS_NULL
                }
                // 41 is the highest listed number. For example, fromValue(42) or fromValue(-1)
                // falls to the else branch and returns UNKNOWN, so fromValue never throws.
                41 -> {
                    return RICH_ILLUSTRATION_LIST_COMPARISON
                }
                else -> return UNKNOWN
            }
        }
    }
}
