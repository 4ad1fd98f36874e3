/*
 * Holds one driver UUID string as an analytics payload and flattens it into a string map under a
 * prefix the caller supplies. Instances come from the constructor, from Builder, or from stub(),
 * which fills the field through RandomUtil. toBuilder() copies the value back into a Builder so it
 * can be changed and rebuilt.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class DriverUUIDMetadata(
    @get:JvmName("driverUUID") val driverUUID: String
) : BaseEvent() {

    fun toBuilder(): Builder = Builder(
        driverUUID = driverUUID
    )

    override fun addToMap(prefix: String, map: (MutableMap<String, String>)) {
        // With prefix "driver." the key is "driver.driverUUID", and any existing entry under that
        // key is overwritten.
        map.put(prefix + "driverUUID", driverUUID)
    }

    override fun schemaName(): String {
        // Uses the runtime class's simple name, so this yields "DriverUUIDMetadata".
        return this::class.java.simpleName
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): DriverUUIDMetadata {
            return DriverUUIDMetadata(
                driverUUID = RandomUtil.randomString()
            )
        }
    }

    open class Builder(
        private var driverUUID: String? = null
    ) {

        open fun driverUUID(driverUUID: String) = apply { this.driverUUID = driverUUID }
        open fun build(): DriverUUIDMetadata {
            val toThrow = NullPointerException("driverUUID is null!")
            val driverUUID_ = this.driverUUID
            if(driverUUID_ == null){
                Logger.event("analytics_event_creation_failed").message("driverUUID is null!")
                throw toThrow
            }
            return DriverUUIDMetadata(
                driverUUID = driverUUID_
            )
        }
    }
}
