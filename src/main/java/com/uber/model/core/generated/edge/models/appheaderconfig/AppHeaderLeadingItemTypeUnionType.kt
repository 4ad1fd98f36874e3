/*
 * Tags which branch of AppHeaderLeadingItemType is set. Each constant carries a JSON name for Gson
 * and a separate integer code that fromValue maps back.
 */
package com.uber.model.core.generated.edge.models.appheaderconfig

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(AppHeaderLeadingItemTypeUnionType_GsonTypeAdapter::class)
enum class AppHeaderLeadingItemTypeUnionType(val value: Int) {
    /**
     * The JSON name comes from this annotation and is separate from the integer `value`.
     */
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("addressEntryItem")
    ADDRESS_ENTRY_ITEM(2),
    @SerializedName("titleItem")
    TITLE_ITEM(3);

    companion object {
        @JvmStatic
        fun fromValue(i: Int): AppHeaderLeadingItemTypeUnionType {
            // Any code other than 1, 2 or 3, such as 0 or 4, maps to UNKNOWN instead of throwing.
            return when (i) {
                1 -> UNKNOWN
                2 -> ADDRESS_ENTRY_ITEM
                3 -> TITLE_ITEM
                else -> UNKNOWN
            }
        }
    }
}
