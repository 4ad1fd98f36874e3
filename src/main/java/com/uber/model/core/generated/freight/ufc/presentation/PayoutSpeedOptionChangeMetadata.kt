/*
 * Defines a data class registered with its Gson type adapter, whose one field is internal, marked
 * transient and nullable.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PayoutSpeedOptionChangeMetadata_GsonTypeAdapter::class)
data class PayoutSpeedOptionChangeMetadata(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {
    class Builder {
        /**
         * The builder takes no input, so build always returns an instance whose only field is
         * null, the same as stub.
         */
        fun build(): PayoutSpeedOptionChangeMetadata {
            return PayoutSpeedOptionChangeMetadata(
                syntheticFieldDoNotUse = null
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): PayoutSpeedOptionChangeMetadata {
            return PayoutSpeedOptionChangeMetadata()
        }
    }
}
