/*
 * Holds one immutable deeplink analytics record: a required context plus six optional strings.
 * addToMap flattens these into a string map for BaseEvent. Records are made by the constructor, by
 * the Builder, or by copy and toBuilder from an existing record; the companion's stub fills in
 * random values. The Builder is mutable staging, and build copies its values into a fresh record,
 * so setters called later never reach records already built.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

/**
 * Deeplink metadata
 */
open class DeeplinkMetadata(
    private val context: String,
    private val loadUuid: String? = null,
    private val recReason: String? = null,
    private val referrerUuid: String? = null,
    private val detailsType: String? = null,
    private val productType: String? = null,
    private val productUUID: String? = null
) : BaseEvent() {
    /**
     * Context
     */
    open fun context(): String = context

    /**
     * Load UUID
     */
    open fun loadUuid(): String? = loadUuid

    /**
     * Rec reason
     */
    open fun recReason(): String? = recReason

    /**
     * Referrer UUID
     */
    open fun referrerUuid(): String? = referrerUuid

    /**
     * Details type
     */
    open fun detailsType(): String? = detailsType

    /**
     * Product type
     */
    open fun productType(): String? = productType

    /**
     * Product UUID
     */
    open fun productUUID(): String? = productUUID


    /**
     * Builder for DeeplinkMetadata
     */
    open class Builder(
        private var context: String? = null,
        private var loadUuid: String? = null,
        private var recReason: String? = null,
        private var referrerUuid: String? = null,
        private var detailsType: String? = null,
        private var productType: String? = null,
        private var productUUID: String? = null
    ) {

        /**
         * Context
         */
        open fun context(context: String): Builder = apply { this.context = context }

        /**
         * Load UUID
         */
        open fun loadUuid(loadUuid: String?): Builder = apply { this.loadUuid = loadUuid }

        /**
         * Rec reason
         */
        open fun recReason(recReason: String?): Builder = apply { this.recReason = recReason }

        /**
         * Referrer UUID
         */
        open fun referrerUuid(referrerUuid: String?): Builder = apply { this.referrerUuid = referrerUuid }

        /**
         * Details type
         */
        open fun detailsType(detailsType: String?): Builder = apply { this.detailsType = detailsType }

        /**
         * Product type
         */
        open fun productType(productType: String?): Builder = apply { this.productType = productType }

        /**
         * Product UUID
         */
        open fun productUUID(productUUID: String?): Builder = apply { this.productUUID = productUUID }

        /**
         * Only context is checked, and the six nullable fields pass through as they are. A Builder
         * with just context set builds a record whose other fields are all null.
         */
        open fun build(): DeeplinkMetadata {
            // A missing context is reported before the exception is thrown
            val context = this.context ?: throw NullPointerException("context is null!").apply {
                Logger.forKey("analytics_event_creation_failed").error("context is null!")
            }
            val loadUuid = this.loadUuid
            val recReason = this.recReason
            val referrerUuid = this.referrerUuid
            val detailsType = this.detailsType
            val productType = this.productType
            val productUUID = this.productUUID
            // Named arguments keep each value tied to its own parameter even though all seven
            // share the String type, so reordering these lines cannot swap two fields.
            return DeeplinkMetadata(
                context = context,
                loadUuid = loadUuid,
                recReason = recReason,
                referrerUuid = referrerUuid,
                detailsType = detailsType,
                productType = productType,
                productUUID = productUUID
            )
        }
    }

    /**
     * Seeds a new Builder with this record's current values. Editing that Builder and calling
     * build yields a new record and leaves this one unchanged, because its fields are vals.
     */
    open fun toBuilder(): Builder =
        Builder(context(), loadUuid(), recReason(), referrerUuid(), detailsType(), productType(), productUUID())

    companion object {

        /**
         * Builder for DeeplinkMetadata
         *
         * @return Builder object
         */
        @JvmStatic
        fun builder(): Builder {
            // Every field starts null, so build throws unless context is set first.
            return Builder()
        }

        /**
         * Builder for DeeplinkMetadata with default values filled.
         *
         * @return Builder object
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The defaults come from a fresh random stub, so two calls give different values.
            // Context is never null here, so build succeeds without any setter calls.
            return stub().toBuilder()
        }

        /**
         * Create a stub object, ok to be used for testing purpose.
         *
         * @return DeeplinkMetadata object
         */
        @JvmStatic
        fun stub(): DeeplinkMetadata {
            // Context always gets a non-null random string, which satisfies the constructor's only
            // non-null parameter. The six optional fields take whatever nullableRandomString
            // returns.
            return DeeplinkMetadata(
                context = RandomUtil.randomString(),
                loadUuid = RandomUtil.nullableRandomString(),
                recReason = RandomUtil.nullableRandomString(),
                referrerUuid = RandomUtil.nullableRandomString(),
                detailsType = RandomUtil.nullableRandomString(),
                productType = RandomUtil.nullableRandomString(),
                productUUID = RandomUtil.nullableRandomString()
            )
        }
    }

    /**
     * Each field is written under the prefix plus its name; for example, the prefix "deeplink."
     * gives the key "deeplink.context". Context is always written, a null optional field adds no
     * entry at all, and an existing key with the same name is overwritten.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "context"] = context()
        loadUuid()?.let { map[prefix + "loadUuid"] = it.toString() }
        recReason()?.let { map[prefix + "recReason"] = it.toString() }
        referrerUuid()?.let { map[prefix + "referrerUuid"] = it.toString() }
        detailsType()?.let { map[prefix + "detailsType"] = it.toString() }
        productType()?.let { map[prefix + "productType"] = it.toString() }
        productUUID()?.let { map[prefix + "productUUID"] = it.toString() }
    }

    override fun schemaName(): String? {
        // This uses the runtime class, so an instance of a subclass reports the subclass's simple
        // name rather than DeeplinkMetadata.
        return this.javaClass.simpleName
    }

    /**
     * component1 to component7 return the fields in constructor order, from context to
     * productUUID.
     */
    fun component1(): String = context()

    fun component2(): String? = loadUuid()

    fun component3(): String? = recReason()

    fun component4(): String? = referrerUuid()

    fun component5(): String? = detailsType()

    fun component6(): String? = productType()

    fun component7(): String? = productUUID()

    /**
     * Each parameter defaults to the current value, so copy(productType = "x") changes only that
     * field. The result is always a plain DeeplinkMetadata, even when copy is called on a
     * subclass.
     */
    fun copy(
        context: String = context(),
        loadUuid: String? = loadUuid(),
        recReason: String? = recReason(),
        referrerUuid: String? = referrerUuid(),
        detailsType: String? = detailsType(),
        productType: String? = productType(),
        productUUID: String? = productUUID()
    ): DeeplinkMetadata =
        DeeplinkMetadata(context, loadUuid, recReason, referrerUuid, detailsType, productType, productUUID)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check accepts subclasses, so a subclass instance holding the same seven values
        // compares equal to a base instance.
        if (other !is DeeplinkMetadata) return false
        val metadata = other
        if (context() != metadata.context()) return false
        if (loadUuid() != metadata.loadUuid()) return false
        if (recReason() != metadata.recReason()) return false
        if (referrerUuid() != metadata.referrerUuid()) return false
        if (detailsType() != metadata.detailsType()) return false
        if (productType() != metadata.productType()) return false
        if (productUUID() != metadata.productUUID()) return false
        return true
    }

    override fun hashCode(): Int {
        // The seven hashes are folded with multiplier 31, with null counting as 0 and Int overflow
        // wrapping. When all six optional fields are null, the result is context().hashCode() *
        // 31^6.
        return (((((context().hashCode() * 31 + (loadUuid()?.hashCode() ?: 0)) * 31 +
            (recReason()?.hashCode() ?: 0)) * 31 +
            (referrerUuid()?.hashCode() ?: 0)) * 31 +
            (detailsType()?.hashCode() ?: 0)) * 31 +
            (productType()?.hashCode() ?: 0)) * 31 +
            (productUUID()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Nulls print as the text null, as in DeeplinkMetadata(context=home, loadUuid=null, ...),
        // so here a null field looks the same as the string "null".
        return "DeeplinkMetadata(context=" + context() + ", loadUuid=" + loadUuid() + ", recReason=" + recReason() +
            ", referrerUuid=" + referrerUuid() + ", detailsType=" + detailsType() + ", productType=" +
            productType() + ", productUUID=" + productUUID() + ")"
    }
}
