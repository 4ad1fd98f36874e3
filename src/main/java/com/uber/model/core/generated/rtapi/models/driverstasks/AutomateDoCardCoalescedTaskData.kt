/*
 * Holds a required arrivedTimestampMs of type TimestampInMs as an immutable value, read and
 * written by Gson through its type adapter. Instances are made through Builder, whose build
 * rejects an unset timestamp, or through toBuilder, which copies an existing instance so it can be
 * changed.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AutomateDoCardCoalescedTaskData_GsonTypeAdapter::class)
@ThriftElement
@Suppress("INAPPLICABLE_JVM_NAME")
data class AutomateDoCardCoalescedTaskData(
    @Property
    @get:JvmName("arrivedTimestampMs")
    val arrivedTimestampMs: TimestampInMs
) {
    fun toBuilder(): Builder = Builder(
        arrivedTimestampMs
    )

    @ThriftElement.Builder
    class Builder(
        private var arrivedTimestampMs: TimestampInMs? = null
    ) {
        fun arrivedTimestampMs(arrivedTimestampMs: TimestampInMs): Builder { this.arrivedTimestampMs = arrivedTimestampMs; return this }
        // Throws NullPointerException with "arrivedTimestampMs is null!" when the setter was never
        // called.
        @RequiredMethods("arrivedTimestampMs") fun build(): AutomateDoCardCoalescedTaskData = AutomateDoCardCoalescedTaskData(
            arrivedTimestampMs ?: throw NullPointerException("arrivedTimestampMs is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = AutomateDoCardCoalescedTaskData.Builder()

        @JvmStatic
        @Suppress("DEPRECATION")
        fun builderWithDefaults(): Builder = builder()
            .arrivedTimestampMs(RandomUtil.randomDoubleTypedef(TimestampInMs.Companion::wrap))

        @JvmStatic
        @Suppress("DEPRECATION")
        fun stub(): AutomateDoCardCoalescedTaskData = builderWithDefaults()
            .build()
    }
}
