/*
 * Holds three optional animation choices for a rewards game tile (on checked, on hover, on tap) in
 * an immutable value that a Gson type adapter serializes. Changes go through Builder: toBuilder
 * copies the current fields, each setter replaces one field and returns the same builder for
 * chaining, and build makes a new instance. The companion starts a builder either with all fields
 * null or filled by a random helper, and stub builds from the random one.
 */
package com.uber.model.core.generated.edge.services.rewards.models

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RewardsGameTileAnimation_GsonTypeAdapter::class)
data class RewardsGameTileAnimation(
    @get:JvmName("onChecked") val onChecked: RewardsGameAnimationType? = null,
    @get:JvmName("onHover") val onHover: RewardsGameAnimationType? = null,
    @get:JvmName("onTap") val onTap: RewardsGameAnimationType? = null
) {

    /**
     * Copies all three fields, so a caller can change some and build a new instance while this one
     * stays as it is.
     */
    fun toBuilder(): Builder {
        return Builder(
            onChecked, onHover, onTap
        )
    }
    class Builder(
        private var onChecked: RewardsGameAnimationType? = null,
        private var onHover: RewardsGameAnimationType? = null,
        private var onTap: RewardsGameAnimationType? = null
    ) {
        fun onChecked(onChecked: RewardsGameAnimationType?): Builder = apply {
            this.onChecked = onChecked
        }
        fun onHover(onHover: RewardsGameAnimationType?): Builder = apply {
            this.onHover = onHover
        }
        fun onTap(onTap: RewardsGameAnimationType?): Builder = apply {
            this.onTap = onTap
        }
        fun build(): RewardsGameTileAnimation = RewardsGameTileAnimation(
            onChecked, onHover, onTap
        )
    }
    companion object {

        @JvmStatic
        fun builder() = Builder(
            null, null, null
        )
        /**
         * Each field gets its own call to the random helper, so the three values are picked
         * separately.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .onChecked(RandomUtil.nullableRandomMemberOf(RewardsGameAnimationType::class.java))
                    .onHover(RandomUtil.nullableRandomMemberOf(RewardsGameAnimationType::class.java))
                    .onTap(RandomUtil.nullableRandomMemberOf(RewardsGameAnimationType::class.java))
        @JvmStatic
        fun stub(): RewardsGameTileAnimation = builderWithDefaults().build()
    }
}
