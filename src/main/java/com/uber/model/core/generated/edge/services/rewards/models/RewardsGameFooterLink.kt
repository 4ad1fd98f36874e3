package com.uber.model.core.generated.edge.services.rewards.models

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/** Content and action for a link displayed at the bottom of a rewards game view. */
@GsonSerializable(RewardsGameFooterLink_GsonTypeAdapter::class)
data class RewardsGameFooterLink @JvmOverloads constructor(
    @get:JvmName("content") val content: RewardsGameContent? = null,
    @get:JvmName("action") val action: RewardsAction? = null
) {

    /**
     * Copies both values into a new Builder, so edits made through it leave this immutable
     * instance untouched.
     */
    fun toBuilder(): Builder {
        return Builder(content, action)
    }

    /**
     * Setters change this builder and return it for chaining; build() can run repeatedly, each
     * time making a new instance.
     */
    open class Builder(
        private var content: RewardsGameContent? = null,
        private var action: RewardsAction? = null
    ) {

        open fun content(content: RewardsGameContent?): Builder {
            this.content = content
            return this
        }

        open fun action(action: RewardsAction?): Builder {
            this.action = action
            return this
        }

        /**
         * Null is allowed for either field.
         */
        open fun build(): RewardsGameFooterLink {
            return RewardsGameFooterLink(content, action)
        }
    }

    companion object {

        /**
         * Both fields start null, like the constructor defaults.
         */
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        /**
         * Each field comes from RandomUtil.nullableOf wrapping that type's stub(), so whether it
         * is set depends on that helper.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
                .content(RandomUtil.nullableOf { RewardsGameContent.stub() })
                .action(RandomUtil.nullableOf { RewardsAction.stub() })
        }

        /**
         * Each call returns a new instance filled as in builderWithDefaults.
         */
        @JvmStatic
        fun stub(): RewardsGameFooterLink {
            return builderWithDefaults().build()
        }
    }
}
