/*
 * Bundles an optional amount-due snapshot, an optional ordered list of FareChangeEvent and an
 * optional banner view model into one immutable value. The constructor and copy take the list
 * already as a Guava ImmutableList. The Builder accepts any List and converts it in build(), so
 * toBuilder followed by build() yields an equal instance. equals, hashCode, toString and the
 * component functions read through the open accessors. stub() fills the fields from the nested
 * types' own stub() methods.
 */
package com.uber.model.core.generated.rtapi.models.fareupdate

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.amountdue.AmountDueAuditableSnapshot
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FareUpdate_GsonTypeAdapter::class)
open class FareUpdate(
        private val amountDueSnapshot: AmountDueAuditableSnapshot? = null,
        private val fareChangeEvents: ImmutableList<FareChangeEvent>? = null,
        private val bannerViewModel: BannerViewModel? = null
) {
        open fun amountDueSnapshot(): AmountDueAuditableSnapshot? = amountDueSnapshot

        open fun fareChangeEvents(): ImmutableList<FareChangeEvent>? = fareChangeEvents

        open fun bannerViewModel(): BannerViewModel? = bannerViewModel

        /**
         * The stored ImmutableList fills the List-typed Builder slot, so ImmutableList is a List, and build() passes
         * it through ImmutableList.copyOf again.
         */
        open fun toBuilder(): Builder = Builder(amountDueSnapshot(), fareChangeEvents(), bannerViewModel())

        operator fun component1(): AmountDueAuditableSnapshot? = amountDueSnapshot()

        operator fun component2(): ImmutableList<FareChangeEvent>? = fareChangeEvents()

        operator fun component3(): BannerViewModel? = bannerViewModel()

        /**
         * Passes the given values straight to the constructor without copying, so the new instance
         * shares the list and the other field objects with this one.
         */
        fun copy(
                amountDueSnapshot: AmountDueAuditableSnapshot? = amountDueSnapshot(),
                fareChangeEvents: ImmutableList<FareChangeEvent>? = fareChangeEvents(),
                bannerViewModel: BannerViewModel? = bannerViewModel()
        ): FareUpdate = FareUpdate(amountDueSnapshot, fareChangeEvents, bannerViewModel)

        /**
         * The list check uses List equality, so events must match one by one in the same order. A
         * null list and an empty list are not equal.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FareUpdate) return false
                if (amountDueSnapshot() != other.amountDueSnapshot()) return false
                if (fareChangeEvents() != other.fareChangeEvents()) return false
                if (bannerViewModel() != other.bannerViewModel()) return false
                return true
        }

        /**
         * Folds the three field hashes as (h1*31 + h2)*31 + h3, with null counted as 0. For
         * example, hashes 1, 2 and 3 give (31+2)*31+3 = 1026, and Int overflow simply wraps.
         */
        override fun hashCode(): Int =
                ((amountDueSnapshot()?.hashCode() ?: 0) * 31 + (fareChangeEvents()?.hashCode() ?: 0)) * 31 +
                        (bannerViewModel()?.hashCode() ?: 0)

        override fun toString(): String =
                "FareUpdate(amountDueSnapshot=" + amountDueSnapshot() + ", fareChangeEvents=" + fareChangeEvents() +
                        ", bannerViewModel=" + bannerViewModel() + ")"

        /**
         * Holds the list by reference as a plain List, so changes the caller makes to it before
         * build() are picked up, while ImmutableList.copyOf then takes a snapshot that later
         * changes do not reach. A null element in that list makes build() fail with a
         * NullPointerException from copyOf.
         */
        open class Builder(
                private var amountDueSnapshot: AmountDueAuditableSnapshot? = null,
                private var fareChangeEvents: List<FareChangeEvent>? = null,
                private var bannerViewModel: BannerViewModel? = null
        ) {
                open fun amountDueSnapshot(amountDueSnapshot: AmountDueAuditableSnapshot?): Builder = apply { this.amountDueSnapshot = amountDueSnapshot }
                open fun fareChangeEvents(fareChangeEvents: List<FareChangeEvent>?): Builder = apply { this.fareChangeEvents = fareChangeEvents }
                open fun bannerViewModel(bannerViewModel: BannerViewModel?): Builder = apply { this.bannerViewModel = bannerViewModel }
                /**
                 * The list becomes ImmutableList only here, through ImmutableList.copyOf; a null list stays null rather
                 * than becoming empty.
                 */
                open fun build(): FareUpdate = FareUpdate(
                        amountDueSnapshot = amountDueSnapshot,
                        fareChangeEvents = fareChangeEvents?.let { ImmutableList.copyOf(it) },
                        bannerViewModel = bannerViewModel
                )
        }

        companion object {
                @JvmStatic fun builder(): Builder = Builder()
                /**
                 * Unlike builder(), whose fields start as null, this seeds the Builder with one
                 * stub() result, so the defaults are whatever that stub() call produced.
                 */
                @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
                /**
                 * Each field may independently be null. When the list is present, each element is
                 * its own random FareChangeEvent stub, wrapped through ImmutableList.copyOf as in build().
                 */
                @JvmStatic fun stub(): FareUpdate = FareUpdate(
                        amountDueSnapshot = RandomUtil.nullableOf { AmountDueAuditableSnapshot.stub() },
                        fareChangeEvents = RandomUtil.nullableRandomListOf { FareChangeEvent.stub() }.let { it?.let { ImmutableList.copyOf(it) } },
                        bannerViewModel = RandomUtil.nullableOf { BannerViewModel.stub() }
                )
        }
}
