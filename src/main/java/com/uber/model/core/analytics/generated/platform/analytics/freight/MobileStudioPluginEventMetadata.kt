/*
 * Holds a plugin name, an event and an optional value for a Studio Plugin analytics event, and
 * writes them into a string map under a caller-given key prefix. Instances come from the
 * constructor, from Builder, or as random stubs from builderWithDefaults. toBuilder copies all
 * three fields back into a Builder so one field can be changed.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil
import app.analytics4.BaseEvent

/**
 * The additional metadata for Studio Plugin events
 */
@ThriftElement
data class MobileStudioPluginEventMetadata(
    @Property @get:JvmName("pluginName") val pluginName: String,
    @Property @get:JvmName("event") val event: String,
    @Property @get:JvmName("value") val value: String? = null
) : BaseEvent() {
    /**
     * Because the data class cannot be subclassed, this always returns
     * "MobileStudioPluginEventMetadata".
     */
    override fun schemaName(): String = javaClass.simpleName

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "pluginName"] = pluginName
        map[prefix + "event"] = event
        // A null value writes no key at all. For example, prefix "p." with a null value yields
        // only p.pluginName and p.event.
        value?.let { map[prefix + "value"] = it }
    }

    fun toBuilder(): Builder = Builder(pluginName, event, value)

    @ThriftElement.Builder
    class Builder(
        private var pluginName: String? = null,
        private var event: String? = null,
        private var value: String? = null
    ) {
        fun pluginName(pluginName: String) = apply { this.pluginName = pluginName }
        fun event(event: String) = apply { this.event = event }
        fun value(value: String?) = apply { this.value = value }

        // Throws NullPointerException if pluginName or event was never set. Value may stay null.
        @RequiredMethods("pluginName", "event")
        fun build(): MobileStudioPluginEventMetadata = MobileStudioPluginEventMetadata(
            pluginName = pluginName ?: throw NullPointerException("pluginName is null!"),
            event = event ?: throw NullPointerException("event is null!"),
            value = value
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * The random value may be null, in which case addToMap leaves out its key.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = Builder()
            .pluginName(RandomUtil.randomString())
            .event(RandomUtil.randomString())
            .value(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub(): MobileStudioPluginEventMetadata = builderWithDefaults().build()
    }
}
