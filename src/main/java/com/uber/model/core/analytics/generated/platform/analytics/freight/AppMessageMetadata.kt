/*
 * Holds three analytics fields for an app message and flattens them into a string map under a key
 * prefix the caller supplies. Instances come from the constructor, from a Builder that checks
 * every field is set, or from stub with random values. toBuilder copies the current fields back
 * into a Builder, so one field can be changed and the event rebuilt. builderWithDefaults chains
 * stub and toBuilder, so fields left unset keep random values.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class AppMessageMetadata(@get:JvmName("messageUUID") val messageUUID: String, @get:JvmName("appMessageReceptionType") val appMessageReceptionType: AppMessageReceptionType, @get:JvmName("appMessageDataType") val appMessageDataType: AppMessageDataType) : BaseEvent() {

    override fun schemaName(): String {
        return javaClass.simpleName
    }

    /**
     * Keys are the prefix joined to the field name; for example, prefix "msg." gives
     * "msg.messageUUID". Enum values are written with toString, and a key already in the map is
     * overwritten.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "messageUUID"] = messageUUID
        map[prefix + "appMessageReceptionType"] = appMessageReceptionType.toString()
        map[prefix + "appMessageDataType"] = appMessageDataType.toString()
    }

    fun toBuilder(): Builder {
        return Builder(messageUUID, appMessageReceptionType, appMessageDataType)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            // All fields start null, so build throws unless every setter has been called.
            return Builder(null, null, null)
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): AppMessageMetadata {
            return AppMessageMetadata(
                    messageUUID = RandomUtil.randomString(),
                    appMessageReceptionType = RandomUtil.randomMemberOf(AppMessageReceptionType::class.java),
                    appMessageDataType = RandomUtil.randomMemberOf(AppMessageDataType::class.java))
        }
    }

    open class Builder(private var messageUUID: String? = null,
            private var appMessageReceptionType: AppMessageReceptionType? = null,
            private var appMessageDataType: AppMessageDataType? = null) {
        open fun messageUUID(messageUUID: String): Builder = apply { this.messageUUID = messageUUID }

        open fun appMessageReceptionType(appMessageReceptionType: AppMessageReceptionType): Builder = apply { this.appMessageReceptionType = appMessageReceptionType }

        open fun appMessageDataType(appMessageDataType: AppMessageDataType): Builder = apply { this.appMessageDataType = appMessageDataType }

        /**
         * Fields are checked in declaration order. The first null field is logged as an
         * analytics_event_creation_failed event and then its NullPointerException is thrown, so
         * only that one field is reported.
         */
        open fun build(): AppMessageMetadata {
            return AppMessageMetadata(
                    messageUUID = messageUUID ?: throw NullPointerException("messageUUID is null!").also {
                        Logger.event("analytics_event_creation_failed").log("messageUUID is null!")
                    },
                    appMessageReceptionType = appMessageReceptionType ?: throw NullPointerException("appMessageReceptionType is null!").also {
                        Logger.event("analytics_event_creation_failed").log("appMessageReceptionType is null!")
                    },
                    appMessageDataType = appMessageDataType ?: throw NullPointerException("appMessageDataType is null!").also {
                        Logger.event("analytics_event_creation_failed").log("appMessageDataType is null!")
                    })
        }
    }
}
