/*
 * Lists the kinds of carousel width union, each with a fixed integer value, a Gson name through
 * SerializedName, and a Wire EnumAdapter. Values 2 to 5 equal the protobuf field tags of the
 * matching members in CarouselViewModelWidth, whose decoder turns a tag straight into its kind
 * through fromValue.
 */
package com.uber.model.core.generated.mobile.sdui

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(CarouselViewModelWidthUnionType_GsonTypeAdapter::class)
enum class CarouselViewModelWidthUnionType(override val value: Int) : WireEnum {
    @SerializedName(value = "unknown")
    UNKNOWN(1),

    @SerializedName(value = "fixed")
    FIXED(2),

    @SerializedName(value = "content")
    CONTENT(3),

    @SerializedName(value = "percentageOfWidth")
    PERCENTAGE_OF_WIDTH(4),

    @SerializedName(value = "peeking")
    PEEKING(5),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CarouselViewModelWidthUnionType> = object : EnumAdapter<CarouselViewModelWidthUnionType>(
            CarouselViewModelWidthUnionType::class
        ) {
            override fun fromValue(value: Int) = CarouselViewModelWidthUnionType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): CarouselViewModelWidthUnionType = when (value) {
            1 -> UNKNOWN
            2 -> FIXED
            3 -> CONTENT
            4 -> PERCENTAGE_OF_WIDTH
            5 -> PEEKING
            else -> UNKNOWN
        }
    }
}
