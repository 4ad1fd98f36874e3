/*
 * Wraps a single optional payment profile UUID as an immutable value that the Gson adapter named
 * in its annotation converts to and from JSON. It is built through the constructor, whose argument
 * defaults to null, or through the chaining Builder, and stub returns an instance with the UUID
 * unset.
 */
package com.uber.model.core.generated.money.generated.moneysdk.featureapi

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(VerifyPaymentData_GsonTypeAdapter::class)
open class VerifyPaymentData(
    private val paymentProfileUUID: UUID? = null
) {
    open fun paymentProfileUUID(): UUID? = paymentProfileUUID

    /**
     * Equality and hash follow the UUID alone, so two instances whose UUIDs are both null are
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is VerifyPaymentData && paymentProfileUUID == other.paymentProfileUUID

    override fun hashCode(): Int = java.util.Objects.hash(paymentProfileUUID)

    override fun toString(): String = "VerifyPaymentData(paymentProfileUUID=$paymentProfileUUID)"

    open class Builder(
        private var paymentProfileUUID: UUID? = null
    ) {
        open fun paymentProfileUUID(paymentProfileUUID: UUID?) = apply { this.paymentProfileUUID = paymentProfileUUID }
        open fun build(): VerifyPaymentData = VerifyPaymentData(paymentProfileUUID)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): VerifyPaymentData = VerifyPaymentData()
    }
}
