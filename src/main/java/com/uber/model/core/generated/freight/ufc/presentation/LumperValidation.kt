/*
 * Holds a minimum and a maximum CurrencyAmount plus a message, with a Builder for assembling or
 * editing instances and stub helpers that fill every field with generated values. Each amount can
 * be set either as a finished value or through a nested CurrencyAmount.Builder from the matching
 * builder method. Once that nested builder exists, it owns the field and build() reads from it.
 * toBuilder() and builderWithDefaults() seed a Builder from an existing or stubbed instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LumperValidation_GsonTypeAdapter::class)
data class LumperValidation(
    @get:JvmName("minAmount") val minAmount: CurrencyAmount,
    @get:JvmName("maxAmount") val maxAmount: CurrencyAmount,
    @get:JvmName("message") val message: String
) {

    fun toBuilder() = Builder(
        minAmount = minAmount,
        maxAmount = maxAmount,
        message = message
    )

    class Builder(
        private var minAmount: CurrencyAmount? = null,
        private var maxAmount: CurrencyAmount? = null,
        private var message: String? = null
    ) {

        private var _minAmountBuilder: CurrencyAmount.Builder? = null

        // Creates the nested builder on the first call, seeding it from minAmount when one was set
        // and then clearing minAmount so the nested builder is the only source; later calls return
        // the same builder, so edits accumulate.
        fun minAmountBuilder(): CurrencyAmount.Builder {
            if (_minAmountBuilder == null) {
                val finalBuilder = minAmount?.let {
                    minAmount = null
                    it.toBuilder() ?: CurrencyAmount.builder()
                } ?: CurrencyAmount.builder()
                _minAmountBuilder = finalBuilder
                return finalBuilder
            } else {
                return _minAmountBuilder!!
            }
        }

        // Throws once minAmountBuilder() has been called, because build() would otherwise ignore
        // this value in favor of the nested builder.
        fun minAmount(minAmount: CurrencyAmount): Builder = apply {
            if (_minAmountBuilder != null) {
                throw IllegalStateException("Cannot set minAmount after calling minAmountBuilder()")
            }
            this.minAmount = minAmount
        }

        private var _maxAmountBuilder: CurrencyAmount.Builder? = null

        // Follows the same lazy seed-and-clear steps as minAmountBuilder(), for maxAmount.
        fun maxAmountBuilder(): CurrencyAmount.Builder {
            if (_maxAmountBuilder == null) {
                val finalBuilder = maxAmount?.let {
                    maxAmount = null
                    it.toBuilder() ?: CurrencyAmount.builder()
                } ?: CurrencyAmount.builder()
                _maxAmountBuilder = finalBuilder
                return finalBuilder
            } else {
                return _maxAmountBuilder!!
            }
        }

        fun maxAmount(maxAmount: CurrencyAmount): Builder = apply {
            if (_maxAmountBuilder != null) {
                throw IllegalStateException("Cannot set maxAmount after calling maxAmountBuilder()")
            }
            this.maxAmount = maxAmount
        }

        fun message(message: String) = apply { this.message = message }

        // Each amount resolves in order: nested builder, then plain value, then a CurrencyAmount
        // built from a fresh builder; message has no default, so a missing message throws
        // NullPointerException.
        fun build(): LumperValidation {
            return LumperValidation(
                minAmount = (_minAmountBuilder?.build() ?: minAmount ?: CurrencyAmount.builder().build()),
                maxAmount = (_maxAmountBuilder?.build() ?: maxAmount ?: CurrencyAmount.builder().build()),
                message = message ?: throw NullPointerException("message is null!")
            )
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic fun stub(): LumperValidation {
            return LumperValidation(
                minAmount = CurrencyAmount.stub(),
                maxAmount = CurrencyAmount.stub(),
                message = RandomUtil.randomString()
            )
        }
    }
}
