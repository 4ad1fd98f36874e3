/*
 * Holds the list of error strings shown for wrong PIN attempts as an immutable model. Instances
 * come from the Builder, which turns any supplied list into an ImmutableList at build time, and
 * toBuilder seeds a Builder with the current list. The companion's stub path fills the list with
 * random strings so callers get a buildable instance.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

/**
 * Error text row view model.
 */
@GsonSerializable(PinEntryViewErrorTextRow_GsonTypeAdapter::class)
@ThriftElement
data class PinEntryViewErrorTextRow(
        /**
         * the string indicating incorrect pin attempt.
         */
        @Property
        @get:JvmName("errorForAttempt")
        val errorForAttempt: ImmutableList<String>

) {
    /**
     * Round trip: toBuilder().build() yields an equal row, because build copies the same elements
     * back into an ImmutableList.
     */
    fun toBuilder(): Builder = Builder(errorForAttempt)


    @ThriftElement.Builder
    class Builder(
            private var errorForAttempt: List<String>? = null
    ) {

        // Stores the caller's list reference as is, with no copy or check until build, so changes
        // made to that list before build are picked up.
        fun errorForAttempt(errorForAttempt: List<String>): Builder {
            this.errorForAttempt = errorForAttempt
            return this
        }

        // This list has no default. Build throws NullPointerException if errorForAttempt was never
        // set, and otherwise wraps the list with ImmutableList.copyOf.
        @RequiredMethods("errorForAttempt")
        fun build(): PinEntryViewErrorTextRow {
            return PinEntryViewErrorTextRow(
                    errorForAttempt = this.errorForAttempt?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("errorForAttempt is null!")
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): PinEntryViewErrorTextRow = builderWithDefaults().build()

        /**
         * Sets errorForAttempt up front, so build on this builder never reaches the null check;
         * the contents are whatever RandomUtil produces.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .errorForAttempt(RandomUtil.randomListOf { RandomUtil.randomString() })
    }
}
