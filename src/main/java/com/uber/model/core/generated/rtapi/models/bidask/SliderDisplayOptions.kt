/*
 * Enumerates how the slider shows its bounds as a Wire enum whose protobuf adapter maps integers
 * back through fromValue.
 */
package com.uber.model.core.generated.rtapi.models.bidask

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(SliderDisplayOptions_GsonTypeAdapter::class)
enum class SliderDisplayOptions(override val value: Int) : WireEnum {
    UNKNOWN(0),
    FLOOR(1),
    CEILING(2),
    FLOOR_AND_CEILING(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SliderDisplayOptions> = object : EnumAdapter<SliderDisplayOptions>(
            SliderDisplayOptions::class
        ) {
            override fun fromValue(value: Int) = SliderDisplayOptions.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): SliderDisplayOptions = when (value) {
            0 -> UNKNOWN
            1 -> FLOOR
            2 -> CEILING
            3 -> FLOOR_AND_CEILING
            else -> UNKNOWN
        }
    }
}
