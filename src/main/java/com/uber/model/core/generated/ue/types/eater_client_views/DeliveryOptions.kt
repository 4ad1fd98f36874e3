/*
 * Pairs an optional DirectInteractionType with an optional list of InteractionOption entries as an
 * immutable value. Lists enter through the Builder as any List and leave build as a Guava
 * ImmutableList, while copy and the constructor take an ImmutableList as it is. equals and
 * hashCode follow ImmutableList's element-by-element, order-sensitive list equality, so the same
 * options in a different order make a different value.
 */
package com.uber.model.core.generated.ue.types.eater_client_views

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(DeliveryOptions_GsonTypeAdapter::class)
open class DeliveryOptions(
    private val interactionType: DirectInteractionType? = null,
    private val availableOptions: ImmutableList<InteractionOption>? = null
) {

    open fun interactionType(): DirectInteractionType? {
        return interactionType
    }

    open fun availableOptions(): ImmutableList<InteractionOption>? {
        return availableOptions
    }

    /**
     * The builder holds a plain List, and build passes it through ImmutableList.a. Null stays null, so an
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

        /**
         * Stores the caller's list reference, so changes made to that list before build are still
         * picked up by build.
         */
        open fun availableOptions(availableOptions: List<InteractionOption>?): Builder {
            this.availableOptions = availableOptions
            return this
        }

        /**
         * ImmutableList.copyOf detaches the result from the caller's list, so changing that list
         * after build has no effect. Guava's copyOf throws NullPointerException if any element is
         * null.
         */
        open fun build(): DeliveryOptions {
            return DeliveryOptions(
                interactionType = interactionType,
                availableOptions = availableOptions?.let { ImmutableList.copyOf(it) }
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
            // goes through ImmutableList.a, just as in build.
            return DeliveryOptions(
                interactionType = RandomUtil.nullableRandomMemberOf(DirectInteractionType::class.java),
                availableOptions = RandomUtil.nullableRandomListOf { InteractionOption.stub() }?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    /**
     * availableOptions() goes back in as the builder's List, so rebuilding sends it through ImmutableList.a
     * again.
     */
    open fun toBuilder(): Builder {
        return Builder(interactionType(), availableOptions())
    }

    operator fun component1(): DirectInteractionType? {
        return interactionType()
    }

    operator fun component2(): ImmutableList<InteractionOption>? {
        return availableOptions()
    }

    /**
     * Unlike build, copy takes an ImmutableList directly and never calls ImmutableList.a.
     */
    fun copy(
        interactionType: DirectInteractionType? = this.interactionType(),
        availableOptions: ImmutableList<InteractionOption>? = this.availableOptions()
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
        // Here null and an empty list are unequal, as are lists that differ in order or length.
        if (availableOptions() != other.availableOptions()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, so an instance with both fields null hashes to 0.
        return (interactionType()?.hashCode() ?: 0) * 31 + (availableOptions()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "DeliveryOptions(interactionType=" + interactionType() + ", availableOptions=" + availableOptions() + ")"
    }

}
