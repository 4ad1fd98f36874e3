/*
 * Wraps a single required integer, maxFareInput, as an immutable value that round-trips through a
 * Builder. toBuilder seeds the builder with the current value, the setter chains by returning the
 * builder, and build rebuilds the value. The companion offers an empty builder and a randomly
 * seeded one that stub() builds.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

/** Data for ManualFareEntryTask */
@GsonSerializable(ManualFareEntryTaskData_GsonTypeAdapter::class)
@ThriftElement
data class ManualFareEntryTaskData(
    @Property
    @get:JvmName("maxFareInput")
    val maxFareInput: Int
) {
    fun toBuilder() = Builder(maxFareInput)

    @ThriftElement.Builder
    class Builder(
        private var maxFareInput: Int? = null
    ) {
        fun maxFareInput(maxFareInput: Int) = apply { this.maxFareInput = maxFareInput }
        @RequiredMethods("maxFareInput")
        fun build(): ManualFareEntryTaskData {
            // A plain Builder() that never had maxFareInput called reaches this throw.
            return ManualFareEntryTaskData(
                maxFareInput = maxFareInput ?: throw NullPointerException("maxFareInput is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder().maxFareInput(RandomUtil.randomInt())
        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
