/*
 * Describes which channel a product was booked through, with an optional SearchFilterMetadata
 * nested inside. Values arrive through the constructor or through Builder, whose build requires
 * the product identifier and the channel. addToMap flattens the event for BaseEvent and hands the
 * nested metadata its own key prefix. stub builds a random instance, using SearchFilterMetadata's
 * own stub for the nested part. toBuilder and copy give modified copies, and equals and hashCode
 * cover all three fields.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

public open class BookingChannelMetadata(
    private val productUUID: String,
    private val bookingChannel: BookingChannel,
    private val searchFilterMetadata: SearchFilterMetadata? = null,
) : BaseEvent() {

    public open fun productUUID(): String = productUUID

    public open fun bookingChannel(): BookingChannel = bookingChannel

    public open fun searchFilterMetadata(): SearchFilterMetadata? = searchFilterMetadata

    public open fun toBuilder(): Builder = Builder(productUUID(), bookingChannel(), searchFilterMetadata())

    /**
     * For prefix "p.", the keys are "p.productUUID" and "p.bookingChannel", and the channel is
     * written through its toString.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put(prefix + "productUUID", productUUID())
        map.put(prefix + "bookingChannel", bookingChannel().toString())
        // The nested metadata writes its own entries under prefix + "searchFilterMetadata.", so
        // its keys stay apart from this event's keys; a null value adds nothing.
        searchFilterMetadata()?.let { it.addToMap(prefix + "searchFilterMetadata.", map) }
    }

    /**
     * Reads the runtime class, so subclasses of this open class report their own simple name.
     */
    override fun schemaName(): String = javaClass.simpleName

    public operator fun component1(): String = productUUID()

    public operator fun component2(): BookingChannel = bookingChannel()

    public operator fun component3(): SearchFilterMetadata? = searchFilterMetadata()

    /**
     * copy always constructs this base class, so a subclass instance loses its subclass type.
     */
    public fun copy(
        productUUID: String = productUUID(),
        bookingChannel: BookingChannel = bookingChannel(),
        searchFilterMetadata: SearchFilterMetadata? = searchFilterMetadata(),
    ): BookingChannelMetadata = BookingChannelMetadata(productUUID, bookingChannel, searchFilterMetadata)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BookingChannelMetadata) {
            return false
        }
        if (productUUID() != other.productUUID()) {
            return false
        }
        // bookingChannel is compared by reference (!==), while searchFilterMetadata on the next
        // check is compared with equals.
        if (bookingChannel() !== other.bookingChannel()) {
            return false
        }
        if (searchFilterMetadata() != other.searchFilterMetadata()) {
            return false
        }
        return true
    }

    /**
     * Combines the three field hashes in the same order that equals compares them; a null
     * searchFilterMetadata contributes 0.
     */
    override fun hashCode(): Int =
        (productUUID().hashCode() * 31 + bookingChannel().hashCode()) * 31 +
            (searchFilterMetadata()?.hashCode() ?: 0)

    override fun toString(): String =
        "BookingChannelMetadata(productUUID=" + productUUID() + ", bookingChannel=" + bookingChannel() +
            ", searchFilterMetadata=" + searchFilterMetadata() + ")"

    /**
     * bookingChannel is nullable here only until build, which rejects null.
     */
    public open class Builder(
        private var productUUID: String? = null,
        private var bookingChannel: BookingChannel? = null,
        private var searchFilterMetadata: SearchFilterMetadata? = null,
    ) {

        public open fun productUUID(productUUID: String): Builder = apply { this.productUUID = productUUID }

        public open fun bookingChannel(bookingChannel: BookingChannel): Builder =
            apply { this.bookingChannel = bookingChannel }

        public open fun searchFilterMetadata(searchFilterMetadata: SearchFilterMetadata?): Builder =
            apply { this.searchFilterMetadata = searchFilterMetadata }

        public open fun build(): BookingChannelMetadata {
            // productUUID is checked before bookingChannel, so when both are missing only the
            // productUUID failure is logged and thrown.
            val productUUID = this.productUUID ?: throw NullPointerException("productUUID is null!").apply {
                Logger.event("analytics_event_creation_failed").error("productUUID is null!")
            }
            val bookingChannel = this.bookingChannel ?: throw NullPointerException("bookingChannel is null!").apply {
                Logger.event("analytics_event_creation_failed").error("bookingChannel is null!")
            }
            // searchFilterMetadata is optional and passes through as null when unset.
            val searchFilterMetadata = this.searchFilterMetadata
            return BookingChannelMetadata(productUUID, bookingChannel, searchFilterMetadata)
        }
    }

    public companion object {
        @JvmStatic
        public fun builder(): Builder = Builder()

        @JvmStatic
        public fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * nullableOf(SearchFilterMetadata.Companion::stub) is given the stub function itself, so
         * the nested value is either null or a fresh random SearchFilterMetadata.
         */
        @JvmStatic
        public fun stub(): BookingChannelMetadata = BookingChannelMetadata(
            RandomUtil.randomString(),
            RandomUtil.randomMemberOf(BookingChannel::class.java),
            RandomUtil.nullableOf(SearchFilterMetadata.Companion::stub),
        )
    }
}
