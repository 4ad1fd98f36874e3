/*
 * Holds rewards game onboarding data: optional content and an optional immutable list of
 * instructions, serialized through the named Gson adapter. Instances come from the constructor,
 * from the Builder (via builder() or toBuilder()), or as random stubs.
 */
package com.uber.model.core.generated.edge.services.rewards.models

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RewardsGameOnboarding_GsonTypeAdapter::class)
data class RewardsGameOnboarding(
    @get:JvmName("content")
    val content: RewardsGameContent? = null,
    @get:JvmName("instructions")
    val instructions: ImmutableList<RewardsGameInstruction>? = null,
) {

    /**
     * Seeds a Builder with this instance's values, so edits yield a new object and leave this one
     * unchanged.
     */
    fun toBuilder(): Builder {
        return Builder(
            content = content,
            instructions = instructions,
        )
    }

    class Builder internal constructor(
        private var content: RewardsGameContent? = null,
        private var instructions: List<RewardsGameInstruction>? = null,
    ) {

        fun content(content: RewardsGameContent?) = apply {
            this.content = content
        }

        fun instructions(instructions: List<RewardsGameInstruction>?) = apply {
            this.instructions = instructions
        }

        /**
         * Instructions are copied with ImmutableList.copyOf, so later changes to the caller's list
         * don't reach the result; null stays null.
         */
        fun build(): RewardsGameOnboarding {
            return RewardsGameOnboarding(
                content = content,
                instructions = instructions?.let { instructions -> ImmutableList.copyOf(instructions) },
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * Each field is randomly either null or filled from its type's stub.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
            .content(RandomUtil.nullableOf(RewardsGameContent.Companion::stub))
            .instructions(RandomUtil.nullableRandomListOf(RewardsGameInstruction.Companion::stub))

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
