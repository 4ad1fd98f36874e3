package com.uber.model.core.generated.rtapi.models.feeditem

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

/**
 * Shortcut tiles with an optional header title.
 */
@GsonSerializable(VerticalsShortcutsPayload_GsonTypeAdapter::class)
data class VerticalsShortcutsPayload(
    @get:JvmName("tiles") val tiles: ImmutableList<VerticalsTilePayload>? = null,
    @get:JvmName("headerTitle") val headerTitle: RichText? = null
) {

    fun toBuilder(): Builder = Builder(
        tiles = tiles,
        headerTitle = headerTitle
    )

    /**
     * Takes tiles as a plain List, which toBuilder() fills from the ImmutableList field.
     */
    class Builder(
        private var tiles: List<VerticalsTilePayload>? = null,
        private var headerTitle: RichText? = null
    ) {

        fun tiles(tiles: List<VerticalsTilePayload>?) = apply { this.tiles = tiles }
        fun headerTitle(headerTitle: RichText?) = apply { this.headerTitle = headerTitle }
        // Null tiles stay null. Any other list goes through ImmutableList.copyOf before it is stored.
        fun build(): VerticalsShortcutsPayload = VerticalsShortcutsPayload(
            tiles = tiles?.let { ImmutableList.copyOf(it) },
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
            tiles = RandomUtil.nullableRandomListOf { VerticalsTilePayload.stub() }?.let { ImmutableList.copyOf(it) },
            headerTitle = RandomUtil.nullableOf { RichText.stub() })
    }
}
