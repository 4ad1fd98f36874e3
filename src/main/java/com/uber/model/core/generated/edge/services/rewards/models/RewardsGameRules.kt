/*
 * Holds optional game content and an optional list of rules as an immutable value, created through
 * a mutable Builder whose build step freezes the rules; stub and builderWithDefaults pass stub
 * factories to RandomUtil to make sample instances.
 */
package com.uber.model.core.generated.edge.services.rewards.models

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RewardsGameRules_GsonTypeAdapter::class)
data class RewardsGameRules(
    @get:JvmName("content") val content: RewardsGameContent? = null,
    @get:JvmName("rules") val rules: ImmutableList<RewardsGameRule>? = null
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
            .content(RandomUtil.nullableOf(RewardsGameContent.Companion::stub))
            .rules(RandomUtil.nullableRandomListOf(RewardsGameRule.Companion::stub))

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }

    class Builder internal constructor(private var content: RewardsGameContent? = null, private var rules: List<RewardsGameRule>? = null) {

        fun content(content: RewardsGameContent?) = apply { this.content = content }
        fun rules(rules: List<RewardsGameRule>?) = apply { this.rules = rules }
        /**
         * Copies rules into an ImmutableList, so later changes to the list given to rules() don't
         * reach the built object; a null list stays null.
         */
        fun build() = RewardsGameRules(
            content = content,
            rules = rules?.run { ImmutableList.copyOf(this) }
        )
    }

    fun toBuilder() = Builder(content, rules)
}
