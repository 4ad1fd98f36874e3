/*
 * Holds an optional list of pending rewards-game celebrations as an immutable value that is
 * created through a mutable Builder. Callers reach a Builder via builder(), toBuilder() or
 * builderWithDefaults(); build() copies the held list into an ImmutableList, so later changes to
 * the caller's list do not reach the built value.
 */
package com.uber.model.core.generated.edge.services.rewards.models

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RewardsGamePendingCelebrations_GsonTypeAdapter::class)
data class RewardsGamePendingCelebrations(
    @get:JvmName("celebrations") val celebrations: ImmutableList<RewardsGameCelebration>? = null
) {
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): RewardsGamePendingCelebrations = builderWithDefaults().build()

        /**
         * Fills celebrations through RandomUtil.nullableRandomListOf, passing a lambda that calls
         * RewardsGameCelebration.stub(); stub() above builds from this.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder =
            builder().celebrations(
                RandomUtil.nullableRandomListOf {
                    RewardsGameCelebration.stub()
                }
            )
    }

    fun toBuilder(): Builder = Builder(celebrations)

    class Builder internal constructor(
        private var celebrations: List<RewardsGameCelebration>? = null
    ) {
        fun celebrations(celebrations: List<RewardsGameCelebration>?): Builder = apply { this.celebrations = celebrations }

        // A null list stays null rather than becoming empty; ImmutableList.copyOf rejects null
        // elements.
        fun build(): RewardsGamePendingCelebrations {
            return RewardsGamePendingCelebrations(
                celebrations = celebrations?.let { ImmutableList.copyOf(it) }
            )
        }
    }

}
