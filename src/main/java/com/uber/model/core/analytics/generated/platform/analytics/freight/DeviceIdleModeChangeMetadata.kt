/*
 * Holds one required flag as an immutable analytics event and flattens it into a string map for
 * logging. Instances come from the constructor, from copy, or from the nested Builder, whose build
 * refuses to finish until the flag has been set; toBuilder and builderWithDefaults seed a Builder
 * so build succeeds at once. Equality, hashing, text form and destructuring all read the flag
 * through its open accessor, so a subclass that overrides the accessor changes every one of them.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

open class DeviceIdleModeChangeMetadata(
    private val deviceIdleModeOn: Boolean,
) : BaseEvent() {
    open fun deviceIdleModeOn(): Boolean = deviceIdleModeOn

    open fun toBuilder(): Builder = Builder(deviceIdleModeOn())

    override fun schemaName(): String {
        // Uses the runtime class, so an instance of a subclass reports the subclass's simple name
        // rather than this class's.
        return this::class.java.simpleName
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // The prefix is joined with no separator: prefix "idle_" gives the key
        // "idle_deviceIdleModeOn" with the value "true" or "false".
        map["${prefix}deviceIdleModeOn"] = deviceIdleModeOn().toString()
    }

    operator fun component1(): Boolean = deviceIdleModeOn()

    fun copy(deviceIdleModeOn: Boolean = this.deviceIdleModeOn()): DeviceIdleModeChangeMetadata =
        DeviceIdleModeChangeMetadata(deviceIdleModeOn)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceIdleModeChangeMetadata) return false
        return deviceIdleModeOn() == other.deviceIdleModeOn()
    }

    override fun hashCode(): Int = deviceIdleModeOn().hashCode()

    override fun toString(): String = "DeviceIdleModeChangeMetadata(deviceIdleModeOn=${deviceIdleModeOn()})"

    open class Builder(
        private var deviceIdleModeOn: Boolean? = null
    ) {

        open fun deviceIdleModeOn(deviceIdleModeOn: Boolean) = apply {
            this.deviceIdleModeOn = deviceIdleModeOn
        }

        open fun build(): DeviceIdleModeChangeMetadata {
            val errorMessage = "deviceIdleModeOn is null!"
            if (deviceIdleModeOn == null) {
                val npe = NullPointerException(errorMessage)
                Logger.event("analytics_event_creation_failed").error(errorMessage)
                throw npe
            }

            return DeviceIdleModeChangeMetadata(
                deviceIdleModeOn = deviceIdleModeOn as Boolean,
            )
        }

    }

    companion object {
        /**
         * Returns a new, empty Builder.
         */
        @JvmStatic
        fun builder() = Builder()


        /**
         * Sets all properties to a random value.
         */
        @JvmStatic
        fun stub() = DeviceIdleModeChangeMetadata(
            deviceIdleModeOn = RandomUtil.randomBoolean(),
        )

        /**
         * Returns a Builder initialized with stub().
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }

}
