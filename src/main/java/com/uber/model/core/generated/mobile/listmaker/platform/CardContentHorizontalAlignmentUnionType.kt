package com.uber.model.core.generated.mobile.listmaker.platform

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(CardContentHorizontalAlignmentUnionType_GsonTypeAdapter::class)
enum class CardContentHorizontalAlignmentUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "fill")
    FILL(2),
    @c_2(a = "center")
    CENTER(3),
    @c_2(a = "leading")
    LEADING(4),
    @c_2(a = "trailing")
    TRAILING(5);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): CardContentHorizontalAlignmentUnionType {
            // Any value outside 1–5, such as 0 or 6, becomes UNKNOWN rather than throwing.
            return when(value) {
                1->UNKNOWN
                2->FILL
                3->CENTER
                4->LEADING
                5->TRAILING
                else->UNKNOWN
            }
        }
    }
}
