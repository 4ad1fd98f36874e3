/*
 * Packages a required load identifier and an optional exception message as an analytics event
 * payload, flattening them into a string map under a prefix. The Builder validates only the
 * identifier when build is called and leaves the message null if it was never set. toBuilder and
 * builderWithDefaults seed a Builder from an existing or random instance so individual fields can
 * be changed before rebuilding.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

/**
 * Provide load uuid and optional exception message
 */
@Suppress("ConvertArgumentToSet", "ConvertCallChainIntoSequence", "ConvertToStringTemplate", "EmptyUseStatement", "FoldInitializerAndIfToElvis", "MemberVisibilityCanBePrivate", "RedundantVisibilityModifier", "UnnecessaryOptInAnnotation", "UnnecessaryVariable", "UnusedImport", "RedundantUnitReturnType", "RedundantSemicolon", "LocalVariableName", "PropertyName", "RemoveExplicitTypeArguments", "RedundantExplicitType", "UnnecessaryLocalVariable", "ClassName")
data class LoadExceptionMetadata(
    @get:JvmName("loadUuid") val loadUuid: String,
    @get:JvmName("exceptionMessage") val exceptionMessage: String? = null
) : BaseEvent() {

    override fun schemaName(): String {
        return javaClass.simpleName
    }

    /**
     * The message entry is written only when the message is non-null, so a null message leaves any
     * entry already stored under the prefix plus exceptionMessage untouched rather than clearing
     * it.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>): Unit {
        map["${prefix}loadUuid"] = loadUuid
        exceptionMessage?.let {
            map["${prefix}exceptionMessage"] = it.toString()
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            loadUuid = loadUuid,
            exceptionMessage = exceptionMessage
        )
    }

    public class Builder internal constructor(
        private var loadUuid: String? = null,
        private var exceptionMessage: String? = null
    ) {

        fun loadUuid(loadUuid: String): Builder {
            this.loadUuid = loadUuid
            return this
        }

        /**
         * Null is accepted here and clears a message that was copied in by toBuilder or
         * builderWithDefaults.
         */
        fun exceptionMessage(exceptionMessage: String?): Builder {
            this.exceptionMessage = exceptionMessage
            return this
        }

        fun build(): LoadExceptionMetadata {
            val loadUuid = this.loadUuid ?: run {
                val e = NullPointerException("loadUuid is null!")
                Logger.tag("analytics_event_creation_failed").error("loadUuid is null!")
                throw e
            }
            return LoadExceptionMetadata(
                loadUuid = loadUuid,
                exceptionMessage = exceptionMessage
            )
        }
    }


    public companion object {

        /* Creates an instance with random field values. */
        @JvmStatic
        fun stub(): LoadExceptionMetadata {
            // The message comes from RandomUtil.nullableRandomString(), whose return type permits
            // null, so a random instance may write no exceptionMessage entry in addToMap.
            return LoadExceptionMetadata(
                loadUuid = RandomUtil.randomString(),
                exceptionMessage = RandomUtil.nullableRandomString()
            )
        }

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
