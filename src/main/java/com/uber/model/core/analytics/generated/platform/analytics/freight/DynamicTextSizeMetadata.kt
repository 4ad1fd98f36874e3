/*
 * Wraps one Double font adjustment as an analytics payload and writes it into a string map under a
 * prefix the caller gives. Builder collects the value, and build() refuses to go on without it: it
 * logs a failure event and then throws. toBuilder() and builderWithDefaults() start a Builder from
 * an existing instance or from a stub instance.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class DynamicTextSizeMetadata(
    @get:JvmName("fontAdjustment") val fontAdjustment: Double
) : BaseEvent() {

    fun toBuilder(): Builder = Builder(
        fontAdjustment = fontAdjustment
    )

    override fun addToMap(prefix: String, map: (MutableMap<String, String>)) {
        // The Double is written through toString(), so 1.5 becomes "1.5" and 2.0 becomes "2.0",
        // not "2".
        map.put(prefix + "fontAdjustment", fontAdjustment.toString())
    }

    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): DynamicTextSizeMetadata {
            return DynamicTextSizeMetadata(
                fontAdjustment = RandomUtil.randomDouble()
            )
        }
    }

    open class Builder(
        private var fontAdjustment: Double? = null
    ) {

        open fun fontAdjustment(fontAdjustment: Double) = apply { this.fontAdjustment = fontAdjustment }
        open fun build(): DynamicTextSizeMetadata {
            val toThrow = NullPointerException("fontAdjustment is null!")
            val fontAdjustment_ = this.fontAdjustment
            // The Builder field is Double? only to record whether fontAdjustment() was called.
            // Null means it never was, and the built object cannot hold null.
            if(fontAdjustment_ == null){
                Logger.event("analytics_event_creation_failed").message("fontAdjustment is null!")
                throw toThrow
            }
            return DynamicTextSizeMetadata(
                fontAdjustment = fontAdjustment_
            )
        }
    }
}
