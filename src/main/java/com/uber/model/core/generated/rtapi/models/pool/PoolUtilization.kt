/*
 * Wraps one optional Short seat count. It has the same Builder, copy and stub functions, Gson
 * adapter and Thrift setup as the other pool models.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.pool

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PoolUtilization_GsonTypeAdapter::class)
@ThriftElement
data class PoolUtilization(
    @Property
    @get:JvmName("seats")
    val seats: Short? = null
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()
        /**
         * Seats comes from RandomUtil.nullableRandomShort, and because the type is Short?, code
         * that uses a stub must handle null.
         */
        @JvmStatic
        fun builderWithDefaults() = builder().seats(RandomUtil.nullableRandomShort())
        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }

    /**
     * This copies the current seat count into a fresh Builder.
     */
    fun toBuilder() = Builder(seats)
    @ThriftElement.Builder
    class Builder(
        private var seats: Short? = null
    ) {
        fun seats(seats: Short?) = apply { this.seats = seats }
        fun build() = PoolUtilization(seats)
    }
}
