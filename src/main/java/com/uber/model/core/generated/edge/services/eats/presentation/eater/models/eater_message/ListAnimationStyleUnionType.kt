package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(ListAnimationStyleUnionType_GsonTypeAdapter::class)
enum class ListAnimationStyleUnionType(val value: Int) {
    @c_2(a = "unknown") UNKNOWN(1),
    @c_2(a = "fixed") FIXED(2),
    @c_2(a = "ptsPerSecond") PTS_PER_SECOND(3);
    
    companion object {
        @JvmStatic
         fun fromValue(value: Int): ListAnimationStyleUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> FIXED
                3 -> PTS_PER_SECOND
                
                else -> ListAnimationStyleUnionType.UNKNOWN
            }
        }
    }
}
