/*
 * Holds the one required pickup location for a distant-dropoff payload, serialized by its own Gson
 * type adapter. Values come from builder() then build(), or from toBuilder() to copy one and
 * change it, while stub() fills the location with SimpleLocation.stub().
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rt.shared.location.SimpleLocation

@GsonSerializable(DistantDropoffData_GsonTypeAdapter::class)
@ThriftElement
data class DistantDropoffData(
    @Property @get:JvmName("pickupLocation") val pickupLocation: SimpleLocation
) {
    
    /**
     * Copies the current location into a fresh builder, so edits made there leave this instance
     * unchanged.
     */
    fun toBuilder(): Builder = Builder(
        pickupLocation = pickupLocation
    )
    
    @ThriftElement.Builder
    class Builder internal constructor(
        private var pickupLocation: SimpleLocation? = null
    ) {
        fun pickupLocation(pickupLocation: SimpleLocation) = apply { this.pickupLocation = pickupLocation }
        
        // The builder field is nullable so that a builder can start empty, and build() throws
        // NullPointerException if pickupLocation(...) was never called.
        @RequiredMethods("pickupLocation")
        fun build(): DistantDropoffData = DistantDropoffData(
            pickupLocation = pickupLocation ?: throw NullPointerException("pickupLocation is null!")
        )
    }
    
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .pickupLocation(SimpleLocation.stub())
        
        @JvmStatic
        fun stub(): DistantDropoffData = builderWithDefaults().build()
    }
}
