/*
 * Carries a contacts-related analytics payload made of three required strings (app, feature and
 * event names) and three optional values. Builder collects the fields in any order and checks the
 * required ones only when build() runs. addToMap turns an instance into prefixed string entries
 * for BaseEvent. stub() and builderWithDefaults() give instances filled with RandomUtil values.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class ContactsMetadata(
    @get:JvmName("appName") val appName: String,
    @get:JvmName("featureName") val featureName: String,
    @get:JvmName("eventName") val eventName: String,
    @get:JvmName("contactsOnDevice") val contactsOnDevice: Int? = null,
    @get:JvmName("validContactsOnDevice") val validContactsOnDevice: Int? = null,
    @get:JvmName("message") val message: String? = null
)
:
    BaseEvent() {

    fun toBuilder(): Builder = Builder(
        appName,
        featureName,
        eventName,
        contactsOnDevice,
        validContactsOnDevice,
        message
    )

    /**
     * Required fields are written unconditionally, and each optional one is written only when
     * non-null. With prefix "c." and contactsOnDevice = 42, the map gets "c.contactsOnDevice" ->
     * "42". An existing entry with the same key is overwritten.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "appName"] = appName.toString()
        map[prefix + "featureName"] = featureName.toString()
        map[prefix + "eventName"] = eventName.toString()
        // A null count leaves no key at all rather than a "null" string, so the absence of the key
        // is what marks an unset count.
        contactsOnDevice?.let {
            map[prefix + "contactsOnDevice"] = it.toString()
        }
        validContactsOnDevice?.let {
            map[prefix + "validContactsOnDevice"] = it.toString()
        }
        message?.let {
            map[prefix + "message"] = it.toString()
        }
    }

    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    /**
     * All six fields start null, so a partially set builder is allowed, and nothing is validated
     * until build().
     */
    class Builder(
        private var appName: String? = null,
        private var featureName: String? = null,
        private var eventName: String? = null,
        private var contactsOnDevice: Int? = null,
        private var validContactsOnDevice: Int? = null,
        private var message: String? = null
    ) {

        fun appName(appName: String) = this.apply { this.appName = appName }

        fun featureName(featureName: String) = this.apply { this.featureName = featureName }

        fun eventName(eventName: String) = this.apply { this.eventName = eventName }

        fun contactsOnDevice(contactsOnDevice: Int?) = this.apply { this.contactsOnDevice = contactsOnDevice }

        fun validContactsOnDevice(validContactsOnDevice: Int?) = this.apply { this.validContactsOnDevice = validContactsOnDevice }

        fun message(message: String?) = this.apply { this.message = message }

        // A missing required field is reported before the exception is thrown.
        fun build(): ContactsMetadata = ContactsMetadata(
            appName = appName ?: throw NullPointerException("appName is null!").apply {
                Logger.monitor("analytics_event_creation_failed").error("appName is null!")
            },
            featureName = featureName ?: throw NullPointerException("featureName is null!").apply {
                Logger.monitor("analytics_event_creation_failed").error("featureName is null!")
            },
            eventName = eventName ?: throw NullPointerException("eventName is null!").apply {
                Logger.monitor("analytics_event_creation_failed").error("eventName is null!")
            },
            contactsOnDevice = contactsOnDevice,
            validContactsOnDevice = validContactsOnDevice,
            message = message
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(
        ): ContactsMetadata = ContactsMetadata(
            appName = RandomUtil.randomString(),
            featureName = RandomUtil.randomString(),
            eventName = RandomUtil.randomString(),
            contactsOnDevice = RandomUtil.nullableRandomInt(),
            validContactsOnDevice = RandomUtil.nullableRandomInt(),
            message = RandomUtil.nullableRandomString()
        )
    }
}
