/*
 * Enumerates the named artwork sizes that TileArtworkSize carries under tag 2, with Gson and Wire
 * adapters.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(TileArtworkSizeDefinedSizes_GsonTypeAdapter::class)
enum class TileArtworkSizeDefinedSizes(override val value: Int) : WireEnum {
    UNKNOWN(0),
    MEDIUM(1),
    LARGE(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TileArtworkSizeDefinedSizes> =
            object : EnumAdapter<TileArtworkSizeDefinedSizes>(TileArtworkSizeDefinedSizes::class) {
                override fun fromValue(value: Int): TileArtworkSizeDefinedSizes = TileArtworkSizeDefinedSizes.fromValue(value)
            }

        /**
         * Any number other than 1 or 2, including negatives, maps to UNKNOWN. Because of this,
         * ADAPTER's decode accepts every int without failing.
         */
        @JvmStatic
        fun fromValue(value: Int): TileArtworkSizeDefinedSizes = when (value) {
            1 -> MEDIUM
            2 -> LARGE
            else -> UNKNOWN
        }
    }
}
