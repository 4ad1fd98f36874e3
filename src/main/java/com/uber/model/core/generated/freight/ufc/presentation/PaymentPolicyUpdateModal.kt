/*
 * Models a tagged union: type says which case is active, and paymentPolicyUpdateSimpleModal
 * carries the payload for the PAYMENT_POLICY_UPDATE_SIMPLE_MODAL case. The create factories pair a
 * payload with its matching type, while the constructor and Builder accept any combination of the
 * two. The is-properties read only type, never the payload. toString text is built once on first
 * use and then cached.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentPolicyUpdateModal_GsonTypeAdapter::class)
data class PaymentPolicyUpdateModal (

    @get:JvmName("paymentPolicyUpdateSimpleModal")
    val paymentPolicyUpdateSimpleModal: PaymentPolicyUpdateSimpleModal? = null

    ,@get:JvmName("type")
    val type: PaymentPolicyUpdateModalUnionType = PaymentPolicyUpdateModalUnionType.UNKNOWN
)
 {
    /**
     * Human-readable representation of this PaymentPolicyUpdateModal.
     * @return Human-readable representation of this PaymentPolicyUpdateModal.
     */
    override fun toString(): String = _toString

    /**
     * The lazy delegate builds the string on the first toString call and reuses it; both
     * properties are vals, so the cached text keeps matching the instance.
     */
    internal val _toString: String by lazy {
        "PaymentPolicyUpdateModal(type=$type, paymentPolicyUpdateSimpleModal=${paymentPolicyUpdateSimpleModal.toString()})"
    }
    /**
     * Internal here, unlike the other builders in this package, so only code in the same module
     * can turn an instance back into a Builder; builderWithDefaults depends on it.
     */
    internal fun toBuilder() = Builder(paymentPolicyUpdateSimpleModal, type)

    /**
     * Compares with ===, which for enum constants gives the same result as ==; the payload's
     * presence plays no part.
     */
    val isPaymentPolicyUpdateSimpleModal: Boolean
        get() = type === PaymentPolicyUpdateModalUnionType.PAYMENT_POLICY_UPDATE_SIMPLE_MODAL


    val isUnknown: Boolean
        get() = type === PaymentPolicyUpdateModalUnionType.UNKNOWN

    companion object {

        @JvmStatic fun builder() = Builder()

        /**
         * The payload and the type are chosen by separate RandomUtil calls, so nothing in stub
         * ties one to the other.
         */
        @JvmStatic fun stub(): PaymentPolicyUpdateModal = PaymentPolicyUpdateModal(RandomUtil.nullableOf(PaymentPolicyUpdateSimpleModal.Companion::stub), RandomUtil.randomMemberOf(PaymentPolicyUpdateModalUnionType::class.java))

        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun createPaymentPolicyUpdateSimpleModal(paymentPolicyUpdateSimpleModal: PaymentPolicyUpdateSimpleModal?) = PaymentPolicyUpdateModal(paymentPolicyUpdateSimpleModal, PaymentPolicyUpdateModalUnionType.PAYMENT_POLICY_UPDATE_SIMPLE_MODAL)

        @JvmStatic
        fun createUnknown() = PaymentPolicyUpdateModal(null, PaymentPolicyUpdateModalUnionType.UNKNOWN)
    }

    /**
     * type defaults to UNKNOWN, so builder().build() succeeds and yields an UNKNOWN instance with
     * no payload.
     */
    open class Builder(
          private var paymentPolicyUpdateSimpleModal: PaymentPolicyUpdateSimpleModal? = null
          , private var type: PaymentPolicyUpdateModalUnionType? = PaymentPolicyUpdateModalUnionType.UNKNOWN
    ) {

        open fun paymentPolicyUpdateSimpleModal(paymentPolicyUpdateSimpleModal: PaymentPolicyUpdateSimpleModal?) = apply { this.paymentPolicyUpdateSimpleModal = paymentPolicyUpdateSimpleModal }

        open fun type(type: PaymentPolicyUpdateModalUnionType) = apply { this.type = type }

        /**
         * The payload is passed through as is, even when null; build throws only if type is null,
         * and the type setter accepts only non-null values.
         */
        open fun build(): PaymentPolicyUpdateModal {
            val paymentPolicyUpdateSimpleModal = this.paymentPolicyUpdateSimpleModal
            val type = this.type
                    ?: throw NullPointerException("type is null!")
            return PaymentPolicyUpdateModal(paymentPolicyUpdateSimpleModal, type)
        }
    }


}
