/*
 * Carries an analytics event for a failed product booking: four required strings and an optional
 * PageContextV2. Callers build it directly or through Builder, whose build rejects any missing
 * required field. The event is then written into a flat string map by addToMap. toBuilder and copy
 * give modified copies of the immutable instance. stub and builderWithDefaults supply random
 * values from RandomUtil. equals, hashCode and toString cover all five fields in constructor
 * order.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

public open class BookProductErrorMetadata(
    private val productUUID: String,
    private val productType: String,
    private val errorType: String,
    private val errorMessage: String,
    private val pageContext: PageContextV2? = null,
) : BaseEvent() {

    public open fun productUUID(): String = productUUID

    public open fun productType(): String = productType

    public open fun errorType(): String = errorType

    public open fun errorMessage(): String = errorMessage

    public open fun pageContext(): PageContextV2? = pageContext

    /**
     * Passes the current values in constructor order, so Builder(...).build() on the result
     * recreates an equal event.
     */
    public open fun toBuilder(): Builder =
        Builder(productUUID(), productType(), errorType(), errorMessage(), pageContext())

    /**
     * Each required field gets exactly one key, prefix plus field name, so one call adds four or
     * five entries and overwrites any existing keys with the same names.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put(prefix + "productUUID", productUUID())
        map.put(prefix + "productType", productType())
        map.put(prefix + "errorType", errorType())
        map.put(prefix + "errorMessage", errorMessage())
        // pageContext is written through toString as one entry, not expanded into nested keys, and
        // a null value writes no key.
        pageContext()?.let { map.put(prefix + "pageContext", it.toString()) }
    }

    /**
     * Reads the runtime class, so a subclass of this open class reports its own simple name.
     */
    override fun schemaName(): String = javaClass.simpleName

    /**
     * The five componentN functions follow constructor order, so val (id, type, err, msg, ctx) =
     * event destructures it.
     */
    public operator fun component1(): String = productUUID()

    public operator fun component2(): String = productType()

    public operator fun component3(): String = errorType()

    public operator fun component4(): String = errorMessage()

    public operator fun component5(): PageContextV2? = pageContext()

    /**
     * Each parameter defaults to the current value, so copy(errorMessage = "x") changes only that
     * field; the result is always this base class, even for a subclass.
     */
    public fun copy(
        productUUID: String = productUUID(),
        productType: String = productType(),
        errorType: String = errorType(),
        errorMessage: String = errorMessage(),
        pageContext: PageContextV2? = pageContext(),
    ): BookProductErrorMetadata =
        BookProductErrorMetadata(productUUID, productType, errorType, errorMessage, pageContext)

    /**
     * The checks run in constructor order and stop at the first field that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BookProductErrorMetadata) {
            return false
        }
        if (productUUID() != other.productUUID()) {
            return false
        }
        if (productType() != other.productType()) {
            return false
        }
        if (errorType() != other.errorType()) {
            return false
        }
        if (errorMessage() != other.errorMessage()) {
            return false
        }
        // pageContext is compared by reference (===), so two events match only when they hold the
        // very same PageContextV2 object or both hold null.
        return pageContext() === other.pageContext()
    }

    /**
     * Folds the five field hashes left to right with factor 31; a null pageContext adds 0, and the
     * sum wraps around in Int.
     */
    override fun hashCode(): Int =
        (((productUUID().hashCode() * 31 + productType().hashCode()) * 31 + errorType().hashCode()) * 31 +
            errorMessage().hashCode()) * 31 + (pageContext()?.hashCode() ?: 0)

    override fun toString(): String =
        "BookProductErrorMetadata(productUUID=" + productUUID() + ", productType=" + productType() +
            ", errorType=" + errorType() + ", errorMessage=" + errorMessage() + ", pageContext=" + pageContext() +
            ")"

    /**
     * All fields start as null, so a fresh Builder() fails in build until the four required
     * strings are set.
     */
    public open class Builder(
        private var productUUID: String? = null,
        private var productType: String? = null,
        private var errorType: String? = null,
        private var errorMessage: String? = null,
        private var pageContext: PageContextV2? = null,
    ) {

        public open fun productUUID(productUUID: String): Builder = apply { this.productUUID = productUUID }

        public open fun productType(productType: String): Builder = apply { this.productType = productType }

        public open fun errorType(errorType: String): Builder = apply { this.errorType = errorType }

        public open fun errorMessage(errorMessage: String): Builder = apply { this.errorMessage = errorMessage }

        public open fun pageContext(pageContext: PageContextV2?): Builder = apply { this.pageContext = pageContext }

        public open fun build(): BookProductErrorMetadata {
            // The required fields are checked in order, and the first null one logs
            // "analytics_event_creation_failed" and throws, so only one missing field is reported
            // per call.
            val productUUID = this.productUUID ?: throw NullPointerException("productUUID is null!").apply {
                Logger.event("analytics_event_creation_failed").error("productUUID is null!")
            }
            val productType = this.productType ?: throw NullPointerException("productType is null!").apply {
                Logger.event("analytics_event_creation_failed").error("productType is null!")
            }
            val errorType = this.errorType ?: throw NullPointerException("errorType is null!").apply {
                Logger.event("analytics_event_creation_failed").error("errorType is null!")
            }
            val errorMessage = this.errorMessage ?: throw NullPointerException("errorMessage is null!").apply {
                Logger.event("analytics_event_creation_failed").error("errorMessage is null!")
            }
            // pageContext may stay null; build never rejects it.
            val pageContext = this.pageContext
            return BookProductErrorMetadata(productUUID, productType, errorType, errorMessage, pageContext)
        }
    }

    public companion object {
        @JvmStatic
        public fun builder(): Builder = Builder()

        @JvmStatic
        public fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * PageContextV2 is drawn with nullableRandomMemberOf, so stub events sometimes lack a page
         * context.
         */
        @JvmStatic
        public fun stub(): BookProductErrorMetadata = BookProductErrorMetadata(
            RandomUtil.randomString(),
            RandomUtil.randomString(),
            RandomUtil.randomString(),
            RandomUtil.randomString(),
            RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
        )
    }
}
