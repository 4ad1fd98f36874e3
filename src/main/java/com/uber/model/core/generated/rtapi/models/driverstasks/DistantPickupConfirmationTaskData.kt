/*
 * Models a task payload with no settable content: the builder takes no values, so
 * builder().build(), builderWithDefaults().build() and stub() all yield equal instances.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement

@GsonSerializable(DistantPickupConfirmationTaskData_GsonTypeAdapter::class)
@ThriftElement
data class DistantPickupConfirmationTaskData(
    @Property
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {
    
    @ThriftElement.Builder
    class Builder internal constructor(
    ) {
        
        /**
         * Passes no arguments, so syntheticFieldDoNotUse keeps its null default on every instance
         * built here.
         */
        fun build(): DistantPickupConfirmationTaskData = DistantPickupConfirmationTaskData(
        )
    }
    
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            
        
        @JvmStatic
        fun stub(): DistantPickupConfirmationTaskData = builderWithDefaults().build()
    }
}
