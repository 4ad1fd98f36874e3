/*
 * Holds four optional figures about an item's fulfillment: a found count, a forced-found flag, a
 * replaced count and a pick time in milliseconds. The data class is immutable and is registered
 * for Gson through the named type adapter. Changes go through the mutable Builder: toBuilder
 * copies the values out, the setters change them, and build makes a new instance. The companion
 * object also makes random stubs.
 */
package com.uber.model.core.generated.everything.eatercart

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ItemFulfillmentAnalytics_GsonTypeAdapter::class)
data class ItemFulfillmentAnalytics(
        @get:JvmName("itemFoundCount")
        open val itemFoundCount: Int? = null,

        @get:JvmName("isForcedFound")
        open val isForcedFound: Boolean? = null,

        @get:JvmName("itemReplacedCount")
        open val itemReplacedCount: Int? = null,

        @get:JvmName("pickTimeMs")
        open val pickTimeMs: Long? = null
) {

    /**
     * Copies all four values, so a changed copy can be built while this instance stays the same.
     */
    open fun toBuilder(): Builder = Builder(
            itemFoundCount = itemFoundCount,
            isForcedFound = isForcedFound,
            itemReplacedCount = itemReplacedCount,
            pickTimeMs = pickTimeMs
    )

    /**
     * Every field starts as null, so build() with no setters called gives the same result as the
     * no-argument constructor.
     */
    open class Builder(
            private var itemFoundCount: Int? = null,
            private var isForcedFound: Boolean? = null,
            private var itemReplacedCount: Int? = null,
            private var pickTimeMs: Long? = null
    ) {

        // Each setter returns this same builder so calls can be chained, and passing null clears
        // the field.
        open fun itemFoundCount(itemFoundCount: Int?): Builder = apply { 
            this.itemFoundCount = itemFoundCount
        }

        open fun isForcedFound(isForcedFound: Boolean?): Builder = apply { 
            this.isForcedFound = isForcedFound
        }

        open fun itemReplacedCount(itemReplacedCount: Int?): Builder = apply { 
            this.itemReplacedCount = itemReplacedCount
        }

        open fun pickTimeMs(pickTimeMs: Long?): Builder = apply { 
            this.pickTimeMs = pickTimeMs
        }

        open fun build(): ItemFulfillmentAnalytics = ItemFulfillmentAnalytics(
                itemFoundCount = itemFoundCount,
                isForcedFound = isForcedFound,
                itemReplacedCount = itemReplacedCount,
                pickTimeMs = pickTimeMs
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starts from a random stub rather than from all nulls.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field is drawn on its own through a nullable random helper, so code that uses a
         * stub should not assume any field is present.
         */
        @JvmStatic
        fun stub(): ItemFulfillmentAnalytics = ItemFulfillmentAnalytics(
            itemFoundCount = RandomUtil.nullableRandomInt(),
            isForcedFound = RandomUtil.nullableRandomBoolean(),
            itemReplacedCount = RandomUtil.nullableRandomInt(),
            pickTimeMs = RandomUtil.nullableRandomLong()
        )
    }
}
