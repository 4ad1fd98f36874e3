package com.uber.model.core.generated.mobile.listmaker.platform.action

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(ListMakerActionModelUnionType_GsonTypeAdapter::class)
enum class ListMakerActionModelUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),

    @c_2(a = "openDeeplink")
    OPEN_DEEPLINK(2),

    @c_2(a = "actionByIdentifier")
    ACTION_BY_IDENTIFIER(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ListMakerActionModelUnionType {
            // Any value outside 1 to 3, such as 0 or 4, maps to UNKNOWN instead of throwing.
            return when (value) {
                1 -> UNKNOWN
                2 -> OPEN_DEEPLINK
                3 -> ACTION_BY_IDENTIFIER
                else -> UNKNOWN
            }
        }
    }
}
