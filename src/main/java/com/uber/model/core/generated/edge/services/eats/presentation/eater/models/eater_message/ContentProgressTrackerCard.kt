/*
 * Holds an optional ordered list of ProgressStep values for a progress tracker card, with a
 * mutable Builder and static factories. toBuilder copies the current steps into a Builder, and
 * build turns any non-null list into an ImmutableList. stub fills the list through RandomUtil, and
 * builderWithDefaults starts a Builder from that stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Card used to display a progress tracker. Each step represents a stage in the progression.
 */
@GsonSerializable(ContentProgressTrackerCard_GsonTypeAdapter::class)
data class ContentProgressTrackerCard(
    /**
     * The progression steps to display sequentially.
     */
    @get:JvmName("steps")
    val steps: ImmutableList<ProgressStep>? = null
) {
    fun toBuilder(): Builder = Builder(steps)

    class Builder(
        private var steps: List<ProgressStep>? = null
    ) {
        fun steps(steps: List<ProgressStep>?): Builder = apply {
            this.steps = steps
        }

        // A null list stays null. Otherwise ImmutableList.copyOf takes a snapshot, so later edits
        // to the caller's list do not reach the card, and a null element makes copyOf throw.
        fun build(): ContentProgressTrackerCard {
            return ContentProgressTrackerCard(
                steps = steps?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ContentProgressTrackerCard {
            return ContentProgressTrackerCard(
                steps = RandomUtil.nullableRandomListOf { ProgressStep.stub() }?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
