/*
 * Models a driver card as a tagged union with a single optional member, driverSummaryCard, and a
 * type tag, serialized through the Gson adapter named in the annotation. Values are immutable, and
 * copy() and toBuilder() start from the current pair. createDriverSummaryCard and createUnknown
 * set the member together with its matching tag.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DriverCard_GsonTypeAdapter::class)
open class DriverCard(
    private val driverSummaryCard: DriverSummaryCard? = null,
    private val type: DriverCardUnionType = DriverCardUnionType.UNKNOWN
) {
    internal open val _toString: String by lazy {
        // With one member there is nothing to select: the summary card is printed under every tag,
        // so createUnknown() gives "DriverCard(type=UNKNOWN, driverSummaryCard=null)". The text is
        // built on the first toString() call and reused after that.
        val data = "${driverSummaryCard()}"
        val name = "driverSummaryCard"

        "DriverCard(type=${type()}, $name=$data)"
    }

    open fun driverSummaryCard(): DriverSummaryCard? = driverSummaryCard

    open fun type(): DriverCardUnionType = type

    /**
     * Reads only the tag, so createDriverSummaryCard(null) answers true while driverSummaryCard()
     * returns null.
     */
    open fun isDriverSummaryCard(): Boolean {
        return type() == DriverCardUnionType.DRIVER_SUMMARY_CARD
    }

    open fun isUnknown(): Boolean {
        return type() == DriverCardUnionType.UNKNOWN
    }

    internal open fun toBuilder(): Builder = Builder(driverSummaryCard(), type())

    override fun toString(): String = _toString

    operator fun component1(): DriverSummaryCard? = driverSummaryCard()

    operator fun component2(): DriverCardUnionType = type()

    fun copy(
        driverSummaryCard: DriverSummaryCard? = this.driverSummaryCard(),
        type: DriverCardUnionType = this.type()
    ): DriverCard = DriverCard(driverSummaryCard, type)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DriverCard) {
            return false
        }
        if (driverSummaryCard() != other.driverSummaryCard()) {
            return false
        }
        return type() == other.type()
    }

    override fun hashCode(): Int {
        // For a null card the result is 0*31 + type().hashCode(), which equals the tag's hash
        // alone.
        return (driverSummaryCard()?.hashCode() ?: 0) * 31 + type().hashCode()
    }

    /**
     * type(...) takes no null, so build() can only hit its NullPointerException when null was
     * passed to this constructor.
     */
    open class Builder(
        private var driverSummaryCard: DriverSummaryCard? = null,
        private var type: DriverCardUnionType? = DriverCardUnionType.UNKNOWN
    ) {
        open fun driverSummaryCard(driverSummaryCard: DriverSummaryCard?): Builder = apply { this.driverSummaryCard = driverSummaryCard }
        open fun type(type: DriverCardUnionType): Builder = apply { this.type = type }
        open fun build(): DriverCard = DriverCard(
            driverSummaryCard = driverSummaryCard,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Seeds the builder from stub() instead of the null card and UNKNOWN tag that builder()
         * starts with.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun createDriverSummaryCard(driverSummaryCard: DriverSummaryCard?): DriverCard {
            return DriverCard(
                driverSummaryCard = driverSummaryCard,
                type = DriverCardUnionType.DRIVER_SUMMARY_CARD
            )
        }

        @JvmStatic
        fun createUnknown(): DriverCard {
            return DriverCard(
                type = DriverCardUnionType.UNKNOWN
            )
        }

        @JvmStatic
        fun stub(): DriverCard = DriverCard(
            driverSummaryCard = RandomUtil.nullableOf { DriverSummaryCard.stub() },
            type = RandomUtil.randomMemberOf(DriverCardUnionType::class.java)
        )
    }
}
