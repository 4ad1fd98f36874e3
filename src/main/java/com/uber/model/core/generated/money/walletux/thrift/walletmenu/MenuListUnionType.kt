/*
 * Enumerates what a wallet menu-list union can hold, pairing each constant with an integer value
 * and a JSON name.
 */
package com.uber.model.core.generated.money.walletux.thrift.walletmenu

import com.google.gson.annotations.SerializedName

enum class MenuListUnionType(val value: Int) {
    /**
     * Gson matches these constants by their SerializedName strings, not by the integer, which only
     * fromValue reads.
     */
    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("menuListV1")
    MENU_LIST_V1(2),

    ;

    companion object {
        // Values without a matching constant fall back to UNKNOWN.
        @JvmStatic
        fun fromValue(value: Int): MenuListUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> MENU_LIST_V1
                else -> UNKNOWN
            }
        }
    }
}
