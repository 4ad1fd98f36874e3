/*
 * Records how many loads an impression showed and whether one of them is active, as an event that
 * writes both values into a prefixed string map. Both fields are required. builder() starts with
 * neither set, so build() fails until both setters have run. toBuilder() and builderWithDefaults()
 * start from filled values instead.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

data class LoadsImpressionMetadata(
    @get:JvmName("numLoads")
    val numLoads: Int,
    @get:JvmName("hasActiveLoad")
    val hasActiveLoad: Boolean
) : BaseEvent() {
    fun toBuilder(): LoadsImpressionMetadata.Builder = LoadsImpressionMetadata.Builder(numLoads, hasActiveLoad)

    /**
     * Both keys are written on every call because neither field can be null. For example, an empty
     * prefix with 5 and true gives "numLoads"="5" and "hasActiveLoad"="true".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put(prefix + "numLoads", numLoads.toString())
        map.put(prefix + "hasActiveLoad", hasActiveLoad.toString())
    }

    override fun schemaName(): String = javaClass.simpleName

    companion object {
        @JvmStatic
        fun builder(): LoadsImpressionMetadata.Builder
            = LoadsImpressionMetadata.Builder()
        @JvmStatic
        fun builderWithDefaults(): LoadsImpressionMetadata.Builder
            = stub().toBuilder()

        @JvmStatic
        fun stub(): LoadsImpressionMetadata = LoadsImpressionMetadata(
            numLoads = RandomUtil.randomInt(),
            hasActiveLoad = RandomUtil.randomBoolean())
    }
    /**
     * The fields are nullable here even though the event's are not, so "unset" can be told apart
     * from zero or false.
     */
    open class Builder (private var numLoads: Int? = null, private var hasActiveLoad: Boolean? = null) {
        open fun numLoads(numLoads: Int): LoadsImpressionMetadata.Builder {
            this.numLoads = numLoads
            return this
        }
        open fun hasActiveLoad(hasActiveLoad: Boolean): LoadsImpressionMetadata.Builder {
            this.hasActiveLoad = hasActiveLoad
            return this
        }
        open fun build(): LoadsImpressionMetadata {
            // A missing required field is reported before the exception is thrown.
            val numLoads = this.numLoads ?: throw NullPointerException("numLoads is null!").apply {
                Logger.forKey("analytics_event_creation_failed").error("numLoads is null!")
            }
            // Checked after numLoads, so when both are missing only the numLoads failure is logged
            // and thrown.
            val hasActiveLoad = this.hasActiveLoad ?: throw NullPointerException("hasActiveLoad is null!").apply {
                Logger.forKey("analytics_event_creation_failed").error("hasActiveLoad is null!")
            }
            return LoadsImpressionMetadata(numLoads, hasActiveLoad)
        }
    }
}
