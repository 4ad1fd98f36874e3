/*
 * Marks which member of TileArtworkSize is active. Its numbers equal that message's field tags, so
 * the decoder can turn a field tag directly into a type.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

/**
 * A union type indicator for the sizing container
 *
 * A type identifier for the possible sizing values that can be provided
 */
@GsonSerializable(TileArtworkSizeUnionType_GsonTypeAdapter::class)
enum class TileArtworkSizeUnionType(override val value: Int) : WireEnum {
    /**
     * Unlike the other enums here, UNKNOWN is 1 rather than 0. The SerializedName values give the
     * lowercase JSON names that Gson reads and writes.
     */
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "defined")
    DEFINED(2),
    @SerializedName(value = "custom")
    CUSTOM(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TileArtworkSizeUnionType> =
            object : EnumAdapter<TileArtworkSizeUnionType>(TileArtworkSizeUnionType::class) {
                override fun fromValue(value: Int): TileArtworkSizeUnionType = TileArtworkSizeUnionType.fromValue(value)
            }

        /**
         * Tag 2 gives DEFINED, tag 3 gives CUSTOM, and every other value, including 1 and 0, gives
         * UNKNOWN.
         */
        @JvmStatic
        fun fromValue(value: Int): TileArtworkSizeUnionType = when (value) {
            2 -> DEFINED
            3 -> CUSTOM
            else -> UNKNOWN
        }
    }
}
