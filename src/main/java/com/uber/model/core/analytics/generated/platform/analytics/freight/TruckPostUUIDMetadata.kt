/*
 * Carries a required truckPostUUID string as an analytics payload. Builder may start empty, but
 * build() will not finish without the value, and addToMap always emits it under the given prefix.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class TruckPostUUIDMetadata(
    @get:JvmName("truckPostUUID")
    val truckPostUUID: String,
) : BaseEvent() {

    /**
     * @suppress
     */
    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    open class Builder(
        private var truckPostUUID: String? = null,
    ) {

        open fun truckPostUUID(truckPostUUID: String): Builder = apply { this.truckPostUUID = truckPostUUID }

        open fun build(): TruckPostUUIDMetadata {
            // An unset value logs the analytics_event_creation_failed error through Logger before
            // the NullPointerException reaches the caller of build().
            return TruckPostUUIDMetadata(
                truckPostUUID = truckPostUUID ?: throw NullPointerException("truckPostUUID is null!").also { Logger.event("analytics_event_creation_failed").error("truckPostUUID is null!") },
            )
        }
    }

    /**
     * The copied value is non-null and the setter takes only String, so build() on this builder
     * does not reach the null branch when called from Kotlin.
     */
    fun toBuilder(): Builder = Builder(
            truckPostUUID = truckPostUUID,
        )

    /**
     * @suppress
     */
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): TruckPostUUIDMetadata {
            return TruckPostUUIDMetadata(
                truckPostUUID = RandomUtil.randomString(),
            )
        }
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}truckPostUUID"] = truckPostUUID.toString()
    }

}
