/*
 * Holds one optional table-booking flag as an immutable value. Builder, toBuilder() and copy()
 * each produce a new instance, and the companion object makes stub-filled instances. The flag has
 * three states: true, false and null. equals, hashCode and toString each treat null as its own
 * value.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

// Open accessors keep the plain property names for Java callers.
@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(TableBookingConfig_GsonTypeAdapter::class)
open class TableBookingConfig(
    @get:JvmName("enableTableBooking") open val enableTableBooking: Boolean? = null
) {

    /**
     * Each setter overwrites the flag and returns the same builder so calls can chain. build()
     * copies whatever flag is current into a new instance and can be called again.
     */
    open class Builder(
        private var enableTableBooking: Boolean? = null
    ) {

        open fun enableTableBooking(enableTableBooking: Boolean?): Builder = apply { this.enableTableBooking = enableTableBooking }
        open fun build(): TableBookingConfig = TableBookingConfig(enableTableBooking)

    }

    open fun toBuilder(): Builder = Builder(enableTableBooking)

    operator fun component1(): Boolean? = enableTableBooking

    fun copy(enableTableBooking: Boolean? = this.enableTableBooking): TableBookingConfig =
        TableBookingConfig(enableTableBooking)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableBookingConfig) return false
        if (enableTableBooking != other.enableTableBooking) return false
        return true
    }

    /**
     * Null hashes to 0, while true and false use Boolean's own hash codes (1231 and 1237), so all
     * three states hash apart.
     */
    override fun hashCode(): Int = enableTableBooking?.hashCode() ?: 0

    override fun toString(): String = "TableBookingConfig(enableTableBooking=$enableTableBooking)"

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return TableBookingConfig.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): TableBookingConfig {
            return TableBookingConfig(
                enableTableBooking = RandomUtil.nullableRandomBoolean()
            )
        }
    }

}
