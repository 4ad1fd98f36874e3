/*
 * Maps each kind of trailing content that a list heading can carry to a wire integer from 1 to 6
 * and to a JSON name for Gson. Decoding by the proto ADAPTER and direct lookups both go through
 * fromValue, so the two share one mapping. Any integer outside 1 to 6 resolves to UNKNOWN instead
 * of failing.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.google.gson.annotations.SerializedName
import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ListHeadingViewmodelTrailingContentUnionType_GsonTypeAdapter::class)
enum class ListHeadingViewmodelTrailingContentUnionType(override val value: Int) : WireEnum {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("textButtonTrailingContent")
    TEXT_BUTTON_TRAILING_CONTENT(2),
    @SerializedName("iconButtonTrailingContent")
    ICON_BUTTON_TRAILING_CONTENT(3),
    @SerializedName("labelTrailingContent")
    LABEL_TRAILING_CONTENT(4),
    @SerializedName("twoLabelsTrailingContent")
    TWO_LABELS_TRAILING_CONTENT(5),
    @SerializedName("customButtonTrailingContent")
    CUSTOM_BUTTON_TRAILING_CONTENT(6),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListHeadingViewmodelTrailingContentUnionType> = object : EnumAdapter<ListHeadingViewmodelTrailingContentUnionType>(ListHeadingViewmodelTrailingContentUnionType::class) {
            override fun fromValue(value: Int): ListHeadingViewmodelTrailingContentUnionType {
                return ListHeadingViewmodelTrailingContentUnionType.fromValue(value);
            }
        }

        // Values without a matching constant fall back to UNKNOWN.
        @JvmStatic
        fun fromValue(value: Int): ListHeadingViewmodelTrailingContentUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> TEXT_BUTTON_TRAILING_CONTENT
                3 -> ICON_BUTTON_TRAILING_CONTENT
                4 -> LABEL_TRAILING_CONTENT
                5 -> TWO_LABELS_TRAILING_CONTENT
                6 -> CUSTOM_BUTTON_TRAILING_CONTENT
                else -> UNKNOWN
            }
        }
    }
}
