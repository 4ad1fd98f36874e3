package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(CollectionCardAnimationStyleUnionType_GsonTypeAdapter::class)
enum class CollectionCardAnimationStyleUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),

    @c_2(a = "fixed")
    FIXED(2),

    @c_2(a = "ptsPerSecond")
    PTS_PER_SECOND(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): CollectionCardAnimationStyleUnionType = when(value) {
            1 -> UNKNOWN
            2 -> FIXED
            3 -> PTS_PER_SECOND
            else -> UNKNOWN
        }
    }
}
