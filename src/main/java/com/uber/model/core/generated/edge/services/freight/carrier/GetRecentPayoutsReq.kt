/*
 * Holds the two optional identifiers of a recent-payouts request as an immutable value, with
 * equality, hashing, copy and destructuring written out by hand and all reading through the
 * accessor methods. New values come from the constructor or from builder(), which starts with both
 * fields null. builderWithDefaults() instead seeds the builder from stub(). toBuilder and copy
 * both start from an existing instance's fields.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetRecentPayoutsReq_GsonTypeAdapter::class)
open class GetRecentPayoutsReq(
  private val carrierUUID: UUID? = null,
  private val accountUUID: UUID? = null
) {
    
    open fun carrierUUID(): UUID? {
        return carrierUUID
    }
    
    open fun accountUUID(): UUID? {
        return accountUUID
    }
    
    /**
     * Each setter mutates this builder and returns it for chaining. build() copies the current
     * fields into a new request, so later setter calls don't change requests already built.
     */
    open class Builder internal constructor (
      private var carrierUUID: UUID? = null,
      private var accountUUID: UUID? = null
    ) {
        
        open fun carrierUUID(carrierUUID: UUID?): Builder {
            this.carrierUUID = carrierUUID
            return this
        }
        
        open fun accountUUID(accountUUID: UUID?): Builder {
            this.accountUUID = accountUUID
            return this
        }
        
        open fun build(): GetRecentPayoutsReq {
            return GetRecentPayoutsReq(
                carrierUUID,
                accountUUID
            )
        }
    }
    
    open fun toBuilder(): Builder {
        return Builder(
            carrierUUID = carrierUUID(),
            accountUUID = accountUUID()
        )
    }
    
    operator fun component1(): UUID? {
        return carrierUUID()
    }
    
    operator fun component2(): UUID? {
        return accountUUID()
    }
    
    fun copy(
      carrierUUID: UUID? = this.carrierUUID(),
      accountUUID: UUID? = this.accountUUID()
    ): GetRecentPayoutsReq {
        return GetRecentPayoutsReq(carrierUUID, accountUUID)
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetRecentPayoutsReq) {
            return false
        }
        if (carrierUUID() != other.carrierUUID()) {
            return false
        }
        if (accountUUID() != other.accountUUID()) {
            return false
        }
        return true
    }
    
    override fun hashCode(): Int {
        // Null fields hash as 0. For example, two null fields give 0, and a null accountUUID gives
        // the carrier hash times 31, with Int overflow wrapping silently.
        return (carrierUUID()?.hashCode() ?: 0) * 31 + (accountUUID()?.hashCode() ?: 0)
    }
    
    override fun toString(): String {
        return "GetRecentPayoutsReq(carrierUUID=" + carrierUUID() + ", accountUUID=" + accountUUID() + ")"
    }
    
    companion object {
        
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
        
        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Unlike builder(), fields left unset keep the stub's generated values instead of
            // null.
            return stub().toBuilder()
        }
        
        @JvmStatic
        fun stub(): GetRecentPayoutsReq {
            return GetRecentPayoutsReq(
                carrierUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                accountUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
            )
        }
    }
    
    
}
