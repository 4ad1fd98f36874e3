/*
 * Lists the sheet header content styles as protobuf enum values 0 to 3 and maps wire integers back
 * to them through fromValue, which serves both the Wire adapter and direct callers.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Content display style for the sheet header
 */
@GsonSerializable(SheetHeaderContentStyle_GsonTypeAdapter::class)
enum class SheetHeaderContentStyle(override val value: Int) : WireEnum {
    /**
     * Here UNKNOWN is 0, unlike SelectableTileTrailingUnionType, where it is 1.
     */
    UNKNOWN(0),
    VOICE_ONLY(1),
    HINT_ONLY(2),
    VOICE_AND_HINT(3);

    companion object {

        /**
         * Delegating to fromValue means a value this enum does not list, such as 5, decodes as
         * UNKNOWN rather than being rejected.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<com.uber.model.core.generated.types.common.ui_component.SheetHeaderContentStyle> = object : EnumAdapter<com.uber.model.core.generated.types.common.ui_component.SheetHeaderContentStyle>(
            com.uber.model.core.generated.types.common.ui_component.SheetHeaderContentStyle::class) {
            override fun fromValue(value: Int) = com.uber.model.core.generated.types.common.ui_component.SheetHeaderContentStyle.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): com.uber.model.core.generated.types.common.ui_component.SheetHeaderContentStyle {
            return when (value) {
                0 -> UNKNOWN
                1 -> VOICE_ONLY
                2 -> HINT_ONLY
                3 -> VOICE_AND_HINT
                else -> UNKNOWN
            }
        }
    }
}
