/*
 * Carries no data of its own: Builder.build and stub both return an instance with every property
 * at its default, so such instances compare equal.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PayoutAccountHolderMetadata_GsonTypeAdapter::class)
data class PayoutAccountHolderMetadata(
    // Placeholder field; it is transient and never serialized.
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {
    /**
     * Has no setters, and build returns the default instance.
     */
    class Builder() {

        fun build(): PayoutAccountHolderMetadata {
            return PayoutAccountHolderMetadata()
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): PayoutAccountHolderMetadata {
            return PayoutAccountHolderMetadata()
        }
    }

}
