/*
 * Tags which member of an ItemModel is meant, each with a numeric value that fromValue maps back
 * to the constant.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Tells which member of [ItemModel] is set.
 */
@GsonSerializable(ItemModelUnionType_GsonTypeAdapter::class)
enum class ItemModelUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("buttonItem")
    BUTTON_ITEM(2),

    @SerializedName("listItem")
    LIST_ITEM(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when(value) {
            1 -> UNKNOWN
            2 -> BUTTON_ITEM
            3 -> LIST_ITEM
            else -> UNKNOWN
        }
    }
}
