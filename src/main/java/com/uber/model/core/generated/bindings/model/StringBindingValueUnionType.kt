package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(StringBindingValueUnionType_GsonTypeAdapter::class)
enum class StringBindingValueUnionType(override val value: Int) : WireEnum {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "element")
    ELEMENT(2),
    @c_2(a = "raw")
    RAW(3),
    @c_2(a = "template")
    TEMPLATE(4),
    @c_2(a = "conditional")
    CONDITIONAL(5),
    @c_2(a = "indexAtStringList")
    INDEX_AT_STRING_LIST(6),
    @c_2(a = "joinedStringList")
    JOINED_STRING_LIST(7),
    @c_2(a = "transformedString")
    TRANSFORMED_STRING(8),
    @c_2(a = "substring")
    SUBSTRING(9),
    @c_2(a = "formattedInteger")
    FORMATTED_INTEGER(10),
    @c_2(a = "formattedDouble")
    FORMATTED_DOUBLE(11),
    @c_2(a = "nullBinding")
    NULL_BINDING(12);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            1 -> UNKNOWN
            2 -> ELEMENT
            3 -> RAW
            4 -> TEMPLATE
            5 -> CONDITIONAL
            6 -> INDEX_AT_STRING_LIST
            7 -> JOINED_STRING_LIST
            8 -> TRANSFORMED_STRING
            9 -> SUBSTRING
            10 -> FORMATTED_INTEGER
            11 -> FORMATTED_DOUBLE
            12 -> NULL_BINDING
            else -> UNKNOWN
        }

        @JvmField
        val ADAPTER: ProtoAdapter<StringBindingValueUnionType> = object : EnumAdapter<StringBindingValueUnionType>(StringBindingValueUnionType::class) {
            // Routes decoding through the lenient mapping above, so no number read from the wire
            // fails here.
            override fun fromValue(value: Int) = StringBindingValueUnionType.fromValue(value)
        }
    }
}
