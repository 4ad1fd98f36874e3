/*
 * Holds an optional period string and an optional Double value as an immutable pair that Gson
 * serializes through the adapter named in the annotation. It has the same builder, copy,
 * destructuring and stub helpers as OrderItemFoundDataModel.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

// Accessors are exposed to Java as period() and value() instead of getX().
@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(OrderItemFoundRate_GsonTypeAdapter::class) open class OrderItemFoundRate(
    @get:JvmName("period") open val period: String? = null,
    @get:JvmName("value") open val value: Double? = null
) {

    open fun toBuilder(): Builder = Builder(period, value)

    operator fun component1(): String? = period
    operator fun component2(): Double? = value

    fun copy(
        period: String? = this.period,
        value: Double? = this.value
    ): OrderItemFoundRate = OrderItemFoundRate(period, value)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderItemFoundRate) return false
        if (period != other.period) return false
        // Compared as objects, not with floating point semantics.
        if ((value as Any?) != other.value) return false
        return true
    }

    /**
     * A null field adds 0, so OrderItemFoundRate(null, null) hashes to 0; the hash of period is
     * multiplied by 31 before the hash of value is added.
     */
    override fun hashCode(): Int = (period?.hashCode() ?: 0) * 31 + (value?.hashCode() ?: 0)

    override fun toString(): String = "OrderItemFoundRate(period=$period, value=$value)"

    /**
     * Setters change this builder and return it; build() can be called more than once, and each
     * call makes a new instance.
     */
    open class Builder(private var period: String? = null, private var value: Double? = null) {
        open fun period(period: String?): Builder = apply { this.period = period }
        open fun value(value: Double?): Builder = apply { this.value = value }
        open fun build(): OrderItemFoundRate = OrderItemFoundRate(period, value)
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Any field left unset keeps the stub's random value instead of null.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): OrderItemFoundRate = OrderItemFoundRate(
            period = RandomUtil.nullableRandomString(),
            value = RandomUtil.nullableRandomDouble())
    }
}
