/*
 * Lists the kinds a rich text binding value can take, each with a fixed wire number and a Gson
 * name from SerializedName. Decoding from the wire and from plain ints both go through fromValue.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.WireEnum
import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(RichTextBindingValueUnionType_GsonTypeAdapter::class)
enum class RichTextBindingValueUnionType(override val value: Int) : WireEnum {
    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("element")
    ELEMENT(2),

    @SerializedName("raw")
    RAW(3),

    @SerializedName("styledString")
    STYLED_STRING(4),

    @SerializedName("conditional")
    CONDITIONAL(5),

    @SerializedName("joinedRichTextList")
    JOINED_RICH_TEXT_LIST(6),

    @SerializedName("indexAtRichTextList")
    INDEX_AT_RICH_TEXT_LIST(7),

    @SerializedName("nullBinding")
    NULL_BINDING(8);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RichTextBindingValueUnionType> = object : EnumAdapter<RichTextBindingValueUnionType>(RichTextBindingValueUnionType::class) {
            // This delegates to the companion fromValue, which never returns null, so the adapter
            // always yields a constant.
            override fun fromValue(value: Int): RichTextBindingValueUnionType? = RichTextBindingValueUnionType.fromValue(value)
        }

        // Values outside the known range map to UNKNOWN.
        @JvmStatic
        fun fromValue(value: Int): RichTextBindingValueUnionType = when (value) {
            // For example, fromValue(4) gives STYLED_STRING, while 0 or 9 fall through to the else
            // branch.
            1 -> UNKNOWN
            2 -> ELEMENT
            3 -> RAW
            4 -> STYLED_STRING
            5 -> CONDITIONAL
            6 -> JOINED_RICH_TEXT_LIST
            7 -> INDEX_AT_RICH_TEXT_LIST
            8 -> NULL_BINDING
            else -> UNKNOWN
        }
    }
}
