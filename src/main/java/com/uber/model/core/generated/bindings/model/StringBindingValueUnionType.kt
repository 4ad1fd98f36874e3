/*
 * Lists the kinds a StringBindingValue union can hold, each with a wire number from 1 to 12 and a
 * JSON name set by SerializedName. fromValue and the companion ADAPTER turn wire integers back
 * into constants, falling back to UNKNOWN.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(StringBindingValueUnionType_GsonTypeAdapter::class)
enum class StringBindingValueUnionType(override val value: Int) : WireEnum {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "element")
    ELEMENT(2),
    @SerializedName(value = "raw")
    RAW(3),
    @SerializedName(value = "template")
    TEMPLATE(4),
    @SerializedName(value = "conditional")
    CONDITIONAL(5),
    @SerializedName(value = "indexAtStringList")
    INDEX_AT_STRING_LIST(6),
    @SerializedName(value = "joinedStringList")
    JOINED_STRING_LIST(7),
    @SerializedName(value = "transformedString")
    TRANSFORMED_STRING(8),
    @SerializedName(value = "substring")
    SUBSTRING(9),
    @SerializedName(value = "formattedInteger")
    FORMATTED_INTEGER(10),
    @SerializedName(value = "formattedDouble")
    FORMATTED_DOUBLE(11),
    @SerializedName(value = "nullBinding")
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
            // Delegates to the companion fromValue, so decoding through ADAPTER never yields null
            // and gets the same UNKNOWN fallback.
            override fun fromValue(value: Int) = StringBindingValueUnionType.fromValue(value)
        }
    }
}
