/*
 * Holds four required Int settings for a slider: a minimum, a maximum, a step delta and a default
 * value. The constructor, copy and Builder accept any Int values and check neither that the
 * minimum lies below the maximum nor that the default falls between them. The Builder stores boxed
 * Int? values so that a field never set can be told apart from 0. Equality, hashing and
 * destructuring read the four values through the open getters in constructor order.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SliderInfo_GsonTypeAdapter::class)
open class SliderInfo(
        private val minValue: Int,
        private val maxValue: Int,
        private val delta: Int,
        private val defaultValue: Int
) {
    open fun minValue(): Int = minValue
    open fun maxValue(): Int = maxValue
    open fun delta(): Int = delta
    open fun defaultValue(): Int = defaultValue

    open fun toBuilder() = Builder(minValue(), maxValue(), delta(), defaultValue())

    operator fun component1(): Int = minValue()
    operator fun component2(): Int = maxValue()
    operator fun component3(): Int = delta()
    operator fun component4(): Int = defaultValue()

    fun copy(minValue: Int = minValue(),
            maxValue: Int = maxValue(),
            delta: Int = delta(),
            defaultValue: Int = defaultValue()) =
            SliderInfo(minValue, maxValue, delta, defaultValue)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SliderInfo) return false
        // Fields are compared one by one with early exits, in constructor order.
        if (minValue() != other.minValue()) return false
        if (maxValue() != other.maxValue()) return false
        if (delta() != other.delta()) return false
        return defaultValue() == other.defaultValue()
    }

    /**
     * Int.hashCode() is the value itself, so min 0, max 10, delta 1 and default 5 give
     * ((0*31+10)*31+1)*31+5 = 9646; large values overflow and wrap.
     */
    override fun hashCode(): Int =
            ((minValue().hashCode() * 31 + maxValue().hashCode()) * 31 + delta().hashCode()) * 31 + defaultValue().hashCode()

    override fun toString(): String =
            "SliderInfo(minValue=${minValue()}, maxValue=${maxValue()}, delta=${delta()}, defaultValue=${defaultValue()})"

    open class Builder(private var minValue: Int? = null,
            private var maxValue: Int? = null,
            private var delta: Int? = null,
            private var defaultValue: Int? = null) {
        
        open fun minValue(minValue: Int) = apply { this.minValue = minValue }
        open fun maxValue(maxValue: Int) = apply { this.maxValue = maxValue }
        open fun delta(delta: Int) = apply { this.delta = delta }
        open fun defaultValue(defaultValue: Int) = apply { this.defaultValue = defaultValue }

        /**
         * A field set to 0 passes; only a field never set throws, with the checks run in the order
         * min, max, delta, default.
         */
        open fun build(): SliderInfo {
            val minValue = minValue ?: throw NullPointerException("minValue is null!")
            val maxValue = maxValue ?: throw NullPointerException("maxValue is null!")
            val delta = delta ?: throw NullPointerException("delta is null!")
            val defaultValue = defaultValue ?: throw NullPointerException("defaultValue is null!")
            
            return SliderInfo(minValue, maxValue, delta, defaultValue)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = SliderInfo(
                minValue = RandomUtil.randomInt(),
                maxValue = RandomUtil.randomInt(),
                delta = RandomUtil.randomInt(),
                defaultValue = RandomUtil.randomInt())
    }
}
