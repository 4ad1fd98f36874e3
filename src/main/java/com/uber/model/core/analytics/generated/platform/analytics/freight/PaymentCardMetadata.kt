/*
 * Describes one payment card as two strings and two ints, and hands them to the analytics layer as
 * a flat string map through addToMap. A Builder collects the fields one at a time, and build
 * refuses to construct until all four are set. stub fills every field with a random value.
 * builderWithDefaults therefore returns a Builder with every field already set, so callers can
 * overwrite only the fields they care about.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class PaymentCardMetadata(
    @get:JvmName("jobUUID") val jobUUID: String,
    @get:JvmName("index") val index: Int,
    @get:JvmName("status") val status: String,
    @get:JvmName("numItems") val numItems: Int
) : BaseEvent() {

    fun toBuilder(): Builder {
        return Builder(jobUUID, index, status, numItems)
    }

    /**
     * Int fields are stored as their decimal text. With prefix "card_", index 2 and numItems 10
     * become "card_index" mapped to "2" and "card_numItems" mapped to "10".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "jobUUID"] = jobUUID.toString()
        map[prefix + "index"] = index.toString()
        map[prefix + "status"] = status.toString()
        map[prefix + "numItems"] = numItems.toString()
    }

    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    /**
     * The fields are nullable, with Int boxed, so an unset value can be told apart from zero. The
     * constructor arguments let toBuilder seed a copy.
     */
    open class Builder(
        private var jobUUID: String? = null,
        private var index: Int? = null,
        private var status: String? = null,
        private var numItems: Int? = null
    ) {
        open fun jobUUID(jobUUID: String): Builder = apply { this.jobUUID = jobUUID }

        open fun index(index: Int): Builder = apply { this.index = index }

        open fun status(status: String): Builder = apply { this.status = status }

        open fun numItems(numItems: Int): Builder = apply { this.numItems = numItems }

        /**
         * Throws NullPointerException for the first null field in the order jobUUID, index,
         * status, numItems, after logging the message under analytics_event_creation_failed. Any
         * later missing fields are not reported.
         */
        open fun build(): PaymentCardMetadata {
            return PaymentCardMetadata(
                jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!".also { Logger.tag("analytics_event_creation_failed").log(it) }),
                index = index ?: throw NullPointerException("index is null!".also { Logger.tag("analytics_event_creation_failed").log(it) }),
                status = status ?: throw NullPointerException("status is null!".also { Logger.tag("analytics_event_creation_failed").log(it) }),
                numItems = numItems ?: throw NullPointerException("numItems is null!".also { Logger.tag("analytics_event_creation_failed").log(it) })
            )
        }

    }

    companion object {
         @JvmStatic fun builder() = Builder()
        
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        
        @JvmStatic fun stub(): PaymentCardMetadata {
            return PaymentCardMetadata(
                jobUUID = RandomUtil.randomString(),
                index = RandomUtil.randomInt(),
                status = RandomUtil.randomString(),
                numItems = RandomUtil.randomInt()
            )
        }
    }
}
