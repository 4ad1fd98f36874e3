/*
 * Represents a story-style pause button tap as a BaseActionElement that carries no data. The
 * Builder, builder() and stub() each return a new empty instance, and Gson handles it through the
 * type adapter named in the GsonSerializable annotation.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.actions.cx

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * An action that pauses the story style CX element.
 */
@GsonSerializable(StoryStylePauseButtonTapActionElement_GsonTypeAdapter::class)
data class StoryStylePauseButtonTapActionElement(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) : BaseActionElement {
    /**
    * Builder for [StoryStylePauseButtonTapActionElement].
    */
    class Builder {
        /**
         * The Builder keeps no state, so build() needs no calls before it, and any two results
         * compare equal as data class values.
         */
        fun build(): StoryStylePauseButtonTapActionElement =
            StoryStylePauseButtonTapActionElement()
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
        fun stub(): StoryStylePauseButtonTapActionElement =
            StoryStylePauseButtonTapActionElement()
    }
}
