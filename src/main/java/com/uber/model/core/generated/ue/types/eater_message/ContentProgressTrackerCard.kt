/*
 * Holds an optional list of progress steps for a card and keeps it as an immutable list once
 * built. A builder collects a plain List through steps() and copies it in build(), and stub()
 * fills the list with randomly stubbed steps.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(ContentProgressTrackerCard_GsonTypeAdapter::class)
data class ContentProgressTrackerCard(
    @get:JvmName("steps")
    val steps: ImmutableList<ProgressStep>? = null,
) {
    /**
     * The new builder gets the stored ImmutableList reference, and build() copies it again.
     */
    fun toBuilder() = Builder(
        steps = steps,
    )

    class Builder internal constructor(
        private var steps: List<ProgressStep>? = null,
    ) {
        // Keeps a reference to the caller's list, so changes made to that list before build()
        // appear in the copy.
        fun steps(steps: List<ProgressStep>?): Builder = apply {
            this.steps = steps
        }

        // Copies the collected steps into an immutable list.
        fun build(): ContentProgressTrackerCard = ContentProgressTrackerCard(
            steps = steps?.let { ImmutableList.copyOf(it) },
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = ContentProgressTrackerCard(
            steps = RandomUtil.nullableRandomListOf(ProgressStep.Companion::stub)?.let { ImmutableList.copyOf(it) },
        )
    }
}
