/*
 * Models a tagged union in which type names the active case and cardListV1 holds the payload for
 * the CARD_LIST_V1 case. Instances come from the companion factories, copy, or Builder, and
 * toBuilder and builderWithDefaults feed the same pair of fields back into a Builder. equals and
 * hashCode compare both fields. stub picks its type and payload independently at random, so the
 * two may not match.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.money.walletux.thrift.walletcard

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.money.walletux.thrift.walletcard.cardlistv1.CardListV1
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CardList_GsonTypeAdapter::class)
open class CardList(
        @get:JvmName("cardListV1") open val cardListV1: CardListV1? = null,
        @get:JvmName("type") open val type: CardListUnionType = CardListUnionType.UNKNOWN
) {

    /**
     * The string is built on the first toString call and then reused; both fields are read-only
     * vals.
     */
    internal open val _toString: String by lazy { "CardList(type=${type}, cardListV1=${cardListV1.toString()})" }

    override fun toString(): String {
        return _toString
    }

    open fun isCardListV1(): Boolean {
        return type == CardListUnionType.CARD_LIST_V1
    }

    open fun isUnknown(): Boolean {
        return type == CardListUnionType.UNKNOWN
    }

    /**
     * Copies both current fields into a fresh Builder, so later changes to it do not touch this
     * instance.
     */
    internal open fun toBuilder(): Builder {
        return Builder(cardListV1,
                type)
    }

    operator fun component1(): CardListV1? = cardListV1

    operator fun component2(): CardListUnionType = type

    fun copy(
            cardListV1: CardListV1? = this.cardListV1,
            type: CardListUnionType = this.type
    ): CardList {
        return CardList(cardListV1, type)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CardList) {
            return false
        }
        if (cardListV1 != other.cardListV1) {
            return false
        }
        return type == other.type
    }

    override fun hashCode(): Int {
        // A null payload counts as 0, so with type hash h the result is 0 * 31 + h = h.
        return (cardListV1?.hashCode() ?: 0) * 31 + type.hashCode()
    }

    open class Builder(
            private var cardListV1: CardListV1? = null,
            private var type: CardListUnionType? = CardListUnionType.UNKNOWN
    ) {

        open fun cardListV1(cardListV1: CardListV1?): Builder = apply {
            this.cardListV1 = cardListV1
        }

        open fun type(type: CardListUnionType): Builder = apply {
            this.type = type
        }

        /**
         * type is nullable here only through the constructor argument, since the setter takes a
         * non-null value; a null type is rejected at this point with a NullPointerException.
         */
        open fun build(): CardList {
            return CardList(
                    cardListV1,
                    type ?: throw NullPointerException("type is null!"))
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The defaults come from a random stub, not from null and UNKNOWN.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): CardList {
            return CardList(
                    cardListV1 = RandomUtil.nullableOf { CardListV1.stub() },
                    type = RandomUtil.randomMemberOf(CardListUnionType::class.java))
        }

        @JvmStatic
        fun createCardListV1(v: CardListV1?): CardList {
            // A null v still gets the type CARD_LIST_V1, so isCardListV1 alone does not promise a
            // payload.
            return CardList(
                    cardListV1 = v,
                    type = CardListUnionType.CARD_LIST_V1)
        }

        @JvmStatic
        fun createUnknown(): CardList {
            // cardListV1 keeps its default of null.
            return CardList(
                    type = CardListUnionType.UNKNOWN)
        }
    }
}
