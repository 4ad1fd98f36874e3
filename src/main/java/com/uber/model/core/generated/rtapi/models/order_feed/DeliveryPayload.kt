/*
 * DeliveryPayload is an immutable value with nine optional fields, read and written through the
 * Gson type adapter named in its annotation. Changes go through Builder: toBuilder copies every
 * field out, each setter replaces one field, and build makes a new instance with the two list
 * fields frozen as ImmutableList. The companion gives an empty builder, a stub filled by
 * RandomUtil helpers, and a builder seeded from such a stub.
 */
package com.uber.model.core.generated.rtapi.models.order_feed

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2.DeliveryInstructionMediaContent
import com.uber.model.core.generated.ue.types.eater_client_views.Action
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DeliveryPayload_GsonTypeAdapter::class)
data class DeliveryPayload(
    @get:JvmName("title")
    val title: String? = null,
    @get:JvmName("address")
    val address: Address? = null,
    @get:JvmName("deliveryType")
    val deliveryType: DeliveryType? = null,
    @get:JvmName("instructions")
    val instructions: Instructions? = null,
    @get:JvmName("actions")
    val actions: ImmutableList<Action>? = null,
    @get:JvmName("deliveryOption")
    val deliveryOption: DeliveryOption? = null,
    @get:JvmName("deliveryInstructionMediaContent")
    val deliveryInstructionMediaContent: ImmutableList<DeliveryInstructionMediaContent>? = null,
    @get:JvmName("pinVerificationV2Payload")
    val pinVerificationV2Payload: PinVerificationV2Payload? = null,
    @get:JvmName("contactInfo")
    val contactInfo: ContactInfo? = null,
) {

    /**
     * The values are passed in Builder's constructor order, and the ImmutableList fields fit its
     * List slots. The builder only receives copies of the references, so changing it never alters
     * this instance.
     */
    fun toBuilder() = Builder(
            title,
            address,
            deliveryType,
            instructions,
            actions,
            deliveryOption,
            deliveryInstructionMediaContent,
            pinVerificationV2Payload,
            contactInfo,
            )

    /**
     * The list fields are typed as plain List so callers can pass any list. They stay uncopied
     * until build, so a list changed before build shows up in the result.
     */
    class Builder(
                private var title: String? = null,
                private var address: Address? = null,
                private var deliveryType: DeliveryType? = null,
                private var instructions: Instructions? = null,
                private var actions: List<Action>? = null,
                private var deliveryOption: DeliveryOption? = null,
                private var deliveryInstructionMediaContent: List<DeliveryInstructionMediaContent>? = null,
                private var pinVerificationV2Payload: PinVerificationV2Payload? = null,
                private var contactInfo: ContactInfo? = null,
    ) {

        // Each setter stores its argument and returns this same builder through apply, so calls
        // chain. Passing null clears the field.
        fun title(title: String?) = apply { this.title = title }

        fun address(address: Address?) = apply { this.address = address }

        fun deliveryType(deliveryType: DeliveryType?) = apply { this.deliveryType = deliveryType }

        fun instructions(instructions: Instructions?) = apply { this.instructions = instructions }

        // The list is kept by reference here, and ImmutableList.copyOf in build takes the
        // snapshot.
        fun actions(actions: List<Action>?) = apply { this.actions = actions }

        fun deliveryOption(deliveryOption: DeliveryOption?) = apply { this.deliveryOption = deliveryOption }

        fun deliveryInstructionMediaContent(deliveryInstructionMediaContent: List<DeliveryInstructionMediaContent>?) = apply { this.deliveryInstructionMediaContent = deliveryInstructionMediaContent }

        fun pinVerificationV2Payload(pinVerificationV2Payload: PinVerificationV2Payload?) = apply { this.pinVerificationV2Payload = pinVerificationV2Payload }

        fun contactInfo(contactInfo: ContactInfo?) = apply { this.contactInfo = contactInfo }

        fun build(): DeliveryPayload {
            // Arguments are positional and must match the data class order. The two list fields go
            // through ImmutableList.copyOf only when non-null: a null list stays null and an empty list is still
            // passed.
            return DeliveryPayload(
                        title,
                        address,
                        deliveryType,
                        instructions,
                        actions?.let { ImmutableList.copyOf(it) },
                        deliveryOption,
                        deliveryInstructionMediaContent?.let { ImmutableList.copyOf(it) },
                        pinVerificationV2Payload,
                        contactInfo,
                        )
        }
    }

    companion object {
        /**
         * The builder starts with every field null, so build() right away gives a payload with all
         * fields null.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * The builder is seeded from whatever stub() returns, so each field may start filled or
         * null.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each list from nullableRandomListOf is wrapped in ImmutableList only when it is
         * non-null, as build does. The value then matches the field's declared type.
         */
        @JvmStatic
        fun stub() = DeliveryPayload(
                title = RandomUtil.nullableRandomString(),
                address = RandomUtil.nullableOf { Address.stub() },
                deliveryType = RandomUtil.nullableOf { DeliveryType.stub() },
                instructions = RandomUtil.nullableOf { Instructions.stub() },
                actions = RandomUtil.nullableRandomListOf { Action.stub() }?.let { ImmutableList.copyOf(it) },
                deliveryOption = RandomUtil.nullableOf { DeliveryOption.stub() },
                deliveryInstructionMediaContent = RandomUtil.nullableRandomListOf { DeliveryInstructionMediaContent.stub() }?.let { ImmutableList.copyOf(it) },
                pinVerificationV2Payload = RandomUtil.nullableOf { PinVerificationV2Payload.stub() },
                contactInfo = RandomUtil.nullableOf { ContactInfo.stub() },
                )
    }
}
