/*
 * Gives each tag of the MaximumLines union a wire integer and a JSON name. The @SerializedName
 * values are the strings that MaximumLinesUnionType_GsonTypeAdapter reads and writes, and Wire
 * proto decoding through ADAPTER hands each integer to fromValue.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

/**
 * A union type indicator for MaximumLines: which of `unlimited` or `limit` is set.
 */
@GsonSerializable(MaximumLinesUnionType_GsonTypeAdapter::class)
enum class MaximumLinesUnionType(override val value: Int) : WireEnum {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "unlimited")
    UNLIMITED(2),
    @SerializedName(value = "limit")
    LIMIT(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MaximumLinesUnionType> =
            object : EnumAdapter<MaximumLinesUnionType>(MaximumLinesUnionType::class) {
                override fun fromValue(value: Int): MaximumLinesUnionType = MaximumLinesUnionType.fromValue(value)
            }

        @JvmStatic
        fun fromValue(value: Int): MaximumLinesUnionType = when (value) {
            2 -> UNLIMITED
            3 -> LIMIT
            else -> UNKNOWN
        }
    }
}
