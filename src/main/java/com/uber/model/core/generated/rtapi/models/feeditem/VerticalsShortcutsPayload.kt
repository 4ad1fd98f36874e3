package com.uber.model.core.generated.rtapi.models.feeditem

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import lm.x_2

/**
 * Shortcut tiles with an optional header title.
 */
@GsonSerializable(VerticalsShortcutsPayload_GsonTypeAdapter::class)
data class VerticalsShortcutsPayload(
    @get:JvmName("tiles") val tiles: x_2<VerticalsTilePayload>? = null,
    @get:JvmName("headerTitle") val headerTitle: RichText? = null
) {

    fun toBuilder(): Builder = Builder(
        tiles = tiles,
        headerTitle = headerTitle
    )

    /**
     * Takes tiles as a plain List, which toBuilder() fills from the x_2 field.
     */
    class Builder(
        private var tiles: List<VerticalsTilePayload>? = null,
        private var headerTitle: RichText? = null
    ) {

        fun tiles(tiles: List<VerticalsTilePayload>?) = apply { this.tiles = tiles }
        fun headerTitle(headerTitle: RichText?) = apply { this.headerTitle = headerTitle }
        // Null tiles stay null. Any other list goes through x_2.a before it is stored.
        fun build(): VerticalsShortcutsPayload = VerticalsShortcutsPayload(
            tiles = tiles?.let { x_2.a(it) },
            headerTitle = headerTitle
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Values come from a random stub, so tiles and header may be random or null until set.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): VerticalsShortcutsPayload = VerticalsShortcutsPayload(
            tiles = RandomUtil.nullableRandomListOf { VerticalsTilePayload.stub() }?.let { x_2.a(it) },
            headerTitle = RandomUtil.nullableOf { RichText.stub() })
    }
}
