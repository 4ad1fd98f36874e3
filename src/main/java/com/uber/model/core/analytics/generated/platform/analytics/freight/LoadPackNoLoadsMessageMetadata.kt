/*
 * Defines an immutable analytics event carrying a uuid and a load pack type, which it writes into
 * a flat string map under a key prefix chosen by the caller. Instances come from the constructor,
 * from the Builder, or from the companion's stub, which fills both fields with random values.
 * toBuilder copies the current values into a new Builder so that a changed copy can be built.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class LoadPackNoLoadsMessageMetadata(
    @get:JvmName("uuid") val uuid: String,
    @get:JvmName("type") val type: LoadPackTypeForAnalytics
) : BaseEvent() {

    fun toBuilder(): Builder = Builder(uuid, type)

    /**
     * Writes exactly two entries, so prefix "p." yields keys "p.uuid" and "p.type". Type is stored
     * through its toString, and any existing entries under those keys are replaced.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map["${prefix}uuid"] = uuid
        map["${prefix}type"] = type.toString()
    }

    class Builder(
        private var uuid: String? = null,
        private var type: LoadPackTypeForAnalytics? = null
    ) {
        fun uuid(uuid: String): Builder = apply { this.uuid = uuid }

        fun type(type: LoadPackTypeForAnalytics): Builder = apply { this.type = type }

        // Missing required fields are reported before the exception is thrown.
        fun build(): LoadPackNoLoadsMessageMetadata {
            // The apply block runs on the new exception before it is thrown, so the failure is
            // logged first. Uuid is checked before type, so when both are missing only the uuid
            // failure is logged.
            val uuid = this.uuid ?: throw NullPointerException("uuid is null!").apply {
                Logger.forEvent("analytics_event_creation_failed").log("uuid is null!")
            }
            val type = this.type ?: throw NullPointerException("type is null!").apply {
                Logger.forEvent("analytics_event_creation_failed").log("type is null!")
            }
            return LoadPackNoLoadsMessageMetadata(uuid, type)
        }
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()

        @JvmStatic fun stub(): LoadPackNoLoadsMessageMetadata {
            return builderWithDefaults().build()
        }
        @JvmStatic fun builderWithDefaults(): Builder {
            return builder()
                    .uuid(RandomUtil.randomString())
                    .type(RandomUtil.randomMemberOf(LoadPackTypeForAnalytics::class.java))
        }
    }

    /**
     * The runtime class's simple name is the schema name.
     */
    override fun schemaName(): String = javaClass.simpleName
}
