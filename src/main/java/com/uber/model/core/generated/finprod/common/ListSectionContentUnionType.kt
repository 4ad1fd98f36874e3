/*
 * Names which ListSectionContent list is in use, each with a JSON name from SerializedName and an
 * integer code.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(ListSectionContentUnionType_GsonTypeAdapter::class)
enum class ListSectionContentUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("listItems") LIST_ITEMS(2),
    @SerializedName("listSections") LIST_SECTIONS(3),
    @SerializedName("cards") CARDS(4);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            1 -> UNKNOWN
            2 -> LIST_ITEMS
            3 -> LIST_SECTIONS
            4 -> CARDS
            else -> UNKNOWN
        }
    }
}
