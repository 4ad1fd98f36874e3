/*
 * Holds an optional restriction type and currency amount as an immutable value. Instances come
 * from the constructor, from builder() followed by build(), or from stub() with values supplied by
 * RandomUtil. toBuilder() returns a builder preloaded with an instance's fields, so a changed copy
 * can be built while the original stays as it was.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.models.money.CurrencyAmount
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentRestriction_GsonTypeAdapter::class)
data class PaymentRestriction(
    @get:JvmName("restrictionType")
    val restrictionType: PaymentRestrictionType? = null,
    @get:JvmName("restrictionValue")
    val restrictionValue: CurrencyAmount? = null,
) {
    open class Builder(
        private var restrictionType: PaymentRestrictionType? = null,
        private var restrictionValue: CurrencyAmount? = null,
    ) {
        /**
         * Each setter stores its argument as given, null included, and returns this builder so
         * calls can be chained.
         */
        open fun restrictionType(restrictionType: PaymentRestrictionType?) = apply { this.restrictionType = restrictionType }
        open fun restrictionValue(restrictionValue: CurrencyAmount?) = apply { this.restrictionValue = restrictionValue }
        open fun build(): PaymentRestriction = PaymentRestriction(
            restrictionType = restrictionType,
            restrictionValue = restrictionValue,
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * restrictionValue is filled by passing CurrencyAmount's own stub factory to RandomUtil,
         * so the nested amount is produced the same way as this object.
         */
        @JvmStatic
        fun stub() = PaymentRestriction(
            restrictionType = RandomUtil.nullableRandomMemberOf(PaymentRestrictionType::class.java),
            restrictionValue = RandomUtil.nullableOf(CurrencyAmount.Companion::stub),
        )
    }

    fun toBuilder(): Builder = Builder(
        restrictionType = restrictionType,
        restrictionValue = restrictionValue,
    )
}
