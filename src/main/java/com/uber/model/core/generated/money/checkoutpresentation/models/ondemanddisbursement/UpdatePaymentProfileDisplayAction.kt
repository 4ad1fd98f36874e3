/*
 * Holds an immutable pair of a required payment profile UUID and an optional VaultFormType, with
 * value equality, destructuring and copy built on the open accessors. Instances come from the
 * constructor, copy, the nested Builder or stub. toBuilder and builderWithDefaults put an instance
 * back into a Builder so fields can be changed before build. Builder.build is the one path that
 * checks at runtime that the required UUID is present.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UpdatePaymentProfileDisplayAction_GsonTypeAdapter::class)
open class UpdatePaymentProfileDisplayAction(
        private val paymentProfileUUID: UUID,
        private val vaultFormType: VaultFormType? = null
) {

    open fun paymentProfileUUID(): UUID = paymentProfileUUID

    open fun vaultFormType(): VaultFormType? = vaultFormType

    operator fun component1(): UUID = paymentProfileUUID()

    operator fun component2(): VaultFormType? = vaultFormType()

    fun copy(
            paymentProfileUUID: UUID = this.paymentProfileUUID(),
            vaultFormType: VaultFormType? = this.vaultFormType()
    ): UpdatePaymentProfileDisplayAction = UpdatePaymentProfileDisplayAction(paymentProfileUUID, vaultFormType)

    /**
     * Accepts any instance of this class or a subclass and compares both fields through the open
     * accessors, so a subclass that overrides an accessor also changes what counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpdatePaymentProfileDisplayAction) {
            return false
        }
        if (paymentProfileUUID() != other.paymentProfileUUID()) {
            return false
        }
        if (vaultFormType() != other.vaultFormType()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: a UUID hashing to 7 with a null vaultFormType gives 7 * 31 + 0 = 217. Large
        // values wrap around silently under Int overflow.
        return paymentProfileUUID().hashCode() * 31 + (vaultFormType()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "UpdatePaymentProfileDisplayAction(paymentProfileUUID=${paymentProfileUUID()}, vaultFormType=${vaultFormType()})"
    }

    open class Builder(
            private var paymentProfileUUID: UUID? = null,
            private var vaultFormType: VaultFormType? = null
    ) {

        open fun paymentProfileUUID(paymentProfileUUID: UUID) = apply {
            this.paymentProfileUUID = paymentProfileUUID
        }

        open fun vaultFormType(vaultFormType: VaultFormType?) = apply {
            this.vaultFormType = vaultFormType
        }

        open fun build(): UpdatePaymentProfileDisplayAction {
            // The Builder starts with a null UUID, so build throws NullPointerException unless
            // paymentProfileUUID(...) was called first or the Builder came from toBuilder or
            // builderWithDefaults. vaultFormType may stay null.
            val paymentProfileUUID = paymentProfileUUID ?: throw NullPointerException("paymentProfileUUID is null!")
            val vaultFormType = vaultFormType
            return UpdatePaymentProfileDisplayAction(
                    paymentProfileUUID,
                    vaultFormType)
        }
    }

    /**
     * Reads through the accessors, so a subclass that overrides them passes its own values into
     * the new Builder.
     */
    open fun toBuilder(): Builder =
            Builder(paymentProfileUUID(), vaultFormType())

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): UpdatePaymentProfileDisplayAction {
            return UpdatePaymentProfileDisplayAction(
                    paymentProfileUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                    vaultFormType = RandomUtil.nullableRandomStringTypedef(VaultFormType.Companion::wrap))
        }
    }
}
