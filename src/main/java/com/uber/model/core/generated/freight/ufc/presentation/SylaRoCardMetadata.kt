/*
 * Defines an empty value whose only field is a transient, internal placeholder left at null by
 * every path shown, so Builder.build() and stub() return instances that compare equal.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(SylaRoCardMetadata_GsonTypeAdapter::class)
data class SylaRoCardMetadata(
    @Transient internal val syntheticFieldDoNotUse: Boolean? = null
) {

    class Builder {

        fun build(): SylaRoCardMetadata {
            return SylaRoCardMetadata()
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub()
                = SylaRoCardMetadata()
    }
}
