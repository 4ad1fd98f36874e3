/*
 * Carries a load identifier and an action type, both required strings, as an analytics event
 * payload and writes them into a flat string map under a shared prefix. A Builder collects the two
 * values through chained setters and validates both when build is called. toBuilder and
 * builderWithDefaults seed a Builder from an existing or randomly filled instance, so callers can
 * override only the fields they need before calling build.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

/**
 * Provide info when a checkbox action is tapped
 */
@Suppress("ConvertArgumentToSet", "ConvertCallChainIntoSequence", "ConvertToStringTemplate", "EmptyUseStatement", "FoldInitializerAndIfToElvis", "MemberVisibilityCanBePrivate", "RedundantVisibilityModifier", "UnnecessaryOptInAnnotation", "UnnecessaryVariable", "UnusedImport", "RedundantUnitReturnType", "RedundantSemicolon", "LocalVariableName", "PropertyName", "RemoveExplicitTypeArguments", "RedundantExplicitType", "UnnecessaryLocalVariable", "ClassName")
data class LoadCheckboxActionTapMetadata(
    @get:JvmName("loadUuid") val loadUuid: String,
    @get:JvmName("actionType") val actionType: String
) : BaseEvent() {

    override fun schemaName(): String {
        return javaClass.simpleName
    }

    /**
     * Both fields are always written, so with prefix "p_" the map gains "p_loadUuid" and
     * "p_actionType", replacing any earlier values stored under those names.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>): Unit {
        map["${prefix}loadUuid"] = loadUuid
        map["${prefix}actionType"] = actionType
    }

    fun toBuilder(): Builder {
        return Builder(
            loadUuid = loadUuid,
            actionType = actionType
        )
    }

    /**
     * The constructor is internal, so code outside this module gets a Builder only through
     * builder(), toBuilder() or builderWithDefaults(). Its fields start as null to mark them
     * unset.
     */
    public class Builder internal constructor(
        private var loadUuid: String? = null,
        private var actionType: String? = null
    ) {

        fun loadUuid(loadUuid: String): Builder {
            this.loadUuid = loadUuid
            return this
        }

        fun actionType(actionType: String): Builder {
            this.actionType = actionType
            return this
        }

        /**
         * The checks run in declaration order, so when both fields are missing only the loadUuid
         * failure is logged and thrown.
         */
        fun build(): LoadCheckboxActionTapMetadata {
            val loadUuid = this.loadUuid ?: run {
                val e = NullPointerException("loadUuid is null!")
                Logger.tag("analytics_event_creation_failed").error("loadUuid is null!")
                throw e
            }
            val actionType = this.actionType ?: run {
                val e = NullPointerException("actionType is null!")
                Logger.tag("analytics_event_creation_failed").error("actionType is null!")
                throw e
            }
            return LoadCheckboxActionTapMetadata(
                loadUuid = loadUuid,
                actionType = actionType
            )
        }
    }


    public companion object {

        /* Creates an instance with random field values. */
        @JvmStatic
        fun stub(): LoadCheckboxActionTapMetadata {
            return LoadCheckboxActionTapMetadata(
                loadUuid = RandomUtil.randomString(),
                actionType = RandomUtil.randomString()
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
