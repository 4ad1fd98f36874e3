/*
 * Records a driver's price-visibility and load-booking flags as an analytics event, which addToMap
 * writes to a string map under a caller-supplied prefix. Both fields are required. Builder holds
 * them as nullable until build(), which rejects a missing one, and toBuilder() reopens an existing
 * event for edits.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class
DriverPermissionsSettingsMetadata
constructor(
    @get:JvmName("canSeePrice") val canSeePrice: Boolean,
    @get:JvmName("canBookLoad") val canBookLoad: Boolean
) : BaseEvent() {
    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): DriverPermissionsSettingsMetadata =
            DriverPermissionsSettingsMetadata(
                canSeePrice = RandomUtil.randomBoolean(),
                canBookLoad = RandomUtil.randomBoolean()
            )
    }

    // Returns the class's simple name, here "DriverPermissionsSettingsMetadata", so renaming the
    // class changes the reported schema name.
    override fun schemaName(): String = javaClass.simpleName

    // With prefix "" and canSeePrice = true, the map gets "canSeePrice" -> "true". Any existing
    // entries with the same keys are overwritten.
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}canSeePrice"] = canSeePrice.toString()
        map["${prefix}canBookLoad"] = canBookLoad.toString()
    }

    fun toBuilder(): Builder =
        Builder(
            canSeePrice = canSeePrice,
            canBookLoad = canBookLoad
        )

    class Builder
    constructor(
        private var canSeePrice: Boolean? = null,
        private var canBookLoad: Boolean? = null
    ) {
        fun canSeePrice(canSeePrice: Boolean) = apply { this.canSeePrice = canSeePrice }

        fun canBookLoad(canBookLoad: Boolean) = apply { this.canBookLoad = canBookLoad }

        // Required fields are logged before the failure is thrown.
        fun build(): DriverPermissionsSettingsMetadata =
            DriverPermissionsSettingsMetadata(
                canSeePrice = canSeePrice ?: throw NullPointerException("canSeePrice is null!").also {
                    // Arguments are evaluated in order, so if both flags are unset, only
                    // canSeePrice is logged and thrown, and canBookLoad is never checked.
                    Logger.forKey("analytics_event_creation_failed").log("canSeePrice is null!")
                },
                canBookLoad = canBookLoad ?: throw NullPointerException("canBookLoad is null!").also {
                    Logger.forKey("analytics_event_creation_failed").log("canBookLoad is null!")
                }
            )
    }
}
