/*
 * Holds payment flow parameters as a tagged union: type names the active variant, and add carries
 * the payload when type is ADD. Instances come from createAdd or createUnknown, from Builder, or
 * from stub for random test data. Callers branch on isAdd or isUnknown before they read add.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentFlowParams_GsonTypeAdapter::class)
@Suppress("DefaultLocale")
data class PaymentFlowParams (
    @get:JvmName("add") val add: AddPaymentFlowParams? = null,
    @get:JvmName("type") val type: PaymentFlowParamsUnionType = PaymentFlowParamsUnionType.UNKNOWN
) {
    /**
     * Lazy, so the text is built on the first toString call and then reused; the data class is
     * immutable, so the cached text stays accurate.
     */
    internal val _toString by lazy { "PaymentFlowParams(type=$type, add=$add)" }

    class Builder(
        private var add: AddPaymentFlowParams? = null,
        private var type: PaymentFlowParamsUnionType? = PaymentFlowParamsUnionType.UNKNOWN
    ) {
        fun add(add: AddPaymentFlowParams?) = apply { this.add = add }
        fun type(type: PaymentFlowParamsUnionType) = this.apply { this.type = type }
        /**
         * Throws NullPointerException only when Builder was constructed with a null type, because
         * the type setter accepts only non-null values.
         */
        fun build(): PaymentFlowParams = PaymentFlowParams(
            add = add,
            type = type ?: throw NullPointerException("type is null!"))
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic fun builderWithDefaults() = PaymentFlowParams.stub().toBuilder()

        @Suppress("unused")
        @JvmStatic
        fun stub() = PaymentFlowParams(
            add = RandomUtil.nullableOf { AddPaymentFlowParams.stub() },
            type = RandomUtil.randomMemberOf(PaymentFlowParamsUnionType::class.java)
        )

        @JvmStatic
        fun createAdd(params: AddPaymentFlowParams?) = PaymentFlowParams(type = PaymentFlowParamsUnionType.ADD, add = params)

        @JvmStatic
        fun createUnknown() = PaymentFlowParams(type = PaymentFlowParamsUnionType.UNKNOWN)

    }

    val isAdd get() = type === PaymentFlowParamsUnionType.ADD
    val isUnknown get() = type === PaymentFlowParamsUnionType.UNKNOWN

    internal fun toBuilder() = Builder(add = add, type = type)

    override fun toString(): String = _toString

}
