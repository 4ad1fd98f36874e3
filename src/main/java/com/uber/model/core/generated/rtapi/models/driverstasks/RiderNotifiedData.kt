/*
 * Holds one required notified flag as an immutable value, built through a mutable Builder:
 * riderNotified() sets the flag and build() checks that it was set.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

/**
 * The getter's JvmName keeps the Java accessor named riderNotified() rather than the default
 * getRiderNotified().
 */
@GsonSerializable(RiderNotifiedData_GsonTypeAdapter::class)
@ThriftElement
@SuppressWarnings("RedundantVisibilityModifier")
data class RiderNotifiedData(
        @Property
        @get:JvmName("riderNotified")
        val riderNotified: Boolean) {

    /**
     * Copies the current flag, so the returned Builder already builds an equal value.
     */
    open fun toBuilder(): Builder = Builder(riderNotified)

    @ThriftElement.Builder
    open class Builder(
        private var riderNotified: Boolean? = null) {

        open fun riderNotified(riderNotified: Boolean): Builder = apply {
            this.riderNotified = riderNotified
        }

        // Throws NullPointerException when riderNotified() was never called on a Builder made by
        // builder(), since its flag starts as null.
        @RequiredMethods("riderNotified")
        open fun build(): RiderNotifiedData = RiderNotifiedData(
                riderNotified = riderNotified ?: throw NullPointerException("riderNotified is null!"))
    }

    companion object {
        @JvmStatic
        open fun builder(): Builder = Builder()

        /**
         * The flag comes from RandomUtil.randomBoolean(), so stub() always has it set and never
         * throws.
         */
        @JvmStatic
        open fun builderWithDefaults(): Builder = builder()
                .riderNotified(RandomUtil.randomBoolean())

        @JvmStatic
        open fun stub(): RiderNotifiedData = builderWithDefaults().build()
    }
}
