/*
 * Holds the fields of a request to change where an active order is delivered: an order UUID, a
 * delivery instruction, address values keyed by AddressFieldKeyV2, and media content and its
 * parameters keyed by InteractionTypeV2. Every field is nullable and defaults to null. The mutable
 * Builder collects values, and build() turns its maps into ImmutableMap instances before making
 * the immutable request; toBuilder() goes the other way. The companion gives an empty builder, a
 * stub filled from RandomUtil helpers, and a builder seeded from such a stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_commonv2.AddressFieldKeyV2
import com.uber.model.core.internal.RandomUtil

/**
 * The JvmName getters let Java callers read each property as orderUUID() rather than
 * getOrderUUID(), matching the Builder's setter names.
 */
@GsonSerializable(UpdateActiveOrderDeliveryLocationRequest_GsonTypeAdapter::class)
data class UpdateActiveOrderDeliveryLocationRequest(
    @get:JvmName("orderUUID") val orderUUID: String? = null,
    @get:JvmName("deliveryInstruction") val deliveryInstruction: DeliveryInstruction? = null,
    @get:JvmName("addressInfo") val addressInfo: ImmutableMap<AddressFieldKeyV2, String>? = null,
    @get:JvmName("deliveryInstructionMediaContent") val deliveryInstructionMediaContent: ImmutableMap<InteractionTypeV2, ImmutableList<DeliveryInstructionMediaContent>>? = null,
    @get:JvmName("deliveryInstructionMediaContentParams") val deliveryInstructionMediaContentParams: ImmutableMap<InteractionTypeV2, DeliveryInstructionMediaContentParams>? = null
) {
    
    /**
     * Builder fields accept any Map, so callers may pass mutable maps; nothing is checked until
     * build(), and each setter returns the same Builder for chaining.
     */
    open class Builder(
        private var orderUUID: String? = null,
        private var deliveryInstruction: DeliveryInstruction? = null,
        private var addressInfo: Map<AddressFieldKeyV2, String>? = null,
        private var deliveryInstructionMediaContent: Map<InteractionTypeV2, ImmutableList<DeliveryInstructionMediaContent>>? = null,
        private var deliveryInstructionMediaContentParams: Map<InteractionTypeV2, DeliveryInstructionMediaContentParams>? = null
    ) {
        
        open fun orderUUID(orderUUID: String?): Builder {
            this.orderUUID = orderUUID
            return this
        }
        
        open fun deliveryInstruction(deliveryInstruction: DeliveryInstruction?): Builder {
            this.deliveryInstruction = deliveryInstruction
            return this
        }
        
        open fun addressInfo(addressInfo: Map<AddressFieldKeyV2, String>?): Builder {
            this.addressInfo = addressInfo
            return this
        }
        
        open fun deliveryInstructionMediaContent(deliveryInstructionMediaContent: Map<InteractionTypeV2, ImmutableList<DeliveryInstructionMediaContent>>?): Builder {
            this.deliveryInstructionMediaContent = deliveryInstructionMediaContent
            return this
        }
        
        open fun deliveryInstructionMediaContentParams(deliveryInstructionMediaContentParams: Map<InteractionTypeV2, DeliveryInstructionMediaContentParams>?): Builder {
            this.deliveryInstructionMediaContentParams = deliveryInstructionMediaContentParams
            return this
        }
        
        open fun build(): UpdateActiveOrderDeliveryLocationRequest {
            val orderUUID = orderUUID
            val deliveryInstruction = deliveryInstruction
            // Copying at build time means later edits to a mutable map handed to a setter do not
            // reach the built request; ImmutableMap.copyOf throws NullPointerException if any key
            // or value is null. The ImmutableList values inside deliveryInstructionMediaContent
            // are kept as given rather than copied again.
            val addressInfo = addressInfo?.let{ ImmutableMap.copyOf(it) }
            val deliveryInstructionMediaContent = deliveryInstructionMediaContent?.let{ ImmutableMap.copyOf(it) }
            val deliveryInstructionMediaContentParams = deliveryInstructionMediaContentParams?.let{ ImmutableMap.copyOf(it) }
            return UpdateActiveOrderDeliveryLocationRequest(
                orderUUID,
                deliveryInstruction,
                addressInfo,
                deliveryInstructionMediaContent,
                deliveryInstructionMediaContentParams
            )
        }
        
    }
    
    /**
     * Passes the request's ImmutableMap values into the Builder unchanged, so calling build() on
     * it right away yields a request equal to this one.
     */
    open fun toBuilder(): Builder {
        return Builder(
                orderUUID,
                deliveryInstruction,
                addressInfo,
                deliveryInstructionMediaContent,
                deliveryInstructionMediaContentParams
        )
    }
    
    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
        
        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a random stub, so any field not set afterward keeps its randomized value
            // rather than null.
            return stub().toBuilder()
        }
        
        @JvmStatic
        fun stub(): UpdateActiveOrderDeliveryLocationRequest {
            // Each field is filled through RandomUtil: map keys are drawn from the members of
            // AddressFieldKeyV2 or InteractionTypeV2, address values are random strings, and the
            // other values come from the nested types' own stub() methods. Each generated map is
            // wrapped with ImmutableMap.copyOf to match the property types.
            return UpdateActiveOrderDeliveryLocationRequest(
                    orderUUID = RandomUtil.nullableRandomString(),
                    deliveryInstruction = RandomUtil.nullableOf(DeliveryInstruction.Companion::stub),
                    addressInfo = RandomUtil.nullableRandomMapOf({ RandomUtil.randomMemberOf(AddressFieldKeyV2::class.java) }, RandomUtil::randomString)?.let{ ImmutableMap.copyOf(it) },
                    deliveryInstructionMediaContent = RandomUtil.nullableRandomMapOf({ RandomUtil.randomMemberOf(InteractionTypeV2::class.java) }, { 
                        ImmutableList.copyOf(ImmutableList.copyOf(RandomUtil.randomListOf(DeliveryInstructionMediaContent.Companion::stub))) 
                    })?.let{ ImmutableMap.copyOf(it) },
                    deliveryInstructionMediaContentParams = RandomUtil.nullableRandomMapOf({ RandomUtil.randomMemberOf(InteractionTypeV2::class.java) }, DeliveryInstructionMediaContentParams.Companion::stub)?.let{ ImmutableMap.copyOf(it) }
            )
        }
    }
    
}
