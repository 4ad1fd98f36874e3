/*
 * Holds one required pickup message as an immutable value. pickupMessage() on the Builder sets the
 * text, and build() rejects a Builder where the text was never set.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

/**
 * The getter's JvmName gives Java callers pickupMessage() instead of getPickupMessage().
 */
@GsonSerializable(ScheduledRideIndicatorTaskData_GsonTypeAdapter::class)
@ThriftElement
@SuppressWarnings("RedundantVisibilityModifier")
data class ScheduledRideIndicatorTaskData(
        @Property
        @get:JvmName("pickupMessage")
        val pickupMessage: String) {

    /**
     * Seeds the new Builder with the current message, so it builds an equal value unless the
     * message is replaced.
     */
    open fun toBuilder(): Builder = Builder(pickupMessage)

    @ThriftElement.Builder
    open class Builder(
        private var pickupMessage: String? = null) {

        open fun pickupMessage(pickupMessage: String): Builder = apply {
            this.pickupMessage = pickupMessage
        }

        // Only null is rejected here: an empty message builds, and a missing one throws
        // NullPointerException.
        @RequiredMethods("pickupMessage")
        open fun build(): ScheduledRideIndicatorTaskData = ScheduledRideIndicatorTaskData(
                pickupMessage = pickupMessage ?: throw NullPointerException("pickupMessage is null!"))
    }

    companion object {
        @JvmStatic
        open fun builder(): Builder = Builder()

        /**
         * The message comes from RandomUtil.randomString(), so stub() never hits the null check in
         * build().
         */
        @JvmStatic
        open fun builderWithDefaults(): Builder = builder()
                .pickupMessage(RandomUtil.randomString())

        @JvmStatic
        open fun stub(): ScheduledRideIndicatorTaskData = builderWithDefaults().build()
    }
}
