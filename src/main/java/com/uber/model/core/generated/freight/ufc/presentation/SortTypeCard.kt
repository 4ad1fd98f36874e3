/*
 * Describes a card that lets the user pick how the load feed is sorted: an info line, the
 * selectable sort options, and the sort type chosen by default. It has value equality over its
 * three fields, copy, and a Builder that snapshots the options list into an ImmutableList. The
 * constructor and a fresh Builder both default defaultSortType to BookingLoadFeedSortType.UNKNOWN,
 * so only infoLine and sortTypeSelections must be supplied before build.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Card menu to sort the load feed.
 */
@GsonSerializable(SortTypeCard_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class SortTypeCard(
        @get:JvmName("infoLine") open val infoLine: InfoLine,
        @get:JvmName("sortTypeSelections") open val sortTypeSelections: ImmutableList<SortTypeSelection>,
        // The sort type selected by default
        @get:JvmName("defaultSortType") open val defaultSortType: BookingLoadFeedSortType = BookingLoadFeedSortType.UNKNOWN
) {

    operator fun component1(): InfoLine = infoLine

    operator fun component2(): ImmutableList<SortTypeSelection> = sortTypeSelections

    operator fun component3(): BookingLoadFeedSortType = defaultSortType

    fun copy(
            infoLine: InfoLine = this.infoLine,
            sortTypeSelections: ImmutableList<SortTypeSelection> = this.sortTypeSelections,
            defaultSortType: BookingLoadFeedSortType = this.defaultSortType
    ): SortTypeCard = SortTypeCard(infoLine, sortTypeSelections, defaultSortType)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SortTypeCard) return false
        return infoLine == other.infoLine &&
                sortTypeSelections == other.sortTypeSelections &&
                defaultSortType == other.defaultSortType
    }

    /**
     * Folds the three fields in declaration order with multiplier 31; the enum field is non-null,
     * so it needs no null guard.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + infoLine.hashCode()
        result = 31 * result + sortTypeSelections.hashCode()
        result = 31 * result + (defaultSortType.hashCode())
        return result
    }

    override fun toString(): String {
        return "SortTypeCard(infoLine=$infoLine, sortTypeSelections=$sortTypeSelections, defaultSortType=$defaultSortType)"
    }

    /**
     * The ImmutableList is passed on as a plain List, and build copies it again.
     */
    fun toBuilder(): Builder = Builder(
            infoLine = this.infoLine,
            sortTypeSelections = this.sortTypeSelections,
            defaultSortType = this.defaultSortType
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Picks defaultSortType through RandomUtil.randomMemberOf on the enum class rather than
        // keeping the UNKNOWN default, and builds each selection with SortTypeSelection.stub.
        @JvmStatic
        fun stub(): SortTypeCard = SortTypeCard(
                infoLine = InfoLine.stub(),
                sortTypeSelections = ImmutableList.copyOf(RandomUtil.randomListOf { SortTypeSelection.stub() }),
                defaultSortType = RandomUtil.randomMemberOf(BookingLoadFeedSortType::class.java)
        )
    }

    /**
     * defaultSortType starts as UNKNOWN rather than null, and its setter accepts only non-null
     * values, so its null check in build fires only when null is passed to this constructor.
     */
    open class Builder(
            private var infoLine: InfoLine? = null,
            private var sortTypeSelections: List<SortTypeSelection>? = null,
            private var defaultSortType: BookingLoadFeedSortType? = BookingLoadFeedSortType.UNKNOWN
    ) {
        open fun infoLine(infoLine: InfoLine): Builder = apply { this.infoLine = infoLine }
        open fun sortTypeSelections(sortTypeSelections: List<SortTypeSelection>): Builder = apply { this.sortTypeSelections = sortTypeSelections }
        open fun defaultSortType(defaultSortType: BookingLoadFeedSortType): Builder = apply { this.defaultSortType = defaultSortType }
        /**
         * Throws a NullPointerException naming the first missing field, checked in the order
         * infoLine, sortTypeSelections, defaultSortType; ImmutableList.copyOf also rejects null
         * elements in the selections list.
         */
        open fun build(): SortTypeCard = SortTypeCard(
                infoLine = infoLine ?: throw NullPointerException("infoLine is null!"),
                sortTypeSelections = sortTypeSelections?.let { ImmutableList.copyOf(it) }
                        ?: throw NullPointerException("sortTypeSelections is null!"),
                defaultSortType = defaultSortType ?: throw NullPointerException("defaultSortType is null!")
        )
    }
}
