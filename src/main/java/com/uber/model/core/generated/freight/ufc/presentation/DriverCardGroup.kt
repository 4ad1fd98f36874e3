/*
 * Groups a required list of driver cards with an optional header text as an immutable value.
 * Instances come from the constructor, from copy, or from a Builder whose build() copies the list
 * into an ImmutableList and rejects a missing one. toBuilder and builderWithDefaults feed existing
 * or random values back into that builder, and equality and hashing cover both fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(DriverCardGroup_GsonTypeAdapter::class)
open class DriverCardGroup(
    @get:JvmName("cards") open val cards: ImmutableList<DriverCard>,
    @get:JvmName("header") open val header: String? = null
) {

    open fun toBuilder(): Builder = Builder(
        cards = cards,
        header = header
    )

    operator fun component1(): ImmutableList<DriverCard> = cards

    operator fun component2(): String? = header

    fun copy(
        cards: ImmutableList<DriverCard> = this.cards,
        header: String? = this.header
    ): DriverCardGroup = DriverCardGroup(
        cards = cards,
        header = header
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DriverCardGroup) return false
        return cards == other.cards && header == other.header
    }

    /**
     * A null header adds 0; for example, a cards hash of 3 with a header hash of 4 gives 97, and
     * with no header it gives 93.
     */
    override fun hashCode(): Int = cards.hashCode() * 31 + (header?.hashCode() ?: 0)

    override fun toString(): String = "DriverCardGroup(cards=$cards, header=$header)"

    open class Builder (
        private var cards: List<DriverCard>? = null,
        private var header: String? = null
    ) {
        open fun cards(cards: List<DriverCard>) = apply { this.cards = cards }
        /**
         * Unlike cards, header accepts null, and build() passes it through without a check.
         */
        open fun header(header: String?) = apply { this.header = header }
        open fun build(): DriverCardGroup = DriverCardGroup(
            cards = cards?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("cards is null!"),
            header = header
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub()
            .toBuilder()

        @JvmStatic
        fun stub(): DriverCardGroup {
            // Builds a random list of DriverCard stubs, with the header taken from
            // RandomUtil.nullableRandomString.
            return DriverCardGroup(
                cards = ImmutableList.copyOf(RandomUtil.randomListOf { DriverCard.stub() }),
                header = RandomUtil.nullableRandomString()
            )
        }
    }
}
