/*
 * Carries an optional pass UUID, an optional SubsPaymentEditCard and an optional credit flag,
 * serialized through the Gson adapter named in its annotation. Values go from the constructor or
 * from Builder setters into build(), and toBuilder() reverses that for edits. stub() fills each
 * field from RandomUtil and nests SubsPaymentEditCard.stub() for the card. builderWithDefaults()
 * returns that random instance as a Builder.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipEditPaymentActionData_GsonTypeAdapter::class)
data class MembershipEditPaymentActionData(
    @get:JvmName("passUUID") val passUUID: UUID? = null,
    @get:JvmName("paymentEditCard") val paymentEditCard: SubsPaymentEditCard? = null,
    @get:JvmName("useCredit") val useCredit: Boolean? = null
) {
    /**
     * Only references are passed here, so the new Builder shares the same UUID and card objects.
     */
    fun toBuilder() = Builder(
        passUUID = passUUID,
        paymentEditCard = paymentEditCard,
        useCredit = useCredit
    )

    class Builder(
        private var passUUID: UUID? = null,
        private var paymentEditCard: SubsPaymentEditCard? = null,
        private var useCredit: Boolean? = null
    ) {
        fun passUUID(passUUID: UUID?) = apply { this.passUUID = passUUID }
        fun paymentEditCard(paymentEditCard: SubsPaymentEditCard?) = apply { this.paymentEditCard = paymentEditCard }
        fun useCredit(useCredit: Boolean?) = apply { this.useCredit = useCredit }
        fun build(): MembershipEditPaymentActionData = MembershipEditPaymentActionData(
            passUUID = passUUID,
            paymentEditCard = paymentEditCard,
            useCredit = useCredit
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = MembershipEditPaymentActionData(
            passUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) },
            paymentEditCard = RandomUtil.nullableOf { SubsPaymentEditCard.stub() },
            useCredit = RandomUtil.nullableRandomBoolean()
        )
    }
}
