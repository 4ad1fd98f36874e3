/*
 * Models a card with a header text and a list of InfoFieldsCard entries, and both are required.
 * Instances come straight from the constructor, which takes an ImmutableList as given. They can
 * also come from the Builder, which accepts any List and copies it into an ImmutableList in
 * build(), or from stub, which makes random test data. equals, hashCode and toString go through
 * the open accessors and cover both fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OfferCommodityCard_GsonTypeAdapter::class)
open class OfferCommodityCard(
    private val header: String,
    private val infoFieldCards: ImmutableList<InfoFieldsCard>
) {

    open fun header(): String = header

    open fun infoFieldCards(): ImmutableList<InfoFieldsCard> = infoFieldCards

    /**
     * Hands the current list back to the builder, and build() copies it again into an
     * ImmutableList.
     */
    open fun toBuilder(): Builder {
        return Builder(
            header = header(),
            infoFieldCards = infoFieldCards()
        )
    }

    operator fun component1(): String = header()

    operator fun component2(): ImmutableList<InfoFieldsCard> = infoFieldCards()

    /**
     * Unlike the Builder, this passes the given list straight to the constructor without copying
     * it.
     */
    fun copy(
        header: String = this.header(),
        infoFieldCards: ImmutableList<InfoFieldsCard> = this.infoFieldCards()
    ): OfferCommodityCard {
        return OfferCommodityCard(header, infoFieldCards)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OfferCommodityCard) {
            return false
        }
        if (header() != other.header()) {
            return false
        }
        if (infoFieldCards() != other.infoFieldCards()) {
            return false
        }
        return true
    }

    /**
     * For example, header "A" (hash 65) with an empty list (hash 1) gives 65*31+1 = 2016.
     */
    override fun hashCode(): Int {
        return header().hashCode() * 31 + infoFieldCards().hashCode()
    }

    override fun toString(): String {
        return "OfferCommodityCard(header=${header()}, infoFieldCards=${infoFieldCards()})"
    }

    /**
     * Both fields start null and must be set before build(); the setters take non-null values, so
     * a null can only come from this constructor.
     */
    open class Builder(
        private var header: String? = null,
        private var infoFieldCards: List<InfoFieldsCard>? = null
    ) {

        open fun header(header: String): Builder {
            this.header = header
            return this
        }

        open fun infoFieldCards(infoFieldCards: List<InfoFieldsCard>): Builder {
            this.infoFieldCards = infoFieldCards
            return this
        }

        /**
         * header is checked first, so when both fields are missing the message names header.
         * ImmutableList.copyOf snapshots the list, so later changes to the caller's list do not
         * reach the card, and it throws if the list holds a null element.
         */
        open fun build(): OfferCommodityCard {
            return OfferCommodityCard(
                header = header
                        ?: throw NullPointerException(
                                "header is null!"
                        ),
                infoFieldCards = infoFieldCards?.let { ImmutableList.copyOf(it) }
                        ?: throw NullPointerException(
                                "infoFieldCards is null!"
                        )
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

        /**
         * The random list is copied so the field holds the ImmutableList that the constructor
         * requires.
         */
        @JvmStatic
        fun stub(): OfferCommodityCard {
            return OfferCommodityCard(
                    header = RandomUtil.randomString(),
                    infoFieldCards = ImmutableList.copyOf(RandomUtil.randomListOf {
                        InfoFieldsCard.stub()
                    })
            )
        }
    }
}
