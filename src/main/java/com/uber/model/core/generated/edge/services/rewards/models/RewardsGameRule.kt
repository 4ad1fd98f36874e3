/*
 * Pairs an optional content value with an optional style for one rewards-game rule, storing both
 * as given with no copying or checks. A Builder collects the two fields through chained setters,
 * and build() passes them straight to the data class. toBuilder() seeds a new Builder with the
 * current values, so a copy can change one field and keep the other.
 */
package com.uber.model.core.generated.edge.services.rewards.models

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RewardsGameRule_GsonTypeAdapter::class)
data class RewardsGameRule(
    @get:JvmName("content") val content: RewardsGameContent? = null,
    @get:JvmName("style") val style: RewardsGameContentStyle? = null
) {
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): RewardsGameRule = builderWithDefaults().build()

        /**
         * Sets each field through its own RandomUtil.nullableOf call, so content and style are
         * decided independently; the lambdas call the nested types' stub() methods.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder =
            builder().content(
                RandomUtil.nullableOf {
                    RewardsGameContent.stub()
                }
            ).style(
                RandomUtil.nullableOf {
                    RewardsGameContentStyle.stub()
                }
            )
    }

    fun toBuilder(): Builder = Builder(content, style)

    /**
     * The constructor is internal, so code outside the module gets a Builder only through the
     * companion factories or toBuilder().
     */
    class Builder internal constructor(
        private var content: RewardsGameContent? = null,
        private var style: RewardsGameContentStyle? = null
    ) {
        fun content(content: RewardsGameContent?): Builder = apply { this.content = content }

        fun style(style: RewardsGameContentStyle?): Builder = apply { this.style = style }

        // The built rule refers to the same content and style objects that the builder held.
        fun build(): RewardsGameRule {
            return RewardsGameRule(
                content = content,
                style = style
            )
        }
    }

}
