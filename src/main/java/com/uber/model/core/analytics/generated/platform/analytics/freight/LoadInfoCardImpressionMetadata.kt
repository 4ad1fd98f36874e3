/*
 * Wraps a single required load identifier as an analytics event payload and writes it into a
 * string map under a prefix. The Builder holds the identifier as nullable until build, which
 * rejects a missing one. The companion supplies an empty Builder, a randomly filled instance, and
 * a Builder preloaded from that instance.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

@Suppress("ConvertArgumentToSet", "ConvertCallChainIntoSequence", "ConvertToStringTemplate", "EmptyUseStatement", "FoldInitializerAndIfToElvis", "MemberVisibilityCanBePrivate", "RedundantVisibilityModifier", "UnnecessaryOptInAnnotation", "UnnecessaryVariable", "UnusedImport", "RedundantUnitReturnType", "RedundantSemicolon", "LocalVariableName", "PropertyName", "RemoveExplicitTypeArguments", "RedundantExplicitType", "UnnecessaryLocalVariable", "ClassName")
data class LoadInfoCardImpressionMetadata(
    @get:JvmName("loadUuid") val loadUuid: String
) : BaseEvent() {

    /**
     * Returns the simple name of the runtime class, here LoadInfoCardImpressionMetadata, as the
     * schema name.
     */
    override fun schemaName(): String {
        return javaClass.simpleName
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>): Unit {
        map["${prefix}loadUuid"] = loadUuid
    }

    fun toBuilder(): Builder {
        return Builder(
            loadUuid = loadUuid
        )
    }

    public class Builder internal constructor(
        private var loadUuid: String? = null
    ) {

        fun loadUuid(loadUuid: String): Builder {
            this.loadUuid = loadUuid
            return this
        }

        /**
         * A builder from builder() has no identifier until loadUuid() is called, and building
         * before that logs an error and throws NullPointerException. A builder from
         * builderWithDefaults() already carries a random identifier.
         */
        fun build(): LoadInfoCardImpressionMetadata {
            val loadUuid = this.loadUuid ?: run {
                val e = NullPointerException("loadUuid is null!")
                Logger.tag("analytics_event_creation_failed").error("loadUuid is null!")
                throw e
            }
            return LoadInfoCardImpressionMetadata(
                loadUuid = loadUuid
            )
        }
    }


    public companion object {

        /* Creates an instance with random field values. */
        @JvmStatic
        fun stub(): LoadInfoCardImpressionMetadata {
            return LoadInfoCardImpressionMetadata(
                loadUuid = RandomUtil.randomString()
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
