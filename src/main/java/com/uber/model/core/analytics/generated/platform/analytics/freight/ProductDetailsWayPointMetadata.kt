/*
 * Holds a required product UUID, an optional rating and an optional waypoint type for an analytics
 * event, and writes them as flat string entries into a caller's map. Instances come from the
 * constructor, from builder() or toBuilder() followed by build(), or from stub() filled by
 * RandomUtil. build() rejects a builder that never received a product UUID.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

// Model for ProductDetailsWayPointMetadata
data class ProductDetailsWayPointMetadata(
    @get:JvmName("productUUID") val productUUID: String,
    @get:JvmName("rating") val rating: String? = null,
    @get:JvmName("waypointType") val waypointType: WaypointTypeV2? = null
) : BaseEvent()  {

    fun toBuilder(): Builder = Builder(
        productUUID = productUUID,
        rating = rating,
        waypointType = waypointType
    )

    /**
     * Every field starts null so that builder() can begin empty, and each setter returns this same
     * builder for chaining.
     */
    class Builder internal constructor (
        private var productUUID: String? = null,
        private var rating: String? = null,
        private var waypointType: WaypointTypeV2? = null
    ) {

        fun productUUID(productUUID: String) = apply {
            this.productUUID = productUUID
        }

        fun rating(rating: String?) = apply {
            this.rating = rating
        }

        fun waypointType(waypointType: WaypointTypeV2?) = apply {
            this.waypointType = waypointType
        }

        // A missing productUUID is first logged under the analytics_event_creation_failed tag and
        // then thrown as a NullPointerException; rating and waypointType may stay null.
        fun build(): ProductDetailsWayPointMetadata {
            val message = "productUUID is null!"
            val productUUID = this.productUUID ?: run {
                Logger.tagged("analytics_event_creation_failed").log(message)
                throw NullPointerException(message)
            }

            return ProductDetailsWayPointMetadata(productUUID, rating, waypointType)
        }
    }

    /**
     * Each key is the prefix plus the field name, so prefix "trip." gives "trip.productUUID". A
     * null rating or waypointType adds no entry at all, rather than the text "null".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "productUUID"] = productUUID
        this.rating?.let { map[prefix + "rating"] = it.toString() }
        this.waypointType?.let { map[prefix + "waypointType"] = it.toString() }
    }
    /**
     * Returns the simple name of the runtime class, here "ProductDetailsWayPointMetadata".
     */
    override fun schemaName() = this::class.java.simpleName
    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun stub() = ProductDetailsWayPointMetadata(
            productUUID = RandomUtil.randomString(),
            rating = RandomUtil.nullableRandomString(),
            waypointType = RandomUtil.nullableRandomMemberOf(WaypointTypeV2::class.java)
        )

        /**
         * The builder is preloaded with a stub's values, including a non-null productUUID, so
         * build() succeeds without any further setter.
         */
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
    }
}
