/*
 * Enumerates the seven kinds a DataBinding can be tagged with, giving each a JSON name through
 * @SerializedName and an integer code. fromValue maps a code back to its constant.
 */
package com.uber.model.core.generated.rich_object_references.model

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(DataBindingUnionType_GsonTypeAdapter::class)
enum class DataBindingUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("booleanBinding")
    BOOLEAN_BINDING(2),

    @SerializedName("integerBinding")
    INTEGER_BINDING(3),

    @SerializedName("doubleBinding")
    DOUBLE_BINDING(4),

    @SerializedName("stringBinding")
    STRING_BINDING(5),

    @SerializedName("richTextBinding")
    RICH_TEXT_BINDING(6),

    @SerializedName("richIllustrationBinding")
    RICH_ILLUSTRATION_BINDING(7),

    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int) : DataBindingUnionType {

            // Any code outside 1..7, for example 0 or 8, falls back to UNKNOWN instead of
            // throwing.
            return when (value) {
                1 -> UNKNOWN
                2 -> BOOLEAN_BINDING
                3 -> INTEGER_BINDING
                4 -> DOUBLE_BINDING
                5 -> STRING_BINDING
                6 -> RICH_TEXT_BINDING
                7 -> RICH_ILLUSTRATION_BINDING
                else -> UNKNOWN
            }
        }
    }
}
