/*
 * Immutable value holding one optional millisecond timestamp, with a mutable Builder for
 * assembling it and toBuilder for making changed copies. The companion's builderWithDefaults fills
 * the field through RandomUtil.nullableRandomDoubleTypedef, using TimestampInMs.wrap to turn the
 * produced value into a timestamp, and stub builds from that.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs
import com.uber.model.core.internal.RandomUtil

@ThriftElement
@GsonSerializable(DriverTasksMeta_GsonTypeAdapter::class)
data class DriverTasksMeta(
    @Property
    @get:JvmName("lastModifiedTimeMs")
    val lastModifiedTimeMs: TimestampInMs? = null
) {
    @ThriftElement.Builder
    class Builder(
        private var lastModifiedTimeMs: TimestampInMs? = null
    ) {
        /**
         * Returns the same Builder so setters chain, and passing null clears the field, which
         * build accepts.
         */
        fun lastModifiedTimeMs(lastModifiedTimeMs: TimestampInMs?) = apply {
            this.lastModifiedTimeMs = lastModifiedTimeMs
        }

        fun build(): DriverTasksMeta {
            return DriverTasksMeta(lastModifiedTimeMs = lastModifiedTimeMs)
        }
    }

    /**
     * Copies the current field into a new Builder, so a changed copy can be built without altering
     * this instance.
     */
    fun toBuilder() = com.uber.model.core.generated.rtapi.models.driverstasks.DriverTasksMeta.Builder(
        lastModifiedTimeMs = lastModifiedTimeMs
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder().lastModifiedTimeMs(lastModifiedTimeMs = RandomUtil.nullableRandomDoubleTypedef(TimestampInMs.Companion::wrap))

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
