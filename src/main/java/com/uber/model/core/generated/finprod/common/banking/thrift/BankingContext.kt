/*
 * Holds one optional payment profile UUID as an immutable value that is built through the nested
 * Builder or derived with toBuilder and copy. Equality, hashing, copy defaults and toString all
 * read the field through the open accessor, so a subclass that overrides paymentProfileUUID()
 * changes all of them together. The companion's stub fills the field from RandomUtil, and
 * builderWithDefaults turns that stub into a Builder.
 */
package com.uber.model.core.generated.finprod.common.banking.thrift

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BankingContext_GsonTypeAdapter::class)
open class BankingContext(
    private val paymentProfileUUID: UUID? = null
) {

    open fun paymentProfileUUID(): UUID? = paymentProfileUUID

    open fun toBuilder(): Builder = Builder(
        paymentProfileUUID = paymentProfileUUID()
    )

    operator fun component1(): UUID? = paymentProfileUUID()

    /**
     * An omitted argument keeps the current value, while passing null explicitly clears it.
     */
    fun copy(paymentProfileUUID: UUID? = this.paymentProfileUUID()): BankingContext = BankingContext(
        paymentProfileUUID = paymentProfileUUID
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankingContext) return false
        if (paymentProfileUUID() != other.paymentProfileUUID()) return false
        return true
    }

    /**
     * A null UUID hashes to 0, which matches equals, since equals treats two null UUIDs as equal.
     */
    override fun hashCode(): Int = paymentProfileUUID()?.hashCode() ?: 0

    override fun toString(): String = "BankingContext(paymentProfileUUID=${paymentProfileUUID()})"

    open class Builder(
        private var paymentProfileUUID: UUID? = null
    ) {
        open fun paymentProfileUUID(paymentProfileUUID: UUID?): Builder = apply { this.paymentProfileUUID = paymentProfileUUID }
        open fun build(): BankingContext = BankingContext(
            paymentProfileUUID = paymentProfileUUID
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): BankingContext = BankingContext(
            paymentProfileUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
        )
    }
}
