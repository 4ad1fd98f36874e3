/*
 * Lists the three union tags, each with an integer code and the JSON name Gson reads and writes
 * through SerializedName; fromValue maps codes back to tags.
 */
package com.uber.model.core.generated.mobile.listmaker.platform.action

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(ListMakerActionModelUnionType_GsonTypeAdapter::class)
enum class ListMakerActionModelUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),

    @SerializedName(value = "openDeeplink")
    OPEN_DEEPLINK(2),

    @SerializedName(value = "actionByIdentifier")
    ACTION_BY_IDENTIFIER(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ListMakerActionModelUnionType {
            // Any code outside 1 to 3, such as 0 or 4, falls back to UNKNOWN rather than failing.
            return when (value) {
                1 -> UNKNOWN
                2 -> OPEN_DEEPLINK
                3 -> ACTION_BY_IDENTIFIER
                else -> UNKNOWN
            }
        }
    }
}
