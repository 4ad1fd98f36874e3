/*
 * Tags which variant a header menu item binding holds, pairing each member with an integer code
 * and the name Gson uses.
 */
package com.uber.model.core.generated.edge.models.eats.presentation.models.header_menu_item

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(HeaderMenuItemBindingUnionType_GsonTypeAdapter::class)
enum class HeaderMenuItemBindingUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("cartBinding") CART_BINDING(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): HeaderMenuItemBindingUnionType {
            // Codes other than 1 and 2, such as 0 or 3, fall back to UNKNOWN rather than failing.
            return when (value) {
                1 -> UNKNOWN
                2 -> CART_BINDING
                else -> UNKNOWN
            }
        }
    }
}
