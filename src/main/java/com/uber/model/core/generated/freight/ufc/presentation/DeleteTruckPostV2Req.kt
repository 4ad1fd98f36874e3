/*
 * Wraps the single UUID that identifies which truck post a delete request targets, as an immutable
 * data class. A Builder holds that UUID in a nullable field so it can start empty, and build()
 * turns a missing value into a NullPointerException. toBuilder() starts a builder from an existing
 * request. stub() goes through builderWithDefaults(), so its UUID comes from
 * RandomUtil.randomUuidTypedef wrapped by UUID.Companion::wrap.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DeleteTruckPostV2Req_GsonTypeAdapter::class)
@ThriftElement
data class DeleteTruckPostV2Req(
    @get:JvmName("truckPostUUID") @Property val truckPostUUID: UUID
) {

    fun toBuilder(): DeleteTruckPostV2Req.Builder = Builder(truckPostUUID)

    @ThriftElement.Builder
    open class Builder(
        private var truckPostUUID: UUID? = null
    ) {

        open fun truckPostUUID(truckPostUUID: UUID): DeleteTruckPostV2Req.Builder = apply {
            this.truckPostUUID = truckPostUUID
        }

        // Calling builder().build() without setting truckPostUUID throws with the message
        // "truckPostUUID is null!".
        @RequiredMethods("truckPostUUID")
        open fun build(): DeleteTruckPostV2Req = DeleteTruckPostV2Req(
            truckPostUUID = truckPostUUID ?: throw NullPointerException("truckPostUUID is null!")
        )
    }

    companion object {

        @JvmStatic
        fun builder(): DeleteTruckPostV2Req.Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): DeleteTruckPostV2Req.Builder = builder()
            .truckPostUUID(RandomUtil.randomUuidTypedef(UUID.Companion::wrap))

        /**
         * @return Instance of DeleteTruckPostV2Req with default values set.
         */
        @JvmStatic
        fun stub(): DeleteTruckPostV2Req = builderWithDefaults().build()
    }
}
