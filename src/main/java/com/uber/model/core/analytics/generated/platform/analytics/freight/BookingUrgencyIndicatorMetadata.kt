/*
 * Holds one analytics event's fields and flattens them into a string map for logging. Callers
 * either use the constructor directly or fill a Builder, and build() turns that Builder into this
 * class. toBuilder() copies an instance back into a Builder so it can be edited. stub() and
 * builderWithDefaults() fill the fields with random values.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class BookingUrgencyIndicatorMetadata (
    @get:JvmName("productUUID")
    val productUUID: String,

    @get:JvmName("productType")
    val productType: String? = null,

    @get:JvmName("pageContext")
    val pageContext: PageContextV2? = null,

    @get:JvmName("urgencyIndicatorText")
    val urgencyIndicatorText: String? = null
) : BaseEvent() {
    /**
     * productUUID is always written. Each nullable field is written only when set, so a null
     * leaves its key absent instead of storing "null". For example, prefix "x." with only
     * productUUID "abc" set yields the single entry x.productUUID=abc.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put(prefix + "productUUID", productUUID)
        productType?.let { map.put(prefix + "productType", productType.toString()) }
        pageContext?.let { map.put(prefix + "pageContext", pageContext.toString()) }
        urgencyIndicatorText?.let { map.put(prefix + "urgencyIndicatorText", urgencyIndicatorText.toString()) }
    }

    /**
     * A data class cannot be subclassed, so this always returns "BookingUrgencyIndicatorMetadata".
     */
    override fun schemaName(): String {
        return this.javaClass.simpleName
    }

    /**
     * Passes the fields positionally, so their order must match the Builder's constructor
     * parameters.
     */
    fun toBuilder(): Builder {
        return Builder(productUUID,
            productType,
            pageContext,
            urgencyIndicatorText)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from random values, so any field the caller does not override keeps a random
            // value, and nullable ones may be null.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): BookingUrgencyIndicatorMetadata {
            return BookingUrgencyIndicatorMetadata(
                productUUID = RandomUtil.randomString(),
                productType = RandomUtil.nullableRandomString(),
                pageContext = RandomUtil.nullableRandomMemberOf(PageContextV2::class.java),
                urgencyIndicatorText = RandomUtil.nullableRandomString()
            )
        }
    }

    /**
     * Every field is nullable here so a half-filled Builder can exist; only build() checks the
     * required field.
     */
    class Builder (
        private var productUUID: String? = null,

        private var productType: String? = null,

        private var pageContext: PageContextV2? = null,

        private var urgencyIndicatorText: String? = null
    ) {
        fun productUUID(productUUID: String) = apply { this.productUUID = productUUID }
        fun productType(productType: String?) = apply { this.productType = productType }
        fun pageContext(pageContext: PageContextV2?) = apply { this.pageContext = pageContext }
        fun urgencyIndicatorText(urgencyIndicatorText: String?) = apply { this.urgencyIndicatorText = urgencyIndicatorText }
        /**
         * A missing productUUID creates the exception, logs analytics_event_creation_failed
         * through the also block, and then throws; the optional fields pass through unchanged.
         */
        fun build(): BookingUrgencyIndicatorMetadata {
            return BookingUrgencyIndicatorMetadata(
                productUUID = productUUID ?: throw NullPointerException("productUUID is null!").also { Logger.event("analytics_event_creation_failed").message("productUUID is null!") },

                productType = productType,

                pageContext = pageContext,

                urgencyIndicatorText = urgencyIndicatorText
            )
        }
    }
}
