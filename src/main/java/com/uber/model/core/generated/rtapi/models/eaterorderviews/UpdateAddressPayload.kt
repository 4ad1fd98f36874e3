/*
 * Models the payload for an address update: an InteractionTypeV2, a delivery-instruction string
 * and an optional list of DeliveryInstructionMediaContent, held in an immutable data class.
 * Callers either start from builder() with all fields null, or from toBuilder() or
 * builderWithDefaults() with fields already filled. They then call setters in any order and finish
 * with build. build can run more than once, and each call returns a new instance built from the
 * builder's current fields.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2.DeliveryInstructionMediaContent
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2.InteractionTypeV2
import com.uber.model.core.internal.RandomUtil

/**
 * All three fields are nullable and default to null, so a payload with no interaction type, no
 * instruction and no media is valid; a data class also derives equals, hashCode and copy from
 * these fields.
 */
@GsonSerializable(UpdateAddressPayload_GsonTypeAdapter::class)
data class UpdateAddressPayload(
    @get:JvmName("interactionType") val interactionType: InteractionTypeV2? = null,
    @get:JvmName("deliveryInstruction") val deliveryInstruction: String? = null,
    @get:JvmName("deliveryInstructionMediaContent") val deliveryInstructionMediaContent: ImmutableList<DeliveryInstructionMediaContent>? = null
) {
    /**
     * The stored ImmutableList is handed to the builder's List-typed field, and build passes it
     * through ImmutableList.copyOf again.
     */
    fun toBuilder() = Builder(
        interactionType = interactionType,
        deliveryInstruction = deliveryInstruction,
        deliveryInstructionMediaContent = deliveryInstructionMediaContent
    )

    class Builder(
        private var interactionType: InteractionTypeV2? = null,
        private var deliveryInstruction: String? = null,
        private var deliveryInstructionMediaContent: List<DeliveryInstructionMediaContent>? = null
    ) {
        fun interactionType(interactionType: InteractionTypeV2?) = apply { this.interactionType = interactionType }
        fun deliveryInstruction(deliveryInstruction: String?) = apply { this.deliveryInstruction = deliveryInstruction }
        // Accepts any List, including a mutable one; the builder keeps that reference until build.
        fun deliveryInstructionMediaContent(deliveryInstructionMediaContent: List<DeliveryInstructionMediaContent>?) = apply { this.deliveryInstructionMediaContent = deliveryInstructionMediaContent }


        // Media content stays a plain List in the builder until here; only a non-null list goes
        // through ImmutableList.copyOf, and a null list stays null.
        fun build(): UpdateAddressPayload {
            return UpdateAddressPayload(
                interactionType = interactionType,
                deliveryInstruction = deliveryInstruction,
                deliveryInstructionMediaContent = deliveryInstructionMediaContent?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = UpdateAddressPayload(
            interactionType = RandomUtil.nullableRandomMemberOf(InteractionTypeV2::class.java),
            deliveryInstruction = RandomUtil.nullableRandomString(),
            deliveryInstructionMediaContent = RandomUtil.nullableRandomListOf { DeliveryInstructionMediaContent.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
