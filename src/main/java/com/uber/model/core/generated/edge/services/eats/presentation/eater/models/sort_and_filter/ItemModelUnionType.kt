package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

/**
 * Tells which member of [ItemModel] is set.
 */
@GsonSerializable(ItemModelUnionType_GsonTypeAdapter::class)
enum class ItemModelUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),

    @c_2(a = "buttonItem")
    BUTTON_ITEM(2),

    @c_2(a = "listItem")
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
