/*
 * Holds a response carrying a required immutable list of FeedbackPrompt entries, with value
 * equality, destructuring and a builder. The Builder takes any List and converts it to an
 * ImmutableList only in build(), which is also where a missing list is rejected. stub() and
 * builderWithDefaults() supply a filled list built from FeedbackPrompt stubs through RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetFeedbackPromptsRes_GsonTypeAdapter::class)
open class GetFeedbackPromptsRes(
    private val feedbackPrompts: ImmutableList<FeedbackPrompt>
) {

    open fun feedbackPrompts(): ImmutableList<FeedbackPrompt> {
        return feedbackPrompts
    }

    open fun toBuilder(): Builder {
        return Builder(
            feedbackPrompts = feedbackPrompts()
        )
    }

    operator fun component1(): ImmutableList<FeedbackPrompt> {
        return feedbackPrompts()
    }

    fun copy(feedbackPrompts: ImmutableList<FeedbackPrompt> = feedbackPrompts()): GetFeedbackPromptsRes {
        return GetFeedbackPromptsRes(feedbackPrompts)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetFeedbackPromptsRes) {
            return false
        }
        // List equality is element by element and in order, so the same prompts in a different
        // order are not equal.
        if (feedbackPrompts() != other.feedbackPrompts()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return feedbackPrompts().hashCode()
    }

    override fun toString(): String {
        return "GetFeedbackPromptsRes(feedbackPrompts=${feedbackPrompts()})"
    }

    /**
     * Keeps the list as given, mutable or not, until build(). Setting it again replaces any
     * earlier list rather than adding to it.
     */
    open class Builder(
        private var feedbackPrompts: List<FeedbackPrompt>? = null
    ) {
        open fun feedbackPrompts(feedbackPrompts: List<FeedbackPrompt>): Builder {
            this.feedbackPrompts = feedbackPrompts
            return this
        }

        /**
         * ImmutableList.copyOf also rejects null elements with NullPointerException, so a list
         * containing null fails here as well as an unset one.
         */
        open fun build(): GetFeedbackPromptsRes {
            return GetFeedbackPromptsRes(
                feedbackPrompts = feedbackPrompts?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("feedbackPrompts is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): GetFeedbackPromptsRes {
            return GetFeedbackPromptsRes(
                feedbackPrompts = ImmutableList.copyOf(RandomUtil.randomListOf(FeedbackPrompt.Companion::stub))
            )
        }
    }
}
