/*
 * References a payment profile by UUID and a free-form type string, both nullable. Instances come
 * from the primary constructor, from a chaining Builder, or from stub(), which builds its values
 * with RandomUtil. builderWithDefaults starts a Builder from such a stub instead of from nulls.
 */
package com.uber.model.core.generated.edge.models.paymentoption

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentProfileRef_GsonTypeAdapter::class)
data class PaymentProfileRef(
    @get:JvmName("paymentProfileUUID") val paymentProfileUUID: UUID? = null,
    @get:JvmName("paymentProfileType") val paymentProfileType: String? = null
) {
    fun toBuilder() = Builder(paymentProfileUUID, paymentProfileType)
    class Builder(
        private var paymentProfileUUID: UUID? = null,
        private var paymentProfileType: String? = null
    ) {
        fun paymentProfileUUID(paymentProfileUUID: UUID?) = apply { this.paymentProfileUUID = paymentProfileUUID }
        fun paymentProfileType(paymentProfileType: String?) = apply { this.paymentProfileType = paymentProfileType }
        fun build() = PaymentProfileRef(paymentProfileUUID, paymentProfileType)
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @Suppress("unused")
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = PaymentProfileRef(
            paymentProfileUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
            paymentProfileType = RandomUtil.nullableRandomString()
        )
    }
}
