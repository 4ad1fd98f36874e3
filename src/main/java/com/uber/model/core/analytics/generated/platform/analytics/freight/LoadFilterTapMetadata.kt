/*
 * Records a required filter type and the optional value it was applied with as an analytics event
 * payload, written into a flat string map under a prefix the caller supplies. Instances come from
 * the constructor, from the Builder (which rejects a missing filter type on build), or from the
 * companion's random instance. toBuilder lets a caller copy an instance and change one field.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

/**
 * Provide the filter type and the value to which it was applied
 */
@Suppress("ConvertArgumentToSet", "ConvertCallChainIntoSequence", "ConvertToStringTemplate", "EmptyUseStatement", "FoldInitializerAndIfToElvis", "MemberVisibilityCanBePrivate", "RedundantVisibilityModifier", "UnnecessaryOptInAnnotation", "UnnecessaryVariable", "UnusedImport", "RedundantUnitReturnType", "RedundantSemicolon", "LocalVariableName", "PropertyName", "RemoveExplicitTypeArguments", "RedundantExplicitType", "UnnecessaryLocalVariable", "ClassName")
data class LoadFilterTapMetadata(
    @get:JvmName("bookLoadFilterType") val bookLoadFilterType: String,
    @get:JvmName("value") val value: String? = null
) : BaseEvent() {

    override fun schemaName(): String {
        return javaClass.simpleName
    }

    /**
     * With prefix "f." and a null value, only "f.bookLoadFilterType" is written; a non-null value
     * adds "f.value" as well.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>): Unit {
        map["${prefix}bookLoadFilterType"] = bookLoadFilterType
        value?.let {
            map["${prefix}value"] = it.toString()
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            bookLoadFilterType = bookLoadFilterType,
            value = value
        )
    }

    public class Builder internal constructor(
        private var bookLoadFilterType: String? = null,
        private var value: String? = null
    ) {

        fun bookLoadFilterType(bookLoadFilterType: String): Builder {
            this.bookLoadFilterType = bookLoadFilterType
            return this
        }

        /**
         * Passing null is allowed and resets the optional value, for example one inherited from
         * builderWithDefaults.
         */
        fun value(value: String?): Builder {
            this.value = value
            return this
        }

        /**
         * Only bookLoadFilterType is required: when it is unset, an error is logged under
         * analytics_event_creation_failed and a NullPointerException is thrown. The value field
         * keeps whatever was last set, including null.
         */
        fun build(): LoadFilterTapMetadata {
            val bookLoadFilterType = this.bookLoadFilterType ?: run {
                val e = NullPointerException("bookLoadFilterType is null!")
                Logger.tag("analytics_event_creation_failed").error("bookLoadFilterType is null!")
                throw e
            }
            return LoadFilterTapMetadata(
                bookLoadFilterType = bookLoadFilterType,
                value = value
            )
        }
    }


    public companion object {

        /* Creates an instance with random field values. */
        @JvmStatic
        fun stub(): LoadFilterTapMetadata {
            return LoadFilterTapMetadata(
                bookLoadFilterType = RandomUtil.randomString(),
                value = RandomUtil.nullableRandomString()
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
