/*
 * Describes a pin pickup confirmation task that carries no data: the only constructor field is a
 * transient placeholder that build() never sets, so every instance from builder(),
 * builderWithDefaults() or stub() has it null and all of them are equal.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement

@GsonSerializable(PinPickupConfirmationTaskData_GsonTypeAdapter::class)
@ThriftElement
data class PinPickupConfirmationTaskData @JvmOverloads constructor(
    @Property @Transient internal val syntheticFieldDoNotUse: Boolean? = null
) {

    @ThriftElement.Builder
    class Builder {

        fun build(): PinPickupConfirmationTaskData {

            return PinPickupConfirmationTaskData()
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
        }

        @JvmStatic
        fun stub(): PinPickupConfirmationTaskData {
            return builderWithDefaults().build()
        }
    }
}
