package com.uber.model.core.generated.rtapi.models.feeditem

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Grid of vertical tiles with an optional bottom button and variant.
 */
@GsonSerializable(VerticalsGridPayload_GsonTypeAdapter::class)
data class VerticalsGridPayload(
    @get:JvmName("tiles") val tiles: ImmutableList<VerticalsTilePayload>? = null,
    @get:JvmName("bottomButton") val bottomButton: VerticalsGridButton? = null,
    @get:JvmName("gridVariant") val gridVariant: VerticalsGridVariant? = null
) {

    fun toBuilder(): Builder = Builder(
        tiles = tiles,
        bottomButton = bottomButton,
        gridVariant = gridVariant
    )

    /**
     * Holds tiles as a plain List. toBuilder() passes the ImmutableList value in here, so ImmutableList must be usable
     * as a List.
     */
    class Builder(
        private var tiles: List<VerticalsTilePayload>? = null,
        private var bottomButton: VerticalsGridButton? = null,
        private var gridVariant: VerticalsGridVariant? = null
    ) {

        fun tiles(tiles: List<VerticalsTilePayload>?) = apply { this.tiles = tiles }
        fun bottomButton(bottomButton: VerticalsGridButton?) = apply { this.bottomButton = bottomButton }
        fun gridVariant(gridVariant: VerticalsGridVariant?) = apply { this.gridVariant = gridVariant }
        
        // Null tiles stay null and skip ImmutableList.copyOf. A non-null list, even an empty one, always goes
        // through it.
        fun build(): VerticalsGridPayload = VerticalsGridPayload(
            tiles = tiles?.let { ImmutableList.copyOf(it) },
            bottomButton = bottomButton,
            gridVariant = gridVariant
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from a random stub, so tiles, button and variant may each be random or null.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): VerticalsGridPayload = VerticalsGridPayload(
            tiles = RandomUtil.nullableRandomListOf { VerticalsTilePayload.stub() }?.let { ImmutableList.copyOf(it) },
            bottomButton = RandomUtil.nullableOf { VerticalsGridButton.stub() },
            gridVariant = RandomUtil.nullableRandomMemberOf(VerticalsGridVariant::class.java))
    }
}
