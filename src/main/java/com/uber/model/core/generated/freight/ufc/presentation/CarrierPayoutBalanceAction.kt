/*
 * An immutable payout balance action that holds one optional account UUID. It can be built
 * directly, through copy, or through a mutable Builder that toBuilder seeds from an existing
 * instance. stub and builderWithDefaults supply randomized sample instances through RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CarrierPayoutBalanceAction_GsonTypeAdapter::class)
open class CarrierPayoutBalanceAction(
    private val accountUUID: UUID? = null
) {
    /**
     * Open, so a subclass may override it. equals, hashCode, copy and toBuilder all read the UUID
     * through this accessor rather than the field.
     */
    open fun accountUUID(): UUID? = accountUUID

    operator fun component1(): UUID? = accountUUID()

    fun copy(accountUUID: UUID? = this.accountUUID()): CarrierPayoutBalanceAction =
        CarrierPayoutBalanceAction(accountUUID)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CarrierPayoutBalanceAction) {
            return false
        }
        // Identity depends only on the account UUID. Two instances with null UUIDs are equal.
        return accountUUID() == other.accountUUID()
    }

    /**
     * A null UUID hashes to 0, which matches equals treating two nulls as equal.
     */
    override fun hashCode(): Int = accountUUID()?.hashCode() ?: 0

    override fun toString(): String = "CarrierPayoutBalanceAction(accountUUID=" + accountUUID() + ")"

    open class Builder(
        private var accountUUID: UUID? = null
    ) {
        
        open fun accountUUID(accountUUID: UUID?): CarrierPayoutBalanceAction.Builder = apply {
            this.accountUUID = accountUUID
        }
        
        open fun build(): CarrierPayoutBalanceAction = CarrierPayoutBalanceAction(
            accountUUID = accountUUID
        )
    }
    
    open fun toBuilder(): Builder {
        return Builder(
            accountUUID = accountUUID()
        )
    }
    
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        
        @JvmStatic
        fun stub(): CarrierPayoutBalanceAction {
            return CarrierPayoutBalanceAction(
                accountUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
            )
        }
    }
}
