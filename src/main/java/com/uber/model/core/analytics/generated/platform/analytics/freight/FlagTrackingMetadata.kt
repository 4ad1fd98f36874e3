/*
 * Wraps one required experiment name for an analytics event and writes it into a string map under
 * a prefix. The Builder holds the name as nullable until build, which logs and throws
 * NullPointerException if it was never set. toBuilder and builderWithDefaults both seed the name,
 * so builders obtained from them always build.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class FlagTrackingMetadata(
    @get:JvmName("experimentName") val experimentName: String
) : BaseEvent() {

    fun toBuilder(): Builder {
        return Builder(
            experimentName = experimentName
        )
    }

    class Builder(
        private var experimentName: String? = null
    ) {
        /**
         * Accepts only a non-null name, so once the field is set it cannot go back to null.
         */
        fun experimentName(experimentName: String) = apply { this.experimentName = experimentName }

        // A missing required field is reported before the exception is thrown.
        @Throws(Throwable::class)
        fun build(): FlagTrackingMetadata {
            // The @Throws annotation makes Java callers declare or catch Throwable around build.
            // The name is checked only here, not when the builder is created.
            return FlagTrackingMetadata(
                experimentName = experimentName ?: run {
                    val e = NullPointerException("experimentName is null!")
                    Logger.tag("analytics_event_creation_failed").error("experimentName is null!")
                    throw e
                }
            )
        }
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Always writes exactly one key, the prefix followed by experimentName, replacing any
        // existing entry under it.
        map.put("${prefix}experimentName", experimentName)
    }

    override fun schemaName(): String = javaClass.simpleName

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return FlagTrackingMetadata.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): FlagTrackingMetadata {
            return FlagTrackingMetadata(
                experimentName = RandomUtil.randomString()
            )
        }
    }
}
