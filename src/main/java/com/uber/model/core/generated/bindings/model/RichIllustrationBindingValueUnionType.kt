/*
 * Lists the kinds that a RichIllustrationBindingValue union can hold. Each kind has a protobuf
 * integer for Wire and a SerializedName string for Gson JSON, and ADAPTER decodes the integers
 * through fromValue.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

import com.google.gson.annotations.SerializedName

@GsonSerializable(RichIllustrationBindingValueUnionType_GsonTypeAdapter::class)
enum class RichIllustrationBindingValueUnionType(override val value: Int) : WireEnum {
    /**
     * JSON uses these lower camel case strings rather than the constant names, so a constant can
     * be renamed without changing its JSON form.
     */
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("element")
    ELEMENT(2),
    @SerializedName("raw")
    RAW(3),
    @SerializedName("conditional")
    CONDITIONAL(4),
    @SerializedName("indexAtRichIllustrationList")
    INDEX_AT_RICH_ILLUSTRATION_LIST(5),
    @SerializedName("nullBinding")
    NULL_BINDING(6);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RichIllustrationBindingValueUnionType> = object :
            EnumAdapter<RichIllustrationBindingValueUnionType>(RichIllustrationBindingValueUnionType::class) {
            override fun fromValue(value: Int): RichIllustrationBindingValueUnionType? = RichIllustrationBindingValueUnionType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): RichIllustrationBindingValueUnionType = when (value) {
            1 -> UNKNOWN
            2 -> ELEMENT
            3 -> RAW
            4 -> CONDITIONAL
            5 -> INDEX_AT_RICH_ILLUSTRATION_LIST
            6 -> NULL_BINDING
            else -> UNKNOWN
        }
    }
}
