/*
 * Carries one required navigation direction as a BaseActionElement, with FORWARD as the default.
 * The data class field cannot be null. The Builder holds a nullable copy, though, so build checks
 * it and throws NullPointerException when it is missing. toBuilder and the setter feed that copy,
 * and stub picks a direction at random.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.actions.cx

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StoryStyleNavigationTapActionElement_GsonTypeAdapter::class)
data class StoryStyleNavigationTapActionElement(
    @get:JvmName("direction") val direction: RingStoryStyleNavigationDirection = RingStoryStyleNavigationDirection.FORWARD,
) : BaseActionElement {

    fun toBuilder() = Builder(direction)

    class Builder(
        private var direction: RingStoryStyleNavigationDirection? = RingStoryStyleNavigationDirection.FORWARD,
    ) {
        // The parameter type is non-null, so Kotlin callers cannot clear the direction through
        // this setter.
        fun direction(direction: RingStoryStyleNavigationDirection) = apply { this.direction = direction }
        fun build() = StoryStyleNavigationTapActionElement(
            direction = direction ?: throw NullPointerException("direction is null!"),
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = StoryStyleNavigationTapActionElement(
            direction = RandomUtil.randomMemberOf(RingStoryStyleNavigationDirection::class.java),
        )
    }
}
