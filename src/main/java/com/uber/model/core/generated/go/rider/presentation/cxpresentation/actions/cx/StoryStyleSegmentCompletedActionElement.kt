/*
 * Represents marking a story-style segment as complete as a BaseActionElement that carries no
 * data. The Builder, builder() and stub() each return a new empty instance, and Gson handles it
 * through the type adapter named in the GsonSerializable annotation.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.actions.cx

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * An action that marks the segment as complete.
 */
@GsonSerializable(StoryStyleSegmentCompletedActionElement_GsonTypeAdapter::class)
data class StoryStyleSegmentCompletedActionElement(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) : BaseActionElement {
    /**
    * Builder for [StoryStyleSegmentCompletedActionElement].
    */
    class Builder {
        /**
         * The Builder keeps no state, so build() needs no setup, and every result equals every
         * other as a data class value.
         */
        fun build(): StoryStyleSegmentCompletedActionElement =
            StoryStyleSegmentCompletedActionElement()
    }

    companion object {
        /**
        * Creates a new builder instance.
        */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * With no fields to fill, stub() gives the same value as the default constructor.
         */
        @JvmStatic
        fun stub(): StoryStyleSegmentCompletedActionElement =
            StoryStyleSegmentCompletedActionElement()
    }
}
