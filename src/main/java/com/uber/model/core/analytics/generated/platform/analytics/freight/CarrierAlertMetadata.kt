/*
 * Wraps one required alert message as an analytics event that flattens into a string map.
 * Instances come from a Builder whose build fails when the message is unset, or from stub, which
 * seeds a random string; toBuilder feeds the value back into a Builder.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

/**
 * Generated class. Do NOT modify in repo.
 */
data class CarrierAlertMetadata(@get:JvmName("alertMessage") val alertMessage: String): BaseEvent() {
    
    class Builder(
            private var alertMessage: String? = null
    ) {
        fun alertMessage(alertMessage: String) = apply { this.alertMessage = alertMessage }
        fun build(): CarrierAlertMetadata {
            // A missing required field is reported before the exception is thrown
            val alertMessage = alertMessage ?: throw NullPointerException("alertMessage is null!").apply {
                Logger.tag("analytics_event_creation_failed").error("alertMessage is null!")
            }
            return CarrierAlertMetadata(
            alertMessage = alertMessage)
        }
    }

    override fun schemaName() = javaClass.simpleName

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // The key is the prefix plus the field name, so prefix "freight." yields the key
        // "freight.alertMessage".
        map["${prefix}alertMessage"] = alertMessage
    }

    fun toBuilder() = Builder(alertMessage)

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = CarrierAlertMetadata(
                alertMessage = RandomUtil.randomString())

        // Pre-filled from stub, so calling build on it never reaches the null check.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
