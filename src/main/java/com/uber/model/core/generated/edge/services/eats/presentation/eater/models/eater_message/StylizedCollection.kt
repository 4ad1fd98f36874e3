/*
 * Holds eight optional, read-only values for a stylized collection: two UUIDs, an identifier
 * string, header and footer views, a list of items, an action and a tracking code. Fields are
 * private and read through open accessors, and copy, equals, hashCode, toString and the componentN
 * functions all go through those accessors, so a subclass that overrides one changes them too. To
 * change a value, call toBuilder, set values on the mutable Builder, then call build() to get a
 * new instance whose item list has been copied into an ImmutableList. The companion object offers
 * an empty builder, a random stub, and a builder seeded from such a stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.eats.common.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * Every constructor parameter defaults to null, so any subset of values can be given, and nothing
 * here checks them.
 */
@GsonSerializable(StylizedCollection_GsonTypeAdapter::class)
open class StylizedCollection(
    private val uuid: UUID? = null,
    private val storeUuid: UUID? = null,
    private val collectionIdentifier: String? = null,
    private val footer: StylizedCollectionSupplementaryView? = null,
    private val imageItems: ImmutableList<StylizedCollectionItem>? = null,
    private val actionUrl: Action? = null,
    private val trackingCode: String? = null,
    private val header: StylizedCollectionSupplementaryView? = null
) {
    /**
     * These accessors are open, so overriding one also changes what copy, equals, hashCode and
     * toString see.
     */
    open fun uuid(): UUID? = uuid
    open fun storeUuid(): UUID? = storeUuid
    open fun collectionIdentifier(): String? = collectionIdentifier
    open fun footer(): StylizedCollectionSupplementaryView? = footer
    open fun imageItems(): ImmutableList<StylizedCollectionItem>? = imageItems
    open fun actionUrl(): Action? = actionUrl
    open fun trackingCode(): String? = trackingCode
    open fun header(): StylizedCollectionSupplementaryView? = header

    /**
     * Hands every current value to a new builder. The builder holds imageItems as a plain List,
     * and build() passes it through ImmutableList.copyOf again.
     */
    open fun toBuilder(): Builder {
        return Builder(uuid(), storeUuid(), collectionIdentifier(), footer(), imageItems(), actionUrl(), trackingCode(), header())
    }

    /**
     * These functions allow destructuring such as val (id, store) = collection, in constructor
     * order, so reordering the constructor changes what each position yields.
     */
    fun component1(): UUID? = uuid()
    fun component2(): UUID? = storeUuid()
    fun component3(): String? = collectionIdentifier()
    fun component4(): StylizedCollectionSupplementaryView? = footer()
    fun component5(): ImmutableList<StylizedCollectionItem>? = imageItems()
    fun component6(): Action? = actionUrl()
    fun component7(): String? = trackingCode()
    fun component8(): StylizedCollectionSupplementaryView? = header()

    /** Omitted arguments keep this instance's values. */
    fun copy(
        uuid: UUID? = uuid(),
        storeUuid: UUID? = storeUuid(),
        collectionIdentifier: String? = collectionIdentifier(),
        footer: StylizedCollectionSupplementaryView? = footer(),
        imageItems: ImmutableList<StylizedCollectionItem>? = imageItems(),
        actionUrl: Action? = actionUrl(),
        trackingCode: String? = trackingCode(),
        header: StylizedCollectionSupplementaryView? = header()
    ): StylizedCollection =
        StylizedCollection(uuid, storeUuid, collectionIdentifier, footer, imageItems, actionUrl, trackingCode, header)

    /**
     * The is check accepts subclasses, so a subclass instance with equal values compares equal.
     * The item lists are compared as lists, so element order matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylizedCollection) return false
        if (uuid() != other.uuid()) return false
        if (storeUuid() != other.storeUuid()) return false
        if (collectionIdentifier() != other.collectionIdentifier()) return false
        if (footer() != other.footer()) return false
        if (imageItems() != other.imageItems()) return false
        if (actionUrl() != other.actionUrl()) return false
        if (trackingCode() != other.trackingCode()) return false
        if (header() != other.header()) return false
        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null adding 0. So an
     * instance with every field null hashes to 0, and one with only trackingCode set hashes to
     * trackingCode.hashCode() * 31. It reads the same eight accessors as equals, which keeps the
     * two consistent.
     */
    override fun hashCode(): Int {
        var result = uuid()?.hashCode() ?: 0
        result = result * 31 + (storeUuid()?.hashCode() ?: 0)
        result = result * 31 + (collectionIdentifier()?.hashCode() ?: 0)
        result = result * 31 + (footer()?.hashCode() ?: 0)
        result = result * 31 + (imageItems()?.hashCode() ?: 0)
        result = result * 31 + (actionUrl()?.hashCode() ?: 0)
        result = result * 31 + (trackingCode()?.hashCode() ?: 0)
        result = result * 31 + (header()?.hashCode() ?: 0)
        return result
    }

    /**
     * Null fields print as the text null.
     */
    override fun toString(): String =
        "StylizedCollection(uuid=${uuid()}, storeUuid=${storeUuid()}, collectionIdentifier=${collectionIdentifier()}, footer=${footer()}, imageItems=${imageItems()}, actionUrl=${actionUrl()}, trackingCode=${trackingCode()}, header=${header()})"

    /**
     * The builder is mutable, and each setter returns the same builder for chaining. One builder
     * can be built more than once, and each build() gives a separate instance.
     */
    open class Builder(
        private var uuid: UUID? = null,
        private var storeUuid: UUID? = null,
        private var collectionIdentifier: String? = null,
        private var footer: StylizedCollectionSupplementaryView? = null,
        private var imageItems: List<StylizedCollectionItem>? = null,
        private var actionUrl: Action? = null,
        private var trackingCode: String? = null,
        private var header: StylizedCollectionSupplementaryView? = null
    ) {
        open fun uuid(uuid: UUID?): Builder = apply { this.uuid = uuid }
        open fun storeUuid(storeUuid: UUID?): Builder = apply { this.storeUuid = storeUuid }
        open fun collectionIdentifier(collectionIdentifier: String?): Builder = apply { this.collectionIdentifier = collectionIdentifier }
        open fun footer(footer: StylizedCollectionSupplementaryView?): Builder = apply { this.footer = footer }
        /**
         * Any List is accepted. Because the list is only copied at build(), changing it before
         * build() changes the result, but changing it afterwards does not.
         */
        open fun imageItems(imageItems: List<StylizedCollectionItem>?): Builder = apply { this.imageItems = imageItems }
        open fun actionUrl(actionUrl: Action?): Builder = apply { this.actionUrl = actionUrl }
        open fun trackingCode(trackingCode: String?): Builder = apply { this.trackingCode = trackingCode }
        open fun header(header: StylizedCollectionSupplementaryView?): Builder = apply { this.header = header }
        /**
         * A null item list stays null, and a non-null list passes through ImmutableList.copyOf before it is
         * stored.
         */
        open fun build(): StylizedCollection = StylizedCollection(
            uuid = uuid,
            storeUuid = storeUuid,
            collectionIdentifier = collectionIdentifier,
            footer = footer,
            imageItems = imageItems?.let { ImmutableList.copyOf(it) },
            actionUrl = actionUrl,
            trackingCode = trackingCode,
            header = header
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * The starting values come from stub(), so they are random and differ on each call, unlike
         * builder(), which starts from all nulls.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /** Builds an instance with random, possibly null, values. */
        @JvmStatic
        fun stub(): StylizedCollection = StylizedCollection(
            uuid = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            storeUuid = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            collectionIdentifier = RandomUtil.nullableRandomString(),
            footer = RandomUtil.nullableOf(StylizedCollectionSupplementaryView.Companion::stub),
            imageItems = RandomUtil.nullableRandomListOf(StylizedCollectionItem.Companion::stub)?.let { ImmutableList.copyOf(it) },
            actionUrl = RandomUtil.nullableOf(Action.Companion::stub),
            trackingCode = RandomUtil.nullableRandomString(),
            header = RandomUtil.nullableOf(StylizedCollectionSupplementaryView.Companion::stub)
        )
    }
}
