/*
 * Holds one of three compact card payloads together with a CompactFeedCardUnionType tag that says
 * which payload applies. The createX factories set a single payload and its matching tag, while
 * the is* predicates read only the tag, so the tag and payloads can disagree when the constructor,
 * copy or Builder is used directly. Builder collects fields in mutable vars and build() rejects a
 * null tag. equals, hashCode and toString all work from the same four fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CompactFeedCard_GsonTypeAdapter::class)
open class CompactFeedCard(
    @get:JvmName("compactJobCard") open val compactJobCard: CompactJobCard? = null,
    @get:JvmName("compactOfferCard") open val compactOfferCard: CompactOfferCard? = null,
    @get:JvmName("compactTenderCard") open val compactTenderCard: CompactTenderCard? = null,
    @get:JvmName("type") open val type: CompactFeedCardUnionType = CompactFeedCardUnionType.UNKNOWN
) {
    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from the stub's field values, so a caller only overrides what it needs before
            // build().
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): CompactFeedCard {
            // Each payload comes from RandomUtil.nullableOf wrapped around that payload type's own
            // stub, and the tag from RandomUtil.randomMemberOf, so the tag is chosen separately
            // from which payloads are set.
            return CompactFeedCard(
                compactJobCard = RandomUtil.nullableOf { CompactJobCard.stub() },
                compactOfferCard = RandomUtil.nullableOf { CompactOfferCard.stub() },
                compactTenderCard = RandomUtil.nullableOf { CompactTenderCard.stub() },
                type = RandomUtil.randomMemberOf(CompactFeedCardUnionType::class.java)
            )
        }

        @JvmStatic
        fun createCompactJobCard(compactJobCard: CompactJobCard?):
            CompactFeedCard {
            return CompactFeedCard(
                compactJobCard = compactJobCard,
                type = CompactFeedCardUnionType.COMPACT_JOB_CARD)
        }

        @JvmStatic
        fun createCompactOfferCard(compactOfferCard: CompactOfferCard?):
            CompactFeedCard {
            return CompactFeedCard(
                compactOfferCard = compactOfferCard,
                type = CompactFeedCardUnionType.COMPACT_OFFER_CARD)
        }

        @JvmStatic
        fun createCompactTenderCard(compactTenderCard: CompactTenderCard?):
            CompactFeedCard {
            return CompactFeedCard(
                compactTenderCard = compactTenderCard,
                type = CompactFeedCardUnionType.COMPACT_TENDER_CARD)
        }

        @JvmStatic
        fun createUnknown(): CompactFeedCard {
            // All payloads are null and the tag is UNKNOWN, so isUnknown() returns true.
            return CompactFeedCard()
        }
    }

    /**
     * Computed once on first toString() and then reused.
     */
    internal open val _toString: String by lazy {
        // Shows the first non-null payload in job, offer, tender order and ignores the tag; when
        // all are null it falls through to tender, so createUnknown() prints
        // "CompactFeedCard(type=UNKNOWN, compactTenderCard=null)".
        val (subAttr, subAttrName) = when {
            compactJobCard != null -> Pair(compactJobCard.toString(), "compactJobCard")
            compactOfferCard != null -> Pair(compactOfferCard.toString(), "compactOfferCard")
            else -> Pair(compactTenderCard.toString(), "compactTenderCard")
          }
        "CompactFeedCard(type=$type, $subAttrName=$subAttr)"
    }

    override fun toString(): String {
        return _toString
    }

    /**
     * Checks only the tag, so a card with a job payload but type UNKNOWN returns false here.
     */
    open fun isCompactJobCard(): Boolean {
        return type == CompactFeedCardUnionType.COMPACT_JOB_CARD
    }

    open fun isCompactOfferCard(): Boolean {
        return type == CompactFeedCardUnionType.COMPACT_OFFER_CARD
    }

    open fun isCompactTenderCard(): Boolean {
        return type == CompactFeedCardUnionType.COMPACT_TENDER_CARD
    }

    internal open fun toBuilder(): Builder {
        // The new Builder holds the same payload references as this card.
        return Builder(
            compactJobCard = compactJobCard,
            compactOfferCard = compactOfferCard,
            compactTenderCard = compactTenderCard,
            type = type
        )
    }

    open fun isUnknown(): Boolean {
        return type == CompactFeedCardUnionType.UNKNOWN
    }

    operator fun component1(): CompactJobCard? = compactJobCard

    operator fun component2(): CompactOfferCard? = compactOfferCard

    operator fun component3(): CompactTenderCard? = compactTenderCard

    operator fun component4(): CompactFeedCardUnionType = type

    fun copy(
        compactJobCard: CompactJobCard? = this.compactJobCard,
        compactOfferCard: CompactOfferCard? = this.compactOfferCard,
        compactTenderCard: CompactTenderCard? = this.compactTenderCard,
        type: CompactFeedCardUnionType = this.type
    ): CompactFeedCard {
        // Passes values straight to the constructor, so a payload and tag that don't match are
        // accepted.
        return CompactFeedCard(compactJobCard, compactOfferCard, compactTenderCard, type)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CompactFeedCard) {
            return false
        }
        // Payloads are compared with ==, which delegates to each payload's equals.
        if (compactJobCard != other.compactJobCard) {
            return false
        }
        if (compactOfferCard != other.compactOfferCard) {
            return false
        }
        if (compactTenderCard != other.compactTenderCard) {
            return false
        }
        return type == other.type
    }

    override fun hashCode(): Int {
        // Null payloads count as 0; with all payloads null the result is ((0*31+0)*31+0)*31 +
        // type.hashCode(), which is just type.hashCode().
        return (((compactJobCard?.hashCode() ?: 0) * 31
            + (compactOfferCard?.hashCode() ?: 0)) * 31
            + (compactTenderCard?.hashCode() ?: 0)) * 31 + type.hashCode()
    }

    /**
     * type is nullable here only so that a null passed to this constructor can reach build(),
     * since type() accepts non-null values only.
     */
    open class Builder(
        private var compactJobCard: CompactJobCard? = null,
        private var compactOfferCard: CompactOfferCard? = null,
        private var compactTenderCard: CompactTenderCard? = null,
        private var type: CompactFeedCardUnionType? = CompactFeedCardUnionType.UNKNOWN
    ) {
        open fun compactJobCard(compactJobCard: CompactJobCard?): Builder {
            this.compactJobCard = compactJobCard
            return this
        }

        open fun compactOfferCard(compactOfferCard: CompactOfferCard?): Builder {
            this.compactOfferCard = compactOfferCard
            return this
        }

        open fun compactTenderCard(compactTenderCard: CompactTenderCard?): Builder {
            this.compactTenderCard = compactTenderCard
            return this
        }

        open fun type(type: CompactFeedCardUnionType): Builder {
            this.type = type
            return this
        }

        open fun build(): CompactFeedCard {
            // Copying the vars into local vals lets Kotlin smart-cast type to non-null after the
            // check below, which it cannot do on a mutable property.
            val compactJobCard = compactJobCard
            val compactOfferCard = compactOfferCard
            val compactTenderCard = compactTenderCard
            val type = type
            // Fails fast instead of passing null into the constructor's non-null type parameter.
            if (type == null) throw NullPointerException("type is null!")
            return CompactFeedCard(
                compactJobCard,
                compactOfferCard,
                compactTenderCard,
                type
            )
        }
    }
}
