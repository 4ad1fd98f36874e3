/*
 * Carries three optional routing flags as an analytics event payload and writes only the flags
 * that are set into a string map under a key prefix. Every field defaults to null, so a Builder
 * with nothing set still builds successfully. toBuilder copies the current values into a new
 * Builder, and stub() fills each flag from RandomUtil.nullableRandomBoolean.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class JobRoutingOptions(
        @get:JvmName("routingOptionsRoundTripBundles")
        val routingOptionsRoundTripBundles: Boolean? = null,
        @get:JvmName("routingOptionsOneWayBundles")
        val routingOptionsOneWayBundles: Boolean? = null,
        @get:JvmName("routingOptionsMultiStops")
        val routingOptionsMultiStops: Boolean? = null
) : BaseEvent() {

    /**
     * A null flag adds no key at all, rather than a "null" string. For example, prefix "r." with
     * only multi-stops set to true yields the single entry "r.routingOptionsMultiStops" -> "true".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {            
        routingOptionsRoundTripBundles?.let { map[prefix + "routingOptionsRoundTripBundles"] = it.toString() }
        routingOptionsOneWayBundles?.let { map[prefix + "routingOptionsOneWayBundles"] = it.toString() }
        routingOptionsMultiStops?.let { map[prefix + "routingOptionsMultiStops"] = it.toString() }
    }

    /**
     * Uses the runtime class's simple name, which gives "JobRoutingOptions" for this type.
     */
    override fun schemaName() = this::class.java.simpleName

    override fun toString(): String {
        return "JobRoutingOptions(routingOptionsRoundTripBundles=$routingOptionsRoundTripBundles, routingOptionsOneWayBundles=$routingOptionsOneWayBundles, routingOptionsMultiStops=$routingOptionsMultiStops)"
    }

    fun toBuilder(): Builder {
        return Builder(
            routingOptionsRoundTripBundles = routingOptionsRoundTripBundles,
            routingOptionsOneWayBundles = routingOptionsOneWayBundles,
            routingOptionsMultiStops = routingOptionsMultiStops
        )
    }

    /**
     * The setters take nullable values, so passing null clears a flag that toBuilder copied in.
     */
    class Builder(
                private var routingOptionsRoundTripBundles: Boolean? = null,
                private var routingOptionsOneWayBundles: Boolean? = null,
                private var routingOptionsMultiStops: Boolean? = null
    ) {

        fun routingOptionsRoundTripBundles(routingOptionsRoundTripBundles: Boolean?): Builder {
            this.routingOptionsRoundTripBundles = routingOptionsRoundTripBundles
            return this
        }

        fun routingOptionsOneWayBundles(routingOptionsOneWayBundles: Boolean?): Builder {
            this.routingOptionsOneWayBundles = routingOptionsOneWayBundles
            return this
        }

        fun routingOptionsMultiStops(routingOptionsMultiStops: Boolean?): Builder {
            this.routingOptionsMultiStops = routingOptionsMultiStops
            return this
        }

        /**
         * No validation happens here, so any mix of null and non-null flags is a valid result.
         */
        fun build(): JobRoutingOptions {
            return JobRoutingOptions(
                
                routingOptionsRoundTripBundles = routingOptionsRoundTripBundles,
                routingOptionsOneWayBundles = routingOptionsOneWayBundles,
                routingOptionsMultiStops = routingOptionsMultiStops
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * builderWithDefaults starts from this stub, so a Builder obtained that way already
         * carries whatever values stub produced.
         */
        @JvmStatic
        fun stub() = JobRoutingOptions(
                routingOptionsRoundTripBundles = RandomUtil.nullableRandomBoolean(),
                routingOptionsOneWayBundles = RandomUtil.nullableRandomBoolean(),
                routingOptionsMultiStops = RandomUtil.nullableRandomBoolean()
        )
    }
}
