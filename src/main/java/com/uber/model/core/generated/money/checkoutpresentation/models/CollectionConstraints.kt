/*
 * Carries the minimum, maximum and recommended amounts for a collection, and only the recommended
 * amount must be present. The data class enforces this through its non-null constructor parameter.
 * The Builder keeps all three as nullable vars, so they can be set in any order, and it checks the
 * required field only when build is called. toBuilder and stub both supply a recommended amount,
 * so builders started from them build without that error.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models

import com.uber.jenga.models.richobjectreferences.Retrievable
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.paymentcollection.DecimalCurrencyAmount
import com.uber.model.core.internal.RandomUtil

/**
 * Minimum, maximum and recommended amounts for a collection
 */
@GsonSerializable(CollectionConstraints_GsonTypeAdapter::class)
data class CollectionConstraints(
    @get:JvmName("minAmount")
    val minAmount: DecimalCurrencyAmount? = null,
    @get:JvmName("maxAmount")
    val maxAmount: DecimalCurrencyAmount? = null,

    @get:JvmName("recommendedAmount")
    val recommendedAmount: DecimalCurrencyAmount
) : Retrievable {
    private val retriever = CollectionConstraints_Retriever

    override fun getValue(obj: Any, member: String): Any? {
        return retriever.getValue(obj, member)
    }

    fun toBuilder(): Builder = Builder(
        minAmount = minAmount,
        maxAmount = maxAmount,
        recommendedAmount = recommendedAmount
    )

    open class Builder(
        private var minAmount: DecimalCurrencyAmount? = null,
        private var maxAmount: DecimalCurrencyAmount? = null,
        private var recommendedAmount: DecimalCurrencyAmount? = null
    ) {
        open fun minAmount(minAmount: DecimalCurrencyAmount?): Builder = apply { this.minAmount = minAmount }
        open fun maxAmount(maxAmount: DecimalCurrencyAmount?): Builder = apply { this.maxAmount = maxAmount }
        open fun recommendedAmount(recommendedAmount: DecimalCurrencyAmount): Builder = apply { this.recommendedAmount = recommendedAmount }

        open fun build(): CollectionConstraints = CollectionConstraints(
            minAmount = minAmount,
            maxAmount = maxAmount,
            recommendedAmount = recommendedAmount ?: throw NullPointerException("recommendedAmount is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): CollectionConstraints = CollectionConstraints(
            minAmount = RandomUtil.nullableOf<DecimalCurrencyAmount>(DecimalCurrencyAmount.Companion::stub),
            maxAmount = RandomUtil.nullableOf<DecimalCurrencyAmount>(DecimalCurrencyAmount.Companion::stub),
            recommendedAmount = DecimalCurrencyAmount.stub()
        )
    }
}
