/*
 * A payout balance metadata marker type that carries no visible data, only an internal transient
 * Boolean placeholder. Builder and stub both produce an instance with that placeholder left null.
 * So every instance they create is equal to every other and hashes to 0.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import kotlin.jvm.Transient

@GsonSerializable(CarrierPayoutBalanceMetadata_GsonTypeAdapter::class)
open class CarrierPayoutBalanceMetadata(
    @Transient internal open val syntheticFieldDoNotUse: Boolean? = null
) {
    internal operator fun component1(): Boolean? = syntheticFieldDoNotUse

    fun copy(syntheticFieldDoNotUse: Boolean? = this.syntheticFieldDoNotUse): CarrierPayoutBalanceMetadata =
        CarrierPayoutBalanceMetadata(syntheticFieldDoNotUse)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CarrierPayoutBalanceMetadata) {
            return false
        }
        // The placeholder is the only compared value, so instances from builder() or stub() always
        // compare equal.
        return syntheticFieldDoNotUse == other.syntheticFieldDoNotUse
    }

    override fun hashCode(): Int = syntheticFieldDoNotUse?.hashCode() ?: 0

    override fun toString(): String =
        "CarrierPayoutBalanceMetadata(syntheticFieldDoNotUse=" + syntheticFieldDoNotUse + ")"

    /**
     * The Builder has no setters, so there is nothing to configure before build.
     */
    open class Builder {
        
        /**
         * Always passes no argument, which leaves the placeholder null.
         */
        open fun build(): CarrierPayoutBalanceMetadata = CarrierPayoutBalanceMetadata()
    }
    
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        
        @JvmStatic
        fun stub(): CarrierPayoutBalanceMetadata {
            return CarrierPayoutBalanceMetadata()
        }
    }
}
