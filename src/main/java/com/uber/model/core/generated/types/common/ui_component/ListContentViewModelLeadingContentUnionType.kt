/*
 * Names which member of ListContentViewModelLeadingContent is active, each with an int that is
 * also that member's protobuf tag. Gson uses the @SerializedName strings through its own adapter,
 * while ADAPTER and fromValue work with the ints.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

/**
 * Which member of ListContentViewModelLeadingContent is set. The values double as the members' field tags.
 */
@GsonSerializable(ListContentViewModelLeadingContentUnionType_GsonTypeAdapter::class)
enum class ListContentViewModelLeadingContentUnionType(override val value: Int) : WireEnum {
    /**
     * These strings, not the constant names, are the JSON form; changing one changes what the Gson
     * adapter reads and writes.
     */
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "illustrationContent")
    ILLUSTRATION_CONTENT(2),
    @SerializedName(value = "progressContent")
    PROGRESS_CONTENT(3),
    @SerializedName(value = "checkmarkContent")
    CHECKMARK_CONTENT(4),
    @SerializedName(value = "radioContent")
    RADIO_CONTENT(5);

    companion object {
        /**
         * Encodes each constant as its int value and decodes through fromValue below.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ListContentViewModelLeadingContentUnionType> =
            object : EnumAdapter<ListContentViewModelLeadingContentUnionType>(ListContentViewModelLeadingContentUnionType::class) {
                override fun fromValue(value: Int): ListContentViewModelLeadingContentUnionType = ListContentViewModelLeadingContentUnionType.fromValue(value)
            }

        /**
         * Any value not listed, including 1, 0 or 9, yields UNKNOWN instead of throwing.
         */
        @JvmStatic
        fun fromValue(value: Int): ListContentViewModelLeadingContentUnionType = when (value) {
            2 -> ILLUSTRATION_CONTENT
            3 -> PROGRESS_CONTENT
            4 -> CHECKMARK_CONTENT
            5 -> RADIO_CONTENT
            else -> UNKNOWN
        }
    }
}
