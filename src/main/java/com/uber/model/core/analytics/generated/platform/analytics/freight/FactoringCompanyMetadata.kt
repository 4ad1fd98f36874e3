/*
 * Holds two required factoring-company strings for an analytics event and writes both into a
 * string map under a prefix. The data class fields are non-null, while the Builder keeps them
 * nullable so they can be set in any order. build checks each one and, if a value is missing, logs
 * under the analytics_event_creation_failed tag and throws NullPointerException. The setters
 * accept only non-null strings, so a builder from toBuilder or builderWithDefaults always builds;
 * only builder() can start with missing fields.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class FactoringCompanyMetadata(
    @get:JvmName("factoringCompanyUuid") val factoringCompanyUuid: String,
    @get:JvmName("factoringCompanyName") val factoringCompanyName: String
) : BaseEvent() {

    fun toBuilder(): Builder {
        return Builder(
            factoringCompanyUuid = factoringCompanyUuid,
            factoringCompanyName = factoringCompanyName
        )
    }

    class Builder(
        private var factoringCompanyUuid: String? = null,
        private var factoringCompanyName: String? = null
    ) {
        fun factoringCompanyUuid(factoringCompanyUuid: String) = apply {
            this.factoringCompanyUuid = factoringCompanyUuid
        }

        fun factoringCompanyName(factoringCompanyName: String) = apply {
            this.factoringCompanyName = factoringCompanyName
        }

        // A missing required field is reported before the exception is thrown.
        fun build(): FactoringCompanyMetadata {
            // Arguments are checked in declaration order, so when both are missing only
            // factoringCompanyUuid is logged and thrown, and factoringCompanyName is never
            // checked.
            return FactoringCompanyMetadata(
                factoringCompanyUuid = factoringCompanyUuid ?: run {
                    val e = NullPointerException("factoringCompanyUuid is null!")
                    Logger.tag("analytics_event_creation_failed").error("factoringCompanyUuid is null!")
                    throw e
                },
                factoringCompanyName = factoringCompanyName ?: run {
                    val e = NullPointerException("factoringCompanyName is null!")
                    Logger.tag("analytics_event_creation_failed").error("factoringCompanyName is null!")
                    throw e
                }
            )
        }
    }

    /**
     * Both keys are always written because neither field can be null. With prefix "p_" the keys
     * are "p_factoringCompanyUuid" and "p_factoringCompanyName", and existing entries under them
     * are replaced.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put("${prefix}factoringCompanyUuid", factoringCompanyUuid)
        map.put("${prefix}factoringCompanyName", factoringCompanyName)
    }

    override fun schemaName(): String = javaClass.simpleName

    companion object {
        @JvmStatic
        fun builder(): Builder {
            // Both fields start null here, so build throws unless both setters are called first.
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return FactoringCompanyMetadata.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): FactoringCompanyMetadata {
            return FactoringCompanyMetadata(
                factoringCompanyUuid = RandomUtil.randomString(),
                factoringCompanyName = RandomUtil.randomString()
            )
        }
    }
}
