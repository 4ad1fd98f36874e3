/*
 * Names which action a header menu item carries, pairing each member with an integer code and the
 * name Gson reads and writes.
 */
package com.uber.model.core.generated.edge.models.eats.presentation.models.header_menu_item

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(HeaderMenuItemActionUnionType_GsonTypeAdapter::class)
enum class HeaderMenuItemActionUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("shareAction") SHARE_ACTION(2),
    @SerializedName("openCartAction") OPEN_CART_ACTION(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): HeaderMenuItemActionUnionType {
            // Any code outside 1 to 3, such as 0 or 4, maps to UNKNOWN instead of throwing.
            return when (value) {
                1 -> UNKNOWN
                2 -> SHARE_ACTION
                3 -> OPEN_CART_ACTION
                else -> UNKNOWN
            }
        }
    }
}
