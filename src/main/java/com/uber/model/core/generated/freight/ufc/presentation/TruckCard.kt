/*
 * A tagged union that carries either a TruckSummaryCard or a MessageCard, with type recording
 * which case it claims to be. The is* checks read only type and never look at which member is
 * non-null. The create* factories set one member together with its matching type, and
 * createUnknown sets neither. The constructor, the Builder and stub() all leave type and members
 * independent, so they can disagree.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TruckCard_GsonTypeAdapter::class)
data class TruckCard(
        @get:JvmName("truckSummaryCard") val truckSummaryCard: TruckSummaryCard? = null,
        @get:JvmName("messageCard") val messageCard: MessageCard? = null,
        @get:JvmName("type") val type: TruckCardUnionType = TruckCardUnionType.UNKNOWN
) {

    // Names only the member that is set, computed once.
    internal val _toString: String by lazy {
        "TruckCard(type=${type}, ${if(this.truckSummaryCard != null) "truckSummaryCard" else "messageCard"}=${if(this.truckSummaryCard != null) "$truckSummaryCard" else "$messageCard"})"
    }

    /**
     * This checks only the tag. For example, TruckCard(truckSummaryCard = s) keeps the default
     * UNKNOWN type, so this returns false and isUnknown() returns true.
     */
    fun isTruckSummaryCard(): Boolean = type == TruckCardUnionType.TRUCK_SUMMARY_CARD

    fun isMessageCard(): Boolean = type == TruckCardUnionType.MESSAGE_CARD

    /**
     * The cached string stays accurate because all fields are vals. When both members are null, it
     * prints messageCard=null.
     */
    override fun toString(): String = _toString

    fun isUnknown(): Boolean = type == TruckCardUnionType.UNKNOWN

    /**
     * Builder for [TruckCard].
     */
    class Builder(
            private var truckSummaryCard: TruckSummaryCard? = null,
            private var messageCard: MessageCard? = null,
            private var type: TruckCardUnionType? = TruckCardUnionType.UNKNOWN
    ) {
        fun truckSummaryCard(truckSummaryCard: TruckSummaryCard?) = apply { this.truckSummaryCard = truckSummaryCard }
        fun messageCard(messageCard: MessageCard?) = apply { this.messageCard = messageCard }
        fun type(type: TruckCardUnionType) = apply { this.type = type }
        /**
         * There is no check that the set member matches type, so both members or neither may be
         * present.
         */
        fun build(): TruckCard = TruckCard(
                truckSummaryCard = truckSummaryCard,
                messageCard = messageCard,
                type = type ?: throw NullPointerException("type is null!")
        )
    }

    /**
     * Being internal, this is unavailable outside the module, where copies must be rebuilt from
     * builder().
     */
    internal fun toBuilder() = Builder(truckSummaryCard, messageCard, type)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // The members and type are drawn independently, so a stub's type need not match which card
        // it holds.
        @JvmStatic
        fun stub() = TruckCard(
                truckSummaryCard = RandomUtil.nullableOf(TruckSummaryCard::stub),
                messageCard = RandomUtil.nullableOf(MessageCard::stub),
                type = RandomUtil.randomMemberOf(TruckCardUnionType::class.java))

        // A null card is accepted, which gives a TRUCK_SUMMARY_CARD with no member set.
        @JvmStatic
        fun createTruckSummaryCard(card: TruckSummaryCard?) = TruckCard(
                truckSummaryCard = card,
                type = TruckCardUnionType.TRUCK_SUMMARY_CARD)

        @JvmStatic
        fun createMessageCard(card: MessageCard?) = TruckCard(
                messageCard = card,
                type = TruckCardUnionType.MESSAGE_CARD)

        // Both members stay null, which matches the Builder's default type.
        @JvmStatic
        fun createUnknown() = TruckCard(
                type = TruckCardUnionType.UNKNOWN)
    }

}
