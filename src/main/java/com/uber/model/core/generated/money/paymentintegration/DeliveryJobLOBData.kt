/*
 * Holds two optional values, a merchant type and a payment mode string, as an immutable value with
 * data-class-style helpers written out by hand. Instances come from the constructor, from copy,
 * from a Builder (empty or filled by toBuilder), or from random stub values. The annotation names
 * the Gson adapter class that serializes it.
 */
package com.uber.model.core.generated.money.paymentintegration

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.core_services.common.UberMerchantType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DeliveryJobLOBData_GsonTypeAdapter::class)
open class DeliveryJobLOBData(
    @get:JvmName("uberMerchantType") open val uberMerchantType: UberMerchantType? = null,
    @get:JvmName("paymentMode") open val paymentMode: String? = null
) {

    open fun toBuilder(): Builder = Builder(uberMerchantType, paymentMode)

    operator fun component1(): UberMerchantType? = uberMerchantType

    operator fun component2(): String? = paymentMode

    fun copy(
        uberMerchantType: UberMerchantType? = this.uberMerchantType,
        paymentMode: String? = this.paymentMode
    ): DeliveryJobLOBData = DeliveryJobLOBData(uberMerchantType, paymentMode)

    /**
     * Compares field by field. Subclass instances also pass the type check, so one holding the
     * same two values counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryJobLOBData) return false
        if (uberMerchantType != other.uberMerchantType) return false
        if (paymentMode != other.paymentMode) return false
        return true
    }

    /**
     * Null fields count as 0. With no merchant type and a payment mode hashing to 5, the result is
     * 0*31+5 = 5. With a merchant type hashing to 2, it is 67.
     */
    override fun hashCode(): Int =
        (uberMerchantType?.hashCode() ?: 0) * 31 + (paymentMode?.hashCode() ?: 0)

    override fun toString(): String =
        "DeliveryJobLOBData(uberMerchantType=" + uberMerchantType + ", paymentMode=" + paymentMode + ")"

    /**
     * Each setter changes this builder and returns it, so calls chain. build makes a fresh
     * instance on every call, so one builder can produce several values.
     */
    open class Builder(
        private var uberMerchantType: UberMerchantType? = null,
        private var paymentMode: String? = null
    ) {
        open fun uberMerchantType(uberMerchantType: UberMerchantType?): Builder = apply { this.uberMerchantType = uberMerchantType }
        open fun paymentMode(paymentMode: String?): Builder = apply { this.paymentMode = paymentMode }
        open fun build(): DeliveryJobLOBData =
            DeliveryJobLOBData(uberMerchantType, paymentMode)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): DeliveryJobLOBData = DeliveryJobLOBData(
            uberMerchantType = RandomUtil.nullableOf(UberMerchantType.Companion::stub),
            paymentMode = RandomUtil.nullableRandomString()
        )

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
