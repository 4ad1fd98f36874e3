/*
 * Represents payout-method-change metadata that carries no data: its only property is a transient
 * placeholder left null, so builder().build() and stub() return equal instances and the Builder
 * has no setters.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ChangePayoutMethodMetadata_GsonTypeAdapter::class)
data class ChangePayoutMethodMetadata(

    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null

) {
    class Builder {
        fun build(): ChangePayoutMethodMetadata {
            return ChangePayoutMethodMetadata()
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
        @JvmStatic
        fun stub(): ChangePayoutMethodMetadata {
            return ChangePayoutMethodMetadata()
        }
    }
}
