/*
 * Holds the two string fields of a driver list card tap event and flattens them into a string map
 * for analytics. Instances are made through the Builder, directly or via toBuilder or the
 * companion's builder, builderWithDefaults and stub, and build is where missing fields are caught.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

/**
 * Tap on the driver list card
 */
data class DriverListCardTapMetadata(
        @get:JvmName("driverUuid") val driverUuid: String,
        @get:JvmName("driverStatus") val driverStatus: String
) : BaseEvent() {

    fun toBuilder() = Builder(
            driverUuid,
            driverStatus
    )

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Each key is the caller's prefix plus the field name, so prefix "card." gives
        // "card.driverUuid" and "card.driverStatus".
        map["${prefix}driverUuid"] = driverUuid.toString()
        map["${prefix}driverStatus"] = driverStatus.toString()
    }

    override fun schemaName() = javaClass.simpleName

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = builder()
            .driverUuid(RandomUtil.randomString())
            .driverStatus(RandomUtil.randomString())

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }

    open class Builder(
        private var driverUuid: String? = null,
        private var driverStatus: String? = null
    ) {

        open fun driverUuid(driverUuid: String) = apply { this.driverUuid = driverUuid }

        open fun driverStatus(driverStatus: String) = apply { this.driverStatus = driverStatus }

        open fun build(): DriverListCardTapMetadata {
            // A missing field is reported to monitoring before the exception is thrown
            val driverUuid = this.driverUuid ?: throw NullPointerException("driverUuid is null!").apply {
                Logger.withKey("analytics_event_creation_failed").error("driverUuid is null!")
            }
            val driverStatus = this.driverStatus ?: throw NullPointerException("driverStatus is null!").apply {
                Logger.withKey("analytics_event_creation_failed").error("driverStatus is null!")
            }

            return DriverListCardTapMetadata(
                    driverUuid,
                    driverStatus
            )
        }
    }

}
