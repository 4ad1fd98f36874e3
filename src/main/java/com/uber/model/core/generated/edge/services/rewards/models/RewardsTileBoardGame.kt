/*
 * Holds an immutable tile board game made of optional rows, content and style, any of which may be
 * null. New values come from a Builder, whose setters collect fields and whose build step freezes
 * them. toBuilder goes the other way, seeding a builder from an existing value so a changed copy
 * can be made. Companion factories give an empty builder or one filled with random stubs.
 */
package com.uber.model.core.generated.edge.services.rewards.models

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RewardsTileBoardGame_GsonTypeAdapter::class)
data class RewardsTileBoardGame(
    @get:JvmName("rows") open val rows: ImmutableList<RewardsTileBoardGameRow>? = null,
    @get:JvmName("content") open val content: RewardsGameContent? = null,
    @get:JvmName("style") open val style: RewardsGameContentStyle? = null,
){

    /**
     * The rows are handed over as they are; the rows are copied again only when build runs.
     */
    open fun toBuilder(): Builder = Builder(
        rows = rows,
        content = content,
        style = style,
    )

    open class Builder(
        private var rows: List<RewardsTileBoardGameRow>? = null,
        private var content: RewardsGameContent? = null,
        private var style: RewardsGameContentStyle? = null,
    ) {
        // Each setter returns this same builder for chaining, and a later call replaces the
        // earlier value.
        open fun rows(rows: List<RewardsTileBoardGameRow>?): Builder = apply {
            this.rows = rows
        }

        open fun content(content: RewardsGameContent?): Builder = apply {
            this.content = content
        }

        open fun style(style: RewardsGameContentStyle?): Builder = apply {
            this.style = style
        }

        // copyOf snapshots rows, so later changes to the list passed in don't reach the result;
        // null rows stay null, but a null element inside rows makes Guava throw.
        open fun build(): RewardsTileBoardGame = RewardsTileBoardGame(
            rows = rows?.let { ImmutableList.copyOf(it) },
            content = content,
            style = style,
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): RewardsTileBoardGame = builderWithDefaults().build()

        // Fills every field with a random stub value or null.
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .rows(
                RandomUtil.nullableRandomListOf(RewardsTileBoardGameRow.Companion::stub),
            )
            .content(
                RandomUtil.nullableOf(RewardsGameContent.Companion::stub),
            )
            .style(
                RandomUtil.nullableOf(RewardsGameContentStyle.Companion::stub),
            )
    }
}
