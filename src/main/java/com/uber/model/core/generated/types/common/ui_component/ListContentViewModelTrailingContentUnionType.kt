/*
 * Enumerates the kinds of trailing content a ListContentViewModelTrailingContent can hold. Each
 * constant gets an integer value for protobuf encoding and a JSON name for the Gson adapter named
 * in its annotation. fromValue turns an integer back into a constant, and ADAPTER routes protobuf
 * decoding through fromValue, so every decoded integer yields some constant.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

/**
 * Which member of ListContentViewModelTrailingContent is set. The values double as the members' field tags.
 */
@GsonSerializable(ListContentViewModelTrailingContentUnionType_GsonTypeAdapter::class)
enum class ListContentViewModelTrailingContentUnionType(override val value: Int) : WireEnum {
    /**
     * These SerializedName strings are what the Gson adapter reads by reflection and uses as the
     * JSON form, so renaming one changes the JSON for that constant.
     */
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "labelContent")
    LABEL_CONTENT(2),
    @SerializedName(value = "illustrationContent")
    ILLUSTRATION_CONTENT(3),
    @SerializedName(value = "actionContent")
    ACTION_CONTENT(4),
    @SerializedName(value = "checkmarkContent")
    CHECKMARK_CONTENT(5),
    @SerializedName(value = "switchContent")
    SWITCH_CONTENT(6),
    @SerializedName(value = "twoLabelContent")
    TWO_LABEL_CONTENT(7),
    @SerializedName(value = "twoButtonContent")
    TWO_BUTTON_CONTENT(8),
    @SerializedName(value = "radioContent")
    RADIO_CONTENT(9),
    @SerializedName(value = "buttonContent")
    BUTTON_CONTENT(10),
    @SerializedName(value = "chevron")
    CHEVRON(11);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListContentViewModelTrailingContentUnionType> =
            object : EnumAdapter<ListContentViewModelTrailingContentUnionType>(ListContentViewModelTrailingContentUnionType::class) {
                // Delegating here keeps protobuf decoding and direct callers on the same mapping,
                // and since fromValue never returns null the adapter always gets a constant.
                override fun fromValue(value: Int): ListContentViewModelTrailingContentUnionType = ListContentViewModelTrailingContentUnionType.fromValue(value)
            }

        @JvmStatic
        fun fromValue(value: Int): ListContentViewModelTrailingContentUnionType = when (value) {
            2 -> LABEL_CONTENT
            3 -> ILLUSTRATION_CONTENT
            4 -> ACTION_CONTENT
            5 -> CHECKMARK_CONTENT
            6 -> SWITCH_CONTENT
            7 -> TWO_LABEL_CONTENT
            8 -> TWO_BUTTON_CONTENT
            9 -> RADIO_CONTENT
            10 -> BUTTON_CONTENT
            11 -> CHEVRON
            else -> UNKNOWN
        }
    }
}
