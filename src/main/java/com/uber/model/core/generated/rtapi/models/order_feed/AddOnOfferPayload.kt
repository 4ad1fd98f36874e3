/*
 * Holds an immutable set of eight optional values for an add-on offer: two feeds, a header, a
 * countdown, a context map keyed by UUID, store tags, a bottom sheet and a button. Payloads come
 * from the constructor, from copy, or from the mutable Builder, whose build turns plain Map and
 * List values into Guava immutable collections. toBuilder goes the other way, so a payload can be
 * edited and rebuilt. equals, hashCode, toString and the component functions all cover the same
 * eight fields in constructor order, and the companion returns empty builders and randomly filled
 * instances.
 */
package com.uber.model.core.generated.rtapi.models.order_feed

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.marketplace.Feed
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet
import com.uber.model.core.generated.ue.types.eater_message.AddOnOfferContext
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AddOnOfferPayload_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class AddOnOfferPayload(
    @get:JvmName("addOnOfferFeed")
    open val addOnOfferFeed: Feed? = null,
    @get:JvmName("addOnOfferDetailFeed")
    open val addOnOfferDetailFeed: Feed? = null,
    @get:JvmName("header")
    open val header: ListContentViewModel? = null,
    @get:JvmName("countdownPayload")
    open val countdownPayload: CountdownPayload? = null,
    @get:JvmName("addOnOfferContextMap")
    open val addOnOfferContextMap: ImmutableMap<UUID, AddOnOfferContext>? = null,
    @get:JvmName("storeTags")
    open val storeTags: ImmutableList<StoreTag>? = null,
    @get:JvmName("infoBottomSheet")
    open val infoBottomSheet: BottomSheet? = null,
    @get:JvmName("seeAllStoresButton")
    open val seeAllStoresButton: ButtonViewModel? = null,
) {

    /**
     * Builder for [AddOnOfferPayload].
     */
    open class Builder(
        private var addOnOfferFeed: Feed? = null,
        private var addOnOfferDetailFeed: Feed? = null,
        private var header: ListContentViewModel? = null,
        private var countdownPayload: CountdownPayload? = null,
        private var addOnOfferContextMap: Map<UUID, AddOnOfferContext>? = null,
        private var storeTags: List<StoreTag>? = null,
        private var infoBottomSheet: BottomSheet? = null,
        private var seeAllStoresButton: ButtonViewModel? = null,
    ) {

        /**
         * Each setter only stores its argument and returns the same Builder, so calls can be
         * chained in any order. A later call for the same field overwrites the earlier one, and
         * passing null clears it.
         */
        open fun addOnOfferFeed(addOnOfferFeed: Feed?): Builder = apply { this.addOnOfferFeed = addOnOfferFeed }
        open fun addOnOfferDetailFeed(addOnOfferDetailFeed: Feed?): Builder = apply { this.addOnOfferDetailFeed = addOnOfferDetailFeed }
        open fun header(header: ListContentViewModel?): Builder = apply { this.header = header }
        open fun countdownPayload(countdownPayload: CountdownPayload?): Builder = apply { this.countdownPayload = countdownPayload }
        /**
         * This setter takes a plain Map, so callers may pass a mutable one. Nothing is checked
         * here; null keys or values only fail later, when build copies the map.
         */
        open fun addOnOfferContextMap(addOnOfferContextMap: Map<UUID, AddOnOfferContext>?): Builder = apply { this.addOnOfferContextMap = addOnOfferContextMap }
        open fun storeTags(storeTags: List<StoreTag>?): Builder = apply { this.storeTags = storeTags }
        open fun infoBottomSheet(infoBottomSheet: BottomSheet?): Builder = apply { this.infoBottomSheet = infoBottomSheet }
        open fun seeAllStoresButton(seeAllStoresButton: ButtonViewModel?): Builder = apply { this.seeAllStoresButton = seeAllStoresButton }
        /**
         * Guava's copyOf throws NullPointerException if the map or list holds a null key, value or
         * element. It keeps the input's iteration order, so later edits to the caller's
         * collections do not reach the built payload.
         */
        open fun build(): AddOnOfferPayload = AddOnOfferPayload(
            addOnOfferFeed = addOnOfferFeed,
            addOnOfferDetailFeed = addOnOfferDetailFeed,
            header = header,
            countdownPayload = countdownPayload,
            addOnOfferContextMap = addOnOfferContextMap?.let { ImmutableMap.copyOf(it) },
            storeTags = storeTags?.let { ImmutableList.copyOf(it) },
            infoBottomSheet = infoBottomSheet,
            seeAllStoresButton = seeAllStoresButton,
        )
    }

    /**
     * The immutable collections are handed to the Builder as they are. If the Builder is not
     * changed, build() gives a payload equal to this one.
     */
    open fun toBuilder(): Builder = Builder(
        addOnOfferFeed = addOnOfferFeed,
        addOnOfferDetailFeed = addOnOfferDetailFeed,
        header = header,
        countdownPayload = countdownPayload,
        addOnOfferContextMap = addOnOfferContextMap,
        storeTags = storeTags,
        infoBottomSheet = infoBottomSheet,
        seeAllStoresButton = seeAllStoresButton,
    )

    /**
     * component1 to component8 allow destructuring, as in val (feed, detailFeed, header) =
     * payload. They follow constructor order, so reordering the constructor parameters changes
     * what each position yields.
     */
    operator fun component1(): Feed? = addOnOfferFeed

    operator fun component2(): Feed? = addOnOfferDetailFeed

    operator fun component3(): ListContentViewModel? = header

    operator fun component4(): CountdownPayload? = countdownPayload

    operator fun component5(): ImmutableMap<UUID, AddOnOfferContext>? = addOnOfferContextMap

    operator fun component6(): ImmutableList<StoreTag>? = storeTags

    operator fun component7(): BottomSheet? = infoBottomSheet

    operator fun component8(): ButtonViewModel? = seeAllStoresButton

    /**
     * copy takes the immutable types directly and passes them on without copyOf. Each argument
     * defaults to this payload's current value, so copy(header = h) changes only header.
     */
    fun copy(
        addOnOfferFeed: Feed? = this.addOnOfferFeed,
        addOnOfferDetailFeed: Feed? = this.addOnOfferDetailFeed,
        header: ListContentViewModel? = this.header,
        countdownPayload: CountdownPayload? = this.countdownPayload,
        addOnOfferContextMap: ImmutableMap<UUID, AddOnOfferContext>? = this.addOnOfferContextMap,
        storeTags: ImmutableList<StoreTag>? = this.storeTags,
        infoBottomSheet: BottomSheet? = this.infoBottomSheet,
        seeAllStoresButton: ButtonViewModel? = this.seeAllStoresButton,
    ): AddOnOfferPayload = AddOnOfferPayload(
        addOnOfferFeed,
        addOnOfferDetailFeed,
        header,
        countdownPayload,
        addOnOfferContextMap,
        storeTags,
        infoBottomSheet,
        seeAllStoresButton,
    )

    /**
     * Fields are compared with ==, which calls equals on non-null values. Two nulls count as
     * equal, and a null never equals a non-null. Map equality ignores entry order, while list
     * equality depends on element order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This is an is-check, so an instance of a subclass can compare equal to a plain
        // AddOnOfferPayload.
        if (other !is AddOnOfferPayload) return false
        if (addOnOfferFeed != other.addOnOfferFeed) return false
        if (addOnOfferDetailFeed != other.addOnOfferDetailFeed) return false
        if (header != other.header) return false
        if (countdownPayload != other.countdownPayload) return false
        if (addOnOfferContextMap != other.addOnOfferContextMap) return false
        if (storeTags != other.storeTags) return false
        if (infoBottomSheet != other.infoBottomSheet) return false
        if (seeAllStoresButton != other.seeAllStoresButton) return false
        return true
    }

    /**
     * Each field is folded in with multiplier 31, and a null field adds 0. All nulls give 0. If
     * only addOnOfferFeed is set and its hash is 1, the result is 31^7 = 27512614111, which wraps
     * in Int arithmetic to 1742810335.
     */
    override fun hashCode(): Int =
        (((((((((addOnOfferFeed?.hashCode() ?: 0) * 31
            + (addOnOfferDetailFeed?.hashCode() ?: 0)) * 31
            + (header?.hashCode() ?: 0)) * 31
            + (countdownPayload?.hashCode() ?: 0)) * 31
            + (addOnOfferContextMap?.hashCode() ?: 0)) * 31
            + (storeTags?.hashCode() ?: 0)) * 31
            + (infoBottomSheet?.hashCode() ?: 0)) * 31
            + (seeAllStoresButton?.hashCode() ?: 0)))

    /**
     * Values are formatted with their own toString, and null fields print as "null".
     */
    override fun toString(): String =
        "AddOnOfferPayload(addOnOfferFeed=$addOnOfferFeed, addOnOfferDetailFeed=$addOnOfferDetailFeed, " +
            "header=$header, countdownPayload=$countdownPayload, addOnOfferContextMap=$addOnOfferContextMap, " +
            "storeTags=$storeTags, infoBottomSheet=$infoBottomSheet, seeAllStoresButton=$seeAllStoresButton)"

    /**
     * builder() starts with every field null, so builder().build() gives a payload with all eight
     * values null.
     */
    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Returns a builder initialized with the values of a random [stub].
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Returns an instance filled with random values.
         */
        @JvmStatic
        fun stub() = AddOnOfferPayload(
            addOnOfferFeed = RandomUtil.nullableOf { Feed.stub() } ,
            addOnOfferDetailFeed = RandomUtil.nullableOf { Feed.stub() } ,
            header = RandomUtil.nullableOf { ListContentViewModel.stub() } ,
            countdownPayload = RandomUtil.nullableOf { CountdownPayload.stub() } ,
            addOnOfferContextMap = RandomUtil.nullableRandomMapOf(
                { RandomUtil.randomUuidTypedef { UUID.wrap(it) } },
                { AddOnOfferContext.stub() }
            ) ?.let { ImmutableMap.copyOf(it) } ,
            storeTags = RandomUtil.nullableRandomListOf { StoreTag.stub() } ?.let { ImmutableList.copyOf(it) } ,
            infoBottomSheet = RandomUtil.nullableOf { BottomSheet.stub() } ,
            seeAllStoresButton = RandomUtil.nullableOf { ButtonViewModel.stub() } ,
        )
    }
}
