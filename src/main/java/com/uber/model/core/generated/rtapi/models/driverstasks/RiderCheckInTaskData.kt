/*
 * Holds one required check-in flag as an immutable value, built through a mutable Builder:
 * builder() or toBuilder() yields a Builder, isCheckedIn() sets the flag, and build() turns it
 * into the data class.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RiderCheckInTaskData_GsonTypeAdapter::class)
@ThriftElement
@SuppressWarnings("RedundantVisibilityModifier")
data class RiderCheckInTaskData(
        @Property
        val isCheckedIn: Boolean) {

    /**
     * Copies the current flag into the new Builder, so calling build() on it right away succeeds
     * with no setter call.
     */
    open fun toBuilder(): Builder = Builder(isCheckedIn)

    @ThriftElement.Builder
    open class Builder(
        private var isCheckedIn: Boolean? = null) {

        open fun isCheckedIn(isCheckedIn: Boolean): Builder = apply {
            this.isCheckedIn = isCheckedIn
        }

        // A Builder from builder() starts with a null flag, so build() throws NullPointerException
        // unless isCheckedIn() ran first.
        @RequiredMethods("isCheckedIn")
        open fun build(): RiderCheckInTaskData = RiderCheckInTaskData(
                isCheckedIn = isCheckedIn ?: throw NullPointerException("isCheckedIn is null!"))
    }

    companion object {
        @JvmStatic
        open fun builder(): Builder = Builder()

        @JvmStatic
        open fun builderWithDefaults(): Builder = builder()
                .isCheckedIn(RandomUtil.randomBoolean())

        /**
         * Goes through builderWithDefaults(), so the flag is always set from
         * RandomUtil.randomBoolean() and build() cannot throw here.
         */
        @JvmStatic
        open fun stub(): RiderCheckInTaskData = builderWithDefaults().build()
    }
}
