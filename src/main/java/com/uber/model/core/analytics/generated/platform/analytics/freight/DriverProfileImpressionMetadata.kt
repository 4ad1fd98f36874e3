/*
 * Carries the driver UUID and status for a driver profile details impression as an immutable
 * analytics event, writing both into a caller-supplied map under a prefix. The nested Builder
 * collects nullable values and build turns them into an instance; toBuilder copies an existing
 * event back into a Builder so a changed copy can be built without touching the original.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

/**
 * Open Driver Profile Details page
 */
data class DriverProfileImpressionMetadata(
        @get:JvmName("driverUuid") val driverUuid: String,
        @get:JvmName("driverStatus") val driverStatus: String
) : BaseEvent() {

    /**
     * The new Builder starts with this event's values, so setting one field and calling build
     * keeps the other.
     */
    fun toBuilder() = Builder(
            driverUuid,
            driverStatus
    )

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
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

        /**
         * Each setter stores its value and returns the same Builder, letting calls be chained
         * before build.
         */
        open fun driverUuid(driverUuid: String) = apply { this.driverUuid = driverUuid }

        open fun driverStatus(driverStatus: String) = apply { this.driverStatus = driverStatus }

        open fun build(): DriverProfileImpressionMetadata {
            // A missing field is reported to monitoring before the exception is thrown
            val driverUuid = this.driverUuid ?: throw NullPointerException("driverUuid is null!").apply {
                Logger.withKey("analytics_event_creation_failed").error("driverUuid is null!")
            }
            val driverStatus = this.driverStatus ?: throw NullPointerException("driverStatus is null!").apply {
                Logger.withKey("analytics_event_creation_failed").error("driverStatus is null!")
            }

            return DriverProfileImpressionMetadata(
                    driverUuid,
                    driverStatus
            )
        }
    }

}
