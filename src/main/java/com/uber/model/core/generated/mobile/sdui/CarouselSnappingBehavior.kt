package com.uber.model.core.generated.mobile.sdui

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Holds different snapping behaviors for the carousel
 */
@GsonSerializable(CarouselSnappingBehavior_GsonTypeAdapter::class)
enum class CarouselSnappingBehavior(override val value: Int) : WireEnum {
    /**
     * 0 represents the case when we dont know the snapping behavior enum.
     */
    UNKNOWN(0),
    /**
     * Free swappable carousel, no snapping needed
     */
    NO_SNAPPING(1),
    CONTINUOS(2),
    PAGER(3);

    companion object {
        /**
         * Never fails on an unknown number. Anything fromValue does not list decodes as UNKNOWN.
         */
        @JvmField val ADAPTER: ProtoAdapter<CarouselSnappingBehavior> = object : EnumAdapter<CarouselSnappingBehavior>(CarouselSnappingBehavior::class) {
            override fun fromValue(value: Int): CarouselSnappingBehavior = CarouselSnappingBehavior.fromValue(value)
        }
        /**
         * Negative values and values above 3, for example 4, all map to UNKNOWN, just as 0 does.
         */
        @JvmStatic fun fromValue(value: Int): CarouselSnappingBehavior = when (value) {
            0 -> UNKNOWN
            1 -> NO_SNAPPING
            2 -> CONTINUOS
            3 -> PAGER
            else -> UNKNOWN
        }
    }
}
