/*
 * Holds one row of a game tile board as an optional immutable list of tiles, serialized through
 * its Gson adapter. Builder takes any List and copies it into an ImmutableList at build time, and
 * stub fills a row with random tiles.
 */
package com.uber.model.core.generated.edge.services.rewards.models

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A row of a game tile board
 */
@GsonSerializable(RewardsTileBoardGameRow_GsonTypeAdapter::class)
data class RewardsTileBoardGameRow(
    @get:JvmName("tiles")
    val tiles: ImmutableList<RewardsGameTile>? = null,
) {
    /**
     * Builder for RewardsTileBoardGameRow
     */
    class Builder internal constructor(
        private var tiles: List<RewardsGameTile>? = null,
    ) {
        fun tiles(tiles: List<RewardsGameTile>?) = apply {
            this.tiles = tiles
        }

        /**
         * Copying here keeps later changes to the passed list out of the row, while a null list
         * stays null instead of becoming empty.
         */
        fun build() = RewardsTileBoardGameRow(tiles = tiles?.let { ImmutableList.copyOf(it) })
    }

    fun toBuilder(): Builder = Builder(tiles = tiles)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
            .tiles(RandomUtil.nullableRandomListOf { RewardsGameTile.stub() })

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
