/*
 * Holds an optional minimum as an Auditable, an optional flag for allowing a zero payment and an
 * optional raw minimum as a Decimal, all nullable and null by default. Changes go through
 * toBuilder, the chained setters and build, which copies the three fields as given. Nothing here
 * checks that minValue and rawMinValue agree.
 */
package com.uber.model.core.generated.rtapi.models.cash

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.amountdue.Decimal
import com.uber.model.core.generated.rtapi.models.audit.Auditable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CashUnderpaymentOptions_GsonTypeAdapter::class)
@ThriftElement
data class CashUnderpaymentOptions(
    @Property
    @get:JvmName("minValue")
    val minValue: Auditable? = null,
    @Property
    @get:JvmName("allowZeroPayment")
    val allowZeroPayment: Boolean? = null,
    @Property
    @get:JvmName("rawMinValue")
    val rawMinValue: Decimal? = null
) {

    @ThriftElement.Builder
    class Builder(
        private var minValue: Auditable? = null,
        private var allowZeroPayment: Boolean? = null,
        private var rawMinValue: Decimal? = null
    ) {
        fun minValue(minValue: Auditable?) = apply { this.minValue = minValue }
        /**
         * The flag is a nullable Boolean, so it has three states: true, false and null. build
         * keeps null distinct from false.
         */
        fun allowZeroPayment(allowZeroPayment: Boolean?) = apply { this.allowZeroPayment = allowZeroPayment }
        fun rawMinValue(rawMinValue: Decimal?) = apply { this.rawMinValue = rawMinValue }
        fun build(): CashUnderpaymentOptions = CashUnderpaymentOptions(
            minValue = minValue,
            allowZeroPayment = allowZeroPayment,
            rawMinValue = rawMinValue
        )
    }

    /**
     * Calling toBuilder and then build with no setter calls yields an instance equal to this one,
     * because all three fields are copied and data class equality compares them.
     */
    fun toBuilder(): Builder = Builder(
        minValue = minValue,
        allowZeroPayment = allowZeroPayment,
        rawMinValue = rawMinValue
    )

    companion object {

        @JvmStatic
        fun builder() = Builder()

        // The Boolean comes from RandomUtil.nullableRandomBoolean. The other two fields come from
        // RandomUtil.nullableOf, given the Auditable and Decimal stub references.
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .minValue(RandomUtil.nullableOf(Auditable.Companion::stub))
            .allowZeroPayment(RandomUtil.nullableRandomBoolean())
            .rawMinValue(RandomUtil.nullableOf(Decimal.Companion::stub))

        @JvmStatic
        fun stub(): CashUnderpaymentOptions = builderWithDefaults().build()

    }

}
