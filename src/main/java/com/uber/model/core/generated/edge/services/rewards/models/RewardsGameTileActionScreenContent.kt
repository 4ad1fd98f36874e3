/*
 * Holds the optional content and style of a rewards game tile's action screen. The Builder
 * collects both values and build() turns them into an immutable instance. toBuilder() copies an
 * instance back into a Builder. stub() builds from builderWithDefaults().
 */
package com.uber.model.core.generated.edge.services.rewards.models

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RewardsGameTileActionScreenContent_GsonTypeAdapter::class)
data class RewardsGameTileActionScreenContent(
    @get:JvmName("content") val content: RewardsGameContent? = null,
    @get:JvmName("style") val style: RewardsGameContentStyle? = null
) {
    class Builder(
        private var content: RewardsGameContent? = null,
        private var style: RewardsGameContentStyle? = null
    ) {
        /**
         * Each setter returns this same Builder through apply, so calls chain; passing null clears
         * the field.
         */
        fun content(content: RewardsGameContent?) = apply { this.content = content }
        fun style(style: RewardsGameContentStyle?) = apply { this.style = style }
        /**
         * Reads the fields as they are now, so later setter calls don't affect objects already
         * built.
         */
        fun build(): RewardsGameTileActionScreenContent {
            return RewardsGameTileActionScreenContent(
                content = content,
                style = style
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Builder whose fields are either null or random stubs.
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
                .content(RandomUtil.nullableOf(RewardsGameContent.Companion::stub))
                .style(RandomUtil.nullableOf(RewardsGameContentStyle.Companion::stub))
        }

        @JvmStatic
        fun stub(): RewardsGameTileActionScreenContent {
            // Results can differ between calls, since each field may come out null or a fresh
            // stub.
            return builderWithDefaults().build()
        }
    }

    /**
     * Edits to the returned Builder leave this instance unchanged; call build() for a modified
     * copy.
     */
    fun toBuilder() = Builder(
        content = content,
        style = style
    )
}
