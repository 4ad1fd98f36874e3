// Keeps the Java accessor names, e.g. config() instead of getConfig(), on the open properties.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.services.multipass

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Pairs a list of MembershipCard items with an optional config. Equality, hashing, copy and
 * destructuring are written out by hand over those two fields, and the annotation names the Gson
 * adapter class for this type.
 */
@GsonSerializable(MembershipContainerCard_GsonTypeAdapter::class)
open class MembershipContainerCard(
    @get:JvmName("containerCardItems") open val containerCardItems: ImmutableList<MembershipCard>? = null,
    @get:JvmName("config") open val config: MembershipContainerCardConfig? = null,
) {
    open fun toBuilder(): Builder {
        return Builder(
            containerCardItems = containerCardItems,
            config = config,
        )
    }

    operator fun component1(): ImmutableList<MembershipCard>? = containerCardItems

    operator fun component2(): MembershipContainerCardConfig? = config

    fun copy(
        containerCardItems: ImmutableList<MembershipCard>? = this.containerCardItems,
        config: MembershipContainerCardConfig? = this.config,
    ): MembershipContainerCard {
        return MembershipContainerCard(containerCardItems, config)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MembershipContainerCard) return false
        if (containerCardItems != other.containerCardItems) return false
        if (config != other.config) return false
        return true
    }

    /**
     * Combines the fields as listHash * 31 + configHash, using 0 for null, so a card with both
     * fields null hashes to 0; the list hash is element by element, which matches equals.
     */
    override fun hashCode(): Int {
        return (containerCardItems?.hashCode() ?: 0) * 31 + (config?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "MembershipContainerCard(containerCardItems=$containerCardItems, config=$config)"
    }

    /**
     * The builder accepts any List, not only an ImmutableList, and holds it as given until build()
     * is called.
     */
    open class Builder(
        private var containerCardItems: List<MembershipCard>? = null,
        private var config: MembershipContainerCardConfig? = null,
    ) {
        open fun containerCardItems(containerCardItems: List<MembershipCard>?): Builder = apply { this.containerCardItems = containerCardItems }
        open fun config(config: MembershipContainerCardConfig?): Builder = apply { this.config = config }
        /**
         * ImmutableList.copyOf takes a snapshot of the list, so later changes to a mutable list
         * handed to the builder do not reach the card; a null list stays null, and copyOf throws
         * NullPointerException if the list holds a null element.
         */
        open fun build(): MembershipContainerCard {
            return MembershipContainerCard(
                containerCardItems = containerCardItems?.let { ImmutableList.copyOf(it) },
                config = config,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Wraps the RandomUtil list in ImmutableList.copyOf because the constructor takes an
         * ImmutableList rather than a plain List.
         */
        @JvmStatic
        fun stub() = MembershipContainerCard(
            containerCardItems = RandomUtil.nullableRandomListOf { MembershipCard.stub() }?.let { ImmutableList.copyOf(it) },
            config = RandomUtil.nullableOf { MembershipContainerCardConfig.stub() },
        )
    }
}
