package com.uber.model.core.generated.ue.types.eater_client_views

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import lm.x_2

@GsonSerializable(DeliveryOptions_GsonTypeAdapter::class)
open class DeliveryOptions(
    private val interactionType: DirectInteractionType? = null,
    private val availableOptions: x_2<InteractionOption>? = null
) {

    open fun interactionType(): DirectInteractionType? {
        return interactionType
    }

    open fun availableOptions(): x_2<InteractionOption>? {
        return availableOptions
    }

    /**
     * The builder holds a plain List, and build passes it through x_2.a. Null stays null, so an
     * absent list and an empty list remain distinct.
     */
    open class Builder(
        private var interactionType: DirectInteractionType? = null,
        private var availableOptions: List<InteractionOption>? = null
    ) {

        open fun interactionType(interactionType: DirectInteractionType?): Builder {
            this.interactionType = interactionType
            return this
        }

        open fun availableOptions(availableOptions: List<InteractionOption>?): Builder {
            this.availableOptions = availableOptions
            return this
        }

        open fun build(): DeliveryOptions {
            return DeliveryOptions(
                interactionType = interactionType,
                availableOptions = availableOptions?.let { x_2.a(it) }
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): DeliveryOptions {
            // interactionType is one of DirectInteractionType's members or null. The option list
            // goes through x_2.a, just as in build.
            return DeliveryOptions(
                interactionType = RandomUtil.nullableRandomMemberOf(DirectInteractionType::class.java),
                availableOptions = RandomUtil.nullableRandomListOf { InteractionOption.stub() }?.let { x_2.a(it) }
            )
        }
    }

    /**
     * availableOptions() goes back in as the builder's List, so rebuilding sends it through x_2.a
     * again.
     */
    open fun toBuilder(): Builder {
        return Builder(interactionType(), availableOptions())
    }

    operator fun component1(): DirectInteractionType? {
        return interactionType()
    }

    operator fun component2(): x_2<InteractionOption>? {
        return availableOptions()
    }

    /**
     * Unlike build, copy takes an x_2 directly and never calls x_2.a.
     */
    fun copy(
        interactionType: DirectInteractionType? = this.interactionType(),
        availableOptions: x_2<InteractionOption>? = this.availableOptions()
    ): DeliveryOptions {
        return DeliveryOptions(interactionType, availableOptions)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeliveryOptions) {
            return false
        }
        if (interactionType() != other.interactionType()) {
            return false
        }
        // The list is compared with its own equals; a null list matches only a null list.
        if (availableOptions() != other.availableOptions()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return (interactionType()?.hashCode() ?: 0) * 31 + (availableOptions()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "DeliveryOptions(interactionType=" + interactionType() + ", availableOptions=" + availableOptions() + ")"
    }

}
