/*
 * Defines an action payload that carries no data. Its only property is marked @Transient and is
 * left null by every factory here, so builder().build() and stub() give equal values.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(MembershipOneClickUpsellOptInActionData_GsonTypeAdapter::class)
data class MembershipOneClickUpsellOptInActionData(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {
    class Builder() {

        /**
         * Takes no inputs, so every built value equals a default-constructed one.
         */
        fun build(): MembershipOneClickUpsellOptInActionData {
            return MembershipOneClickUpsellOptInActionData()
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): MembershipOneClickUpsellOptInActionData {
            return MembershipOneClickUpsellOptInActionData()
        }
    }
}
