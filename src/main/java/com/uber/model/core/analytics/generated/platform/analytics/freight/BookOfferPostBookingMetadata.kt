/*
 * Holds an analytics event for a booked offer, with two required identifiers and an optional offer
 * type, and flattens it into a string map through addToMap for the BaseEvent logging path.
 * Instances are immutable: changes go through copy, or through toBuilder, which seeds a mutable
 * Builder whose build checks the required fields. The companion's stub fills every field from
 * RandomUtil, and builderWithDefaults starts a Builder from such a stub. equals, hashCode,
 * toString and the componentN functions cover the same three fields in declaration order.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

public open class BookOfferPostBookingMetadata(
    private val offerUUID: String,
    private val driverUUID: String,
    private val offerType: String? = null,
) : BaseEvent() {

    public open fun offerUUID(): String = offerUUID

    public open fun driverUUID(): String = driverUUID

    public open fun offerType(): String? = offerType

    /**
     * Round-trips with Builder.build: the builder starts with every current value, so building it
     * unchanged yields an object equal to this one.
     */
    public open fun toBuilder(): Builder = Builder(offerUUID(), driverUUID(), offerType())

    /**
     * Keys are the prefix plus the field name, so prefix "e." gives "e.offerUUID" and
     * "e.driverUUID"; an entry already in the map under the same key is overwritten.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put(prefix + "offerUUID", offerUUID())
        map.put(prefix + "driverUUID", driverUUID())
        // A null offerType adds no key at all, so a reader of the map has to treat a missing key
        // as null.
        offerType()?.let { map.put(prefix + "offerType", it.toString()) }
    }

    /**
     * Reads the runtime class, so an instance of a subclass of this open class reports the
     * subclass's simple name.
     */
    override fun schemaName(): String = javaClass.simpleName

    /**
     * The componentN functions allow destructuring, as in val (offer, driver, type) = event.
     */
    public operator fun component1(): String = offerUUID()

    public operator fun component2(): String = driverUUID()

    public operator fun component3(): String? = offerType()

    /**
     * copy is not open and always constructs this base class, so copying a subclass instance gives
     * a plain BookOfferPostBookingMetadata.
     */
    public fun copy(
        offerUUID: String = offerUUID(),
        driverUUID: String = driverUUID(),
        offerType: String? = offerType(),
    ): BookOfferPostBookingMetadata = BookOfferPostBookingMetadata(offerUUID, driverUUID, offerType)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BookOfferPostBookingMetadata) {
            return false
        }
        if (offerUUID() != other.offerUUID()) {
            return false
        }
        if (driverUUID() != other.driverUUID()) {
            return false
        }
        if (offerType() != other.offerType()) {
            return false
        }
        return true
    }

    /**
     * Combines the same fields that equals compares; for example, field hashes 1 and 2 with a null
     * offerType give (1*31+2)*31+0 = 1023, and larger values wrap around in Int.
     */
    override fun hashCode(): Int =
        (offerUUID().hashCode() * 31 + driverUUID().hashCode()) * 31 + (offerType()?.hashCode() ?: 0)

    override fun toString(): String =
        "BookOfferPostBookingMetadata(offerUUID=" + offerUUID() + ", driverUUID=" + driverUUID() +
            ", offerType=" + offerType() + ")"

    /**
     * The fields are nullable so they can be set in any order; the required ones are checked only
     * in build.
     */
    public open class Builder(
        private var offerUUID: String? = null,
        private var driverUUID: String? = null,
        private var offerType: String? = null,
    ) {

        public open fun offerUUID(offerUUID: String): Builder = apply { this.offerUUID = offerUUID }

        public open fun driverUUID(driverUUID: String): Builder = apply { this.driverUUID = driverUUID }

        public open fun offerType(offerType: String?): Builder = apply { this.offerType = offerType }

        public open fun build(): BookOfferPostBookingMetadata {
            // The apply block logs when the exception is created, just before it is thrown.
            // offerUUID is checked first, so if both required fields are missing only the
            // offerUUID error is logged.
            val offerUUID = this.offerUUID ?: throw NullPointerException("offerUUID is null!").apply {
                Logger.event("analytics_event_creation_failed").error("offerUUID is null!")
            }
            val driverUUID = this.driverUUID ?: throw NullPointerException("driverUUID is null!").apply {
                Logger.event("analytics_event_creation_failed").error("driverUUID is null!")
            }
            val offerType = this.offerType
            return BookOfferPostBookingMetadata(offerUUID, driverUUID, offerType)
        }
    }

    public companion object {
        @JvmStatic
        public fun builder(): Builder = Builder()

        @JvmStatic
        public fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * offerType may come back null here, so a builder from builderWithDefaults can lack it.
         */
        @JvmStatic
        public fun stub(): BookOfferPostBookingMetadata = BookOfferPostBookingMetadata(
            RandomUtil.randomString(),
            RandomUtil.randomString(),
            RandomUtil.nullableRandomString(),
        )
    }
}
