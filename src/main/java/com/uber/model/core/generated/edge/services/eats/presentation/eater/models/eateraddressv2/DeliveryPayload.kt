/*
 * Holds a delivery payload as an immutable value: one required UUID string and six optional
 * fields, three of them maps keyed by address field keys or interaction types. New instances come
 * from the primary constructor, from Builder.build (which turns plain maps into ImmutableMap
 * copies and rejects a missing UUID), or from stub, which fills fields with random values.
 * toBuilder and copy make altered instances from an existing one, and equals, hashCode, toString
 * and the componentN functions all cover the same seven fields in constructor order. Gson
 * serialization goes through the adapter class named in the annotation.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_commonv2.AddressFieldKeyV2
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs
import com.uber.model.core.internal.RandomUtil

/**
 * Every property is open, and the members below read the properties through their getters, so a
 * subclass that overrides a getter also changes equality, hashing and the builder contents.
 */
@GsonSerializable(DeliveryPayload_GsonTypeAdapter::class)
open class DeliveryPayload(
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("UUID") open val UUID: String,
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("targetLocationTimestamp") open val targetLocationTimestamp: TimestampInMs? = null,
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("selectedInteractionType") open val selectedInteractionType: InteractionTypeV2? = null,
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("addressInfo") open val addressInfo: ImmutableMap<AddressFieldKeyV2, String>? = null,
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("deliveryInstructions") open val deliveryInstructions: ImmutableMap<InteractionTypeV2, DeliveryInstruction>? = null,
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("type") open val type: DeliveryPayloadType? = null,
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("deliveryInstructionMediaContent") open val deliveryInstructionMediaContent: ImmutableMap<InteractionTypeV2, ImmutableList<DeliveryInstructionMediaContent>>? = null
) {
    /**
     * The ImmutableMap values go into the builder's Map-typed slots as they are, and build passes
     * them through ImmutableMap.copyOf again.
     */
    open fun toBuilder(): Builder = Builder(
        UUID = UUID,
        targetLocationTimestamp = targetLocationTimestamp,
        selectedInteractionType = selectedInteractionType,
        addressInfo = addressInfo,
        deliveryInstructions = deliveryInstructions,
        type = type,
        deliveryInstructionMediaContent = deliveryInstructionMediaContent
    )

    /**
     * These allow destructuring in constructor order, for example val (id, timestamp) = payload
     * takes UUID and targetLocationTimestamp.
     */
    operator fun component1(): String = UUID

    operator fun component2(): TimestampInMs? = targetLocationTimestamp

    operator fun component3(): InteractionTypeV2? = selectedInteractionType

    operator fun component4(): ImmutableMap<AddressFieldKeyV2, String>? = addressInfo

    operator fun component5(): ImmutableMap<InteractionTypeV2, DeliveryInstruction>? = deliveryInstructions

    operator fun component6(): DeliveryPayloadType? = type

    operator fun component7(): ImmutableMap<InteractionTypeV2, ImmutableList<DeliveryInstructionMediaContent>>? = deliveryInstructionMediaContent

    /**
     * No builder is involved and no map is copied here, because the parameters are already
     * ImmutableMap typed. An omitted argument keeps the current value, and passing null explicitly
     * clears that optional field.
     */
    fun copy(
        UUID: String = this.UUID,
        targetLocationTimestamp: TimestampInMs? = this.targetLocationTimestamp,
        selectedInteractionType: InteractionTypeV2? = this.selectedInteractionType,
        addressInfo: ImmutableMap<AddressFieldKeyV2, String>? = this.addressInfo,
        deliveryInstructions: ImmutableMap<InteractionTypeV2, DeliveryInstruction>? = this.deliveryInstructions,
        type: DeliveryPayloadType? = this.type,
        deliveryInstructionMediaContent: ImmutableMap<InteractionTypeV2, ImmutableList<DeliveryInstructionMediaContent>>? = this.deliveryInstructionMediaContent
    ): DeliveryPayload = DeliveryPayload(
        UUID,
        targetLocationTimestamp,
        selectedInteractionType,
        addressInfo,
        deliveryInstructions,
        type,
        deliveryInstructionMediaContent
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryPayload) return false
        if (UUID != other.UUID) return false
        if (targetLocationTimestamp != other.targetLocationTimestamp) return false
        // selectedInteractionType and type are compared by reference with !==, while the maps use
        // equals, so two maps holding the same entries match even when they are different
        // instances.
        if (selectedInteractionType !== other.selectedInteractionType) return false
        if (addressInfo != other.addressInfo) return false
        if (deliveryInstructions != other.deliveryInstructions) return false
        if (type !== other.type) return false
        if (deliveryInstructionMediaContent != other.deliveryInstructionMediaContent) return false
        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null counting as 0. If every
     * optional field is null the result is UUID.hashCode() multiplied by 31 six times, and Int
     * overflow wraps silently.
     */
    override fun hashCode(): Int =
        ((((((UUID.hashCode() * 31
            + (targetLocationTimestamp?.hashCode() ?: 0)) * 31
            + (selectedInteractionType?.hashCode() ?: 0)) * 31
            + (addressInfo?.hashCode() ?: 0)) * 31
            + (deliveryInstructions?.hashCode() ?: 0)) * 31
            + (type?.hashCode() ?: 0)) * 31
            + (deliveryInstructionMediaContent?.hashCode() ?: 0))

    /**
     * Map fields print through their own toString, and a null field prints as null.
     */
    override fun toString(): String =
        "DeliveryPayload(UUID=$UUID, targetLocationTimestamp=$targetLocationTimestamp" +
            ", selectedInteractionType=$selectedInteractionType, addressInfo=$addressInfo" +
            ", deliveryInstructions=$deliveryInstructions, type=$type" +
            ", deliveryInstructionMediaContent=$deliveryInstructionMediaContent)"

    /**
     * Builder state is mutable and UUID starts as null, which is allowed until build. The maps are
     * typed as plain Map so callers can pass mutable maps, and build copies them.
     */
    open class Builder(
        private var UUID: String? = null,
        private var targetLocationTimestamp: TimestampInMs? = null,
        private var selectedInteractionType: InteractionTypeV2? = null,
        private var addressInfo: Map<AddressFieldKeyV2, String>? = null,
        private var deliveryInstructions: Map<InteractionTypeV2, DeliveryInstruction>? = null,
        private var type: DeliveryPayloadType? = null,
        private var deliveryInstructionMediaContent: Map<InteractionTypeV2, ImmutableList<DeliveryInstructionMediaContent>>? = null
    ) {
        /**
         * Each setter stores its value and returns this same builder so calls can be chained. A
         * builder from builder() has no UUID, so build throws unless this setter runs first.
         */
        open fun UUID(UUID: String): Builder = apply { this.UUID = UUID }
        open fun targetLocationTimestamp(targetLocationTimestamp: TimestampInMs?): Builder = apply { this.targetLocationTimestamp = targetLocationTimestamp }
        open fun selectedInteractionType(selectedInteractionType: InteractionTypeV2?): Builder = apply { this.selectedInteractionType = selectedInteractionType }
        open fun addressInfo(addressInfo: Map<AddressFieldKeyV2, String>?): Builder = apply { this.addressInfo = addressInfo }
        open fun deliveryInstructions(deliveryInstructions: Map<InteractionTypeV2, DeliveryInstruction>?): Builder = apply { this.deliveryInstructions = deliveryInstructions }
        open fun type(type: DeliveryPayloadType?): Builder = apply { this.type = type }
        open fun deliveryInstructionMediaContent(deliveryInstructionMediaContent: Map<InteractionTypeV2, ImmutableList<DeliveryInstructionMediaContent>>?): Builder = apply { this.deliveryInstructionMediaContent = deliveryInstructionMediaContent }
        /**
         * A missing UUID fails here with NullPointerException("UUID is null!") rather than at
         * construction. The maps are copied with ImmutableMap.copyOf, so later changes to a
         * caller's map never reach the payload, and Guava's copyOf throws on null keys or values.
         * The ImmutableList values inside deliveryInstructionMediaContent are not copied again.
         * The builder stays usable after build, and every call creates a new payload.
         */
        open fun build(): DeliveryPayload {
            return DeliveryPayload(
                UUID = UUID ?: throw NullPointerException("UUID is null!"),
                targetLocationTimestamp = targetLocationTimestamp,
                selectedInteractionType = selectedInteractionType,
                addressInfo = addressInfo?.let { ImmutableMap.copyOf(it) },
                deliveryInstructions = deliveryInstructions?.let { ImmutableMap.copyOf(it) },
                type = type,
                deliveryInstructionMediaContent = deliveryInstructionMediaContent?.let { ImmutableMap.copyOf(it) }
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * The builder starts from a random stub, so an optional field may already hold a value. A
         * caller who needs a field to be null must set it to null explicitly.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Every optional field is either null or random on its own, through RandomUtil's nullable
         * helpers. Nested values come from DeliveryInstruction.stub and
         * DeliveryInstructionMediaContent.stub. The random maps are wrapped with
         * ImmutableMap.copyOf and each media list with ImmutableList.copyOf to fit the field
         * types.
         */
        @JvmStatic
        fun stub(): DeliveryPayload = DeliveryPayload(
            UUID = RandomUtil.randomString(),
            targetLocationTimestamp = RandomUtil.nullableRandomDoubleTypedef { TimestampInMs.wrap(it) },
            selectedInteractionType = RandomUtil.nullableRandomMemberOf(InteractionTypeV2::class.java),
            addressInfo = RandomUtil.nullableRandomMapOf({ RandomUtil.randomMemberOf(AddressFieldKeyV2::class.java) }, { RandomUtil.randomString() })?.let { ImmutableMap.copyOf(it) },
            deliveryInstructions = RandomUtil.nullableRandomMapOf({ RandomUtil.randomMemberOf(InteractionTypeV2::class.java) }, { DeliveryInstruction.stub() })?.let { ImmutableMap.copyOf(it) },
            type = RandomUtil.nullableRandomMemberOf(DeliveryPayloadType::class.java),
            deliveryInstructionMediaContent = RandomUtil.nullableRandomMapOf({ RandomUtil.randomMemberOf(InteractionTypeV2::class.java) }, { ImmutableList.copyOf(RandomUtil.randomListOf { DeliveryInstructionMediaContent.stub() }) })?.let { ImmutableMap.copyOf(it) }
        )
    }
}
