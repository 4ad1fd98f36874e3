/*
 * Holds a single required key string as an analytics event payload and flattens it into a string
 * map under a prefix the caller supplies. Instances come from three places: the constructor, the
 * Builder (which checks that the key was set before building), or the companion's random factory.
 * toBuilder copies an existing instance back into a Builder so one field can be changed and the
 * object rebuilt.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

/**
 * provide key for KVS migration
 */
@Suppress("ConvertArgumentToSet", "ConvertCallChainIntoSequence", "ConvertToStringTemplate", "EmptyUseStatement", "FoldInitializerAndIfToElvis", "MemberVisibilityCanBePrivate", "RedundantVisibilityModifier", "UnnecessaryOptInAnnotation", "UnnecessaryVariable", "UnusedImport", "RedundantUnitReturnType", "RedundantSemicolon", "LocalVariableName", "PropertyName", "RemoveExplicitTypeArguments", "RedundantExplicitType", "UnnecessaryLocalVariable", "ClassName")
data class KVSMigrationMetadata(
    @get:JvmName("key") val key: String
) : BaseEvent() {

    override fun schemaName(): String {
        return javaClass.simpleName
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>): Unit {
        // The entry name is the prefix joined directly to the field name, so prefix "evt." yields
        // "evt.key"; any entry already stored under that name is replaced.
        map["${prefix}key"] = key
    }

    fun toBuilder(): Builder {
        return Builder(
            key = key
        )
    }

    public class Builder internal constructor(
        private var key: String? = null
    ) {

        fun key(key: String): Builder {
            this.key = key
            return this
        }

        /**
         * If key() was never called on a fresh builder, this logs an error under the
         * analytics_event_creation_failed tag and then throws NullPointerException.
         */
        fun build(): KVSMigrationMetadata {
            val key = this.key ?: run {
                val e = NullPointerException("key is null!")
                Logger.tag("analytics_event_creation_failed").error("key is null!")
                throw e
            }
            return KVSMigrationMetadata(
                key = key
            )
        }
    }


    public companion object {

        /* Creates an instance with random field values. */
        @JvmStatic
        fun stub(): KVSMigrationMetadata {
            return KVSMigrationMetadata(
                key = RandomUtil.randomString()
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
