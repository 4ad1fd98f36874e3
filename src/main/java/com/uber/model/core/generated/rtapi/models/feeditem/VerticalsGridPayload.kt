package com.uber.model.core.generated.rtapi.models.feeditem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import lm.x_2

/**
 * Grid of vertical tiles with an optional bottom button and variant.
 */
@GsonSerializable(VerticalsGridPayload_GsonTypeAdapter::class)
data class VerticalsGridPayload(
    @get:JvmName("tiles") val tiles: x_2<VerticalsTilePayload>? = null,
    @get:JvmName("bottomButton") val bottomButton: VerticalsGridButton? = null,
    @get:JvmName("gridVariant") val gridVariant: VerticalsGridVariant? = null
) {

    fun toBuilder(): Builder = Builder(
        tiles = tiles,
        bottomButton = bottomButton,
        gridVariant = gridVariant
    )

    /**
     * Holds tiles as a plain List. toBuilder() passes the x_2 value in here, so x_2 must be usable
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
        
        // Null tiles stay null and skip x_2.a. A non-null list, even an empty one, always goes
        // through it.
        fun build(): VerticalsGridPayload = VerticalsGridPayload(
            tiles = tiles?.let { x_2.a(it) },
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
            tiles = RandomUtil.nullableRandomListOf { VerticalsTilePayload.stub() }?.let { x_2.a(it) },
            bottomButton = RandomUtil.nullableOf { VerticalsGridButton.stub() },
            gridVariant = RandomUtil.nullableRandomMemberOf(VerticalsGridVariant::class.java))
    }
}
