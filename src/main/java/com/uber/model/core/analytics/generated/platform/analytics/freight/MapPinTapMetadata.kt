/*
 * Builds an analytics event for a tap on a map pin: whether the tapped pin was already selected,
 * the facility's id and name, its load count, and an optional deadhead value. The Builder collects
 * fields one setter at a time, and build() checks the four required ones in declaration order.
 * addToMap then writes each field as a string under a shared prefix. stub and builderWithDefaults
 * give instances with every field filled from RandomUtil.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class MapPinTapMetadata(
    val isFromSelectedPin: Boolean,
    @get:JvmName("facilityId") val facilityId: String,
    @get:JvmName("numberOfLoads") val numberOfLoads: Int,
    @get:JvmName("facilityName") val facilityName: String,
    @get:JvmName("deadhead") val deadhead: Int? = null
) : BaseEvent() {
    override fun schemaName(): String = this.javaClass.simpleName

    /**
     * Every field is passed, deadhead included, so toBuilder().build() yields an instance equal to
     * the original.
     */
    fun toBuilder(): Builder = Builder(isFromSelectedPin = isFromSelectedPin, facilityId = facilityId, numberOfLoads = numberOfLoads, facilityName = facilityName, deadhead = deadhead)

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "isFromSelectedPin"] = isFromSelectedPin.toString()
        map[prefix + "facilityId"] = facilityId
        map[prefix + "numberOfLoads"] = numberOfLoads.toString()
        map[prefix + "facilityName"] = facilityName
        // deadhead is written only when it is non-null. With deadhead = null and prefix "", the
        // map gets four keys and no "deadhead" entry, so readers must treat a missing key as
        // absent rather than expect the text "null".
        deadhead?.let { map[prefix + "deadhead"] = it.toString() }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): MapPinTapMetadata = MapPinTapMetadata(
            isFromSelectedPin = RandomUtil.randomBoolean(),
            facilityId = RandomUtil.randomString(),
            numberOfLoads = RandomUtil.randomInt(),
            facilityName = RandomUtil.randomString(),
            deadhead = RandomUtil.nullableRandomInt()
        )
    }

    class Builder(
        private var isFromSelectedPin: Boolean? = null,
        private var facilityId: String? = null,
        private var numberOfLoads: Int? = null,
        private var facilityName: String? = null,
        private var deadhead: Int? = null
    ) {
        fun isFromSelectedPin(isFromSelectedPin: Boolean) = apply { this.isFromSelectedPin = isFromSelectedPin }
        fun facilityId(facilityId: String) = apply { this.facilityId = facilityId }
        fun numberOfLoads(numberOfLoads: Int) = apply { this.numberOfLoads = numberOfLoads }
        fun facilityName(facilityName: String) = apply { this.facilityName = facilityName }
        /**
         * This is the only setter that accepts null, matching the only optional field, and build()
         * passes its value through unchecked.
         */
        fun deadhead(deadhead: Int?) = apply { this.deadhead = deadhead }

        /**
         * The checks run in declaration order and stop at the first missing field. A builder with
         * only facilityId set logs and throws for isFromSelectedPin and never reaches the later
         * checks, so only one missing field is reported per call.
         */
        fun build(): MapPinTapMetadata {
            // Missing required fields are reported before the exception is thrown.
            val isFromSelectedPin = this.isFromSelectedPin ?: NullPointerException("isFromSelectedPin is null!").run {
                Logger.tagged("analytics_event_creation_failed").error("isFromSelectedPin is null!")
                throw this
            }
            val facilityId = this.facilityId ?: NullPointerException("facilityId is null!").run {
                Logger.tagged("analytics_event_creation_failed").error("facilityId is null!")
                throw this
            }
            val numberOfLoads = this.numberOfLoads ?: NullPointerException("numberOfLoads is null!").run {
                Logger.tagged("analytics_event_creation_failed").error("numberOfLoads is null!")
                throw this
            }
            val facilityName = this.facilityName ?: NullPointerException("facilityName is null!").run {
                Logger.tagged("analytics_event_creation_failed").error("facilityName is null!")
                throw this
            }
            return MapPinTapMetadata(
                isFromSelectedPin = isFromSelectedPin,
                facilityId = facilityId,
                numberOfLoads = numberOfLoads,
                facilityName = facilityName,
                deadhead = deadhead
            )
        }
    }
}
