/*
 * Holds an immutable pair of optional game content and style, serialized through the Gson adapter
 * named in its annotation; instances come from the constructor, from a Builder, or from random
 * stubs.
 */
package com.uber.model.core.generated.edge.services.rewards.models

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RewardsGameInstruction_GsonTypeAdapter::class)
data class RewardsGameInstruction(
    @get:JvmName("content") val content: RewardsGameContent? = null,
    @get:JvmName("style") val style: RewardsGameContentStyle? = null
) {
    /**
     * Seeds a new Builder with this instance's current values, so changing the builder never
     * alters this object.
     */
    fun toBuilder(): Builder = Builder(content, style)

    open class Builder internal constructor(
        private var content: RewardsGameContent? = null,
        private var style: RewardsGameContentStyle? = null
    ) {
        open fun content(content: RewardsGameContent?): Builder = apply { this.content = content }

        open fun style(style: RewardsGameContentStyle?): Builder = apply { this.style = style }

        // Builds a new instance from the current values each time, so one builder can produce
        // several objects.
        open fun build(): RewardsGameInstruction = RewardsGameInstruction(
            content = content,
            style = style
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): RewardsGameInstruction = builderWithDefaults().build()

        /**
         * Each field is filled through RandomUtil.nullableOf, which is given that field type's own
         * stub factory.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .content(RandomUtil.nullableOf(RewardsGameContent.Companion::stub))
            .style(RandomUtil.nullableOf(RewardsGameContentStyle.Companion::stub))
    }
}
