/*
 * Holds the data for a price counter card: four required currency amounts (current, min, max,
 * delta) plus optional hint text, title, bid cards and further amounts. Values are built through
 * the nested Builder, which can take each required amount either as a finished CurrencyAmount or
 * through a nested CurrencyAmount.Builder that the caller edits in place. build() settles each
 * required amount in a fixed order of precedence. toBuilder() reverses build(), and the
 * companion's stub() supplies randomly filled instances.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PriceCounterCard_GsonTypeAdapter::class)
data class PriceCounterCard(
    @get:JvmName("currentAmount") val currentAmount: CurrencyAmount,
    @get:JvmName("minAmount") val minAmount: CurrencyAmount,
    @get:JvmName("maxAmount") val maxAmount: CurrencyAmount,
    @get:JvmName("deltaAmount") val deltaAmount: CurrencyAmount,
    @get:JvmName("placeholderHint") val placeholderHint: String? = null,
    @get:JvmName("titleText") val titleText: String? = null,
    @get:JvmName("lowestCurrentBid") val lowestCurrentBid: TextIconCard? = null,
    @get:JvmName("softCeilingAmount") val softCeilingAmount: CurrencyAmount? = null,
    @get:JvmName("priceCounterInfo") val priceCounterInfo: TextIconCard? = null,
    @get:JvmName("currentBidAmount") val currentBidAmount: CurrencyAmount? = null,
) {

	/**
	 * Every field is nullable here so a builder can hold partial state; build() fills a missing
	 * required amount with an empty CurrencyAmount instead of failing.
	 */
	open class Builder(
            
        private var currentAmount: CurrencyAmount? = null,
        private var minAmount: CurrencyAmount? = null,
        private var maxAmount: CurrencyAmount? = null,
        private var deltaAmount: CurrencyAmount? = null,
        private var placeholderHint: String? = null,
        private var titleText: String? = null,
        private var lowestCurrentBid: TextIconCard? = null,
        private var softCeilingAmount: CurrencyAmount? = null,
        private var priceCounterInfo: TextIconCard? = null,
        private var currentBidAmount: CurrencyAmount? = null,    ) {
        
        
        /**
         * Once this is non-null it owns the current amount: build() reads it before the plain
         * field, and currentAmount(...) refuses to run.
         */
        private var _currentAmountBuilder: CurrencyAmount.Builder? = null

        /** @return [CurrencyAmount] builder. */
        open fun currentAmountBuilder(): CurrencyAmount.Builder {
        	// Repeated calls return the same cached builder, so edits made through it add up
        	// rather than start over.
        	var builder = _currentAmountBuilder
            if (builder == null) {
            	val instance = currentAmount
            	if (instance != null) {
                    // The value is moved into the nested builder and the field is cleared, so the
                    // builder is the only place that holds it from now on.
                    currentAmount = null
                    // If toBuilder() yields null, the nested builder starts empty instead.
                    builder = instance.toBuilder() ?: CurrencyAmount.builder()
                } else {
                    builder = CurrencyAmount.builder()
                }
                _currentAmountBuilder = builder
            }
            return builder
        }

        open fun currentAmount(currentAmount: CurrencyAmount) = apply {
            // Without this check, a value set here would be silently ignored, because build()
            // prefers the nested builder; the check throws IllegalStateException instead.
            check(_currentAmountBuilder == null) { 
                "Cannot set currentAmount after calling " + "currentAmountBuilder()" 
            }
            this.currentAmount = currentAmount
        }
        
        /**
         * Same lazy nested-builder pattern as the current amount, applied to the min amount.
         */
        private var _minAmountBuilder: CurrencyAmount.Builder? = null

        /** @return [CurrencyAmount] builder. */
        open fun minAmountBuilder(): CurrencyAmount.Builder {
        	var builder = _minAmountBuilder
            if (builder == null) {
            	val instance = minAmount
            	if (instance != null) {
                    minAmount = null
                    builder = instance.toBuilder() ?: CurrencyAmount.builder()
                } else {
                    builder = CurrencyAmount.builder()
                }
                _minAmountBuilder = builder
            }
            return builder
        }

        open fun minAmount(minAmount: CurrencyAmount) = apply {
            check(_minAmountBuilder == null) { 
                "Cannot set minAmount after calling " + "minAmountBuilder()" 
            }
            this.minAmount = minAmount
        }
        
        /**
         * Same pattern, applied to the max amount.
         */
        private var _maxAmountBuilder: CurrencyAmount.Builder? = null

        /** @return [CurrencyAmount] builder. */
        open fun maxAmountBuilder(): CurrencyAmount.Builder {
        	var builder = _maxAmountBuilder
            if (builder == null) {
            	val instance = maxAmount
            	if (instance != null) {
                    maxAmount = null
                    builder = instance.toBuilder() ?: CurrencyAmount.builder()
                } else {
                    builder = CurrencyAmount.builder()
                }
                _maxAmountBuilder = builder
            }
            return builder
        }

        open fun maxAmount(maxAmount: CurrencyAmount) = apply {
            check(_maxAmountBuilder == null) { 
                "Cannot set maxAmount after calling " + "maxAmountBuilder()" 
            }
            this.maxAmount = maxAmount
        }
        
        /**
         * Same pattern, applied to the delta amount.
         */
        private var _deltaAmountBuilder: CurrencyAmount.Builder? = null

        /** @return [CurrencyAmount] builder. */
        open fun deltaAmountBuilder(): CurrencyAmount.Builder {
        	var builder = _deltaAmountBuilder
            if (builder == null) {
            	val instance = deltaAmount
            	if (instance != null) {
                    deltaAmount = null
                    builder = instance.toBuilder() ?: CurrencyAmount.builder()
                } else {
                    builder = CurrencyAmount.builder()
                }
                _deltaAmountBuilder = builder
            }
            return builder
        }

        open fun deltaAmount(deltaAmount: CurrencyAmount) = apply {
            check(_deltaAmountBuilder == null) { 
                "Cannot set deltaAmount after calling " + "deltaAmountBuilder()" 
            }
            this.deltaAmount = deltaAmount
        }
        /**
         * The optional fields have no nested builders and no guard, so each can be set repeatedly,
         * and null clears it.
         */
        open fun placeholderHint(placeholderHint: String?) = apply { this.placeholderHint = placeholderHint }
        open fun titleText(titleText: String?) = apply { this.titleText = titleText }
        open fun lowestCurrentBid(lowestCurrentBid: TextIconCard?) = apply { this.lowestCurrentBid = lowestCurrentBid }
        open fun softCeilingAmount(softCeilingAmount: CurrencyAmount?) = apply { this.softCeilingAmount = softCeilingAmount }
        open fun priceCounterInfo(priceCounterInfo: TextIconCard?) = apply { this.priceCounterInfo = priceCounterInfo }
        open fun currentBidAmount(currentBidAmount: CurrencyAmount?) = apply { this.currentBidAmount = currentBidAmount }
        /**
         * Each required amount resolves as: the nested builder's output, else the directly set
         * value, else an empty CurrencyAmount. For example, builder().minAmount(x).build() gives
         * min = x, while the current, max and delta amounts become empty CurrencyAmount instances.
         */
        open fun build(): PriceCounterCard {
              // A nested builder, if one was taken, always wins. After
              // toBuilder().currentAmountBuilder(), the plain field is already null, so the edited
              // builder output is what lands here.
              val currentAmount = _currentAmountBuilder?.build() 
                      ?: currentAmount 
                      ?: CurrencyAmount.builder().build()
              val minAmount = _minAmountBuilder?.build() 
                      ?: minAmount 
                      ?: CurrencyAmount.builder().build()
              val maxAmount = _maxAmountBuilder?.build() 
                      ?: maxAmount 
                      ?: CurrencyAmount.builder().build()
              val deltaAmount = _deltaAmountBuilder?.build() 
                      ?: deltaAmount 
                      ?: CurrencyAmount.builder().build()
            // Optional fields pass through unchanged and stay null if they were never set.
            return PriceCounterCard(
              currentAmount = currentAmount, 
              minAmount = minAmount, 
              maxAmount = maxAmount, 
              deltaAmount = deltaAmount, 
              placeholderHint = placeholderHint, 
              titleText = titleText, 
              lowestCurrentBid = lowestCurrentBid, 
              softCeilingAmount = softCeilingAmount, 
              priceCounterInfo = priceCounterInfo, 
              currentBidAmount = currentBidAmount)
        }
    }

    /**
     * The builder starts with no nested builders, so direct setters still work; a later
     * xAmountBuilder() call seeds itself from the value copied here.
     */
    fun toBuilder() = Builder(
              currentAmount = currentAmount, 
              minAmount = minAmount, 
              maxAmount = maxAmount, 
              deltaAmount = deltaAmount, 
              placeholderHint = placeholderHint, 
              titleText = titleText, 
              lowestCurrentBid = lowestCurrentBid, 
              softCeilingAmount = softCeilingAmount, 
              priceCounterInfo = priceCounterInfo, 
              currentBidAmount = currentBidAmount, )

    companion object {
        // Starts with everything unset, so build() on it alone yields empty required amounts and
        // null optional fields.
        @JvmStatic
        fun builder() = Builder()
        
        // Builder pre-filled from a stub, so any field left untouched keeps its random value.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        
		// The required amounts are always stubbed, while the optional fields go through
		// RandomUtil's nullable helpers and may therefore come out null, as their types allow.
		@JvmStatic
        fun stub() = PriceCounterCard(
              currentAmount = CurrencyAmount.stub(),
              minAmount = CurrencyAmount.stub(),
              maxAmount = CurrencyAmount.stub(),
              deltaAmount = CurrencyAmount.stub(),
              placeholderHint = RandomUtil.nullableRandomString(),
              titleText = RandomUtil.nullableRandomString(),
              lowestCurrentBid = RandomUtil.nullableOf { TextIconCard.stub() },
              softCeilingAmount = RandomUtil.nullableOf { CurrencyAmount.stub() },
              priceCounterInfo = RandomUtil.nullableOf { TextIconCard.stub() },
              currentBidAmount = RandomUtil.nullableOf { CurrencyAmount.stub() })
    }
}
