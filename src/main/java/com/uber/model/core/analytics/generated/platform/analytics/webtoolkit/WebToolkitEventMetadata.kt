/*
 * Carries one required modeName string as an analytics event and writes it into a flat string map
 * under the caller's key prefix. build logs and then throws when modeName was never set, stub
 * fills it from RandomUtil, and builderWithDefaults passes that stub through toBuilder for edits.
 */
package com.uber.model.core.analytics.generated.platform.analytics.webtoolkit

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class WebToolkitEventMetadata(
    @get:JvmName("modeName")
    val modeName: String,
) : BaseEvent() {
    fun toBuilder(): Builder = Builder(modeName)

    override fun schemaName() = this::class.java.simpleName

    override fun addToMap(
        prefix: String,
        map: MutableMap<String, String>,
    ) {
        // With prefix "evt_" the entry lands under "evt_modeName", and an earlier value for that
        // key is overwritten.
        map["${prefix}modeName"] = modeName
    }

    class Builder(
        private var modeName: String? = null,
    ) {
        fun modeName(modeName: String) = apply { this.modeName = modeName }

        // A missing value is reported before the build fails.
        fun build(): WebToolkitEventMetadata {
            val modeName =
                this.modeName ?: NullPointerException("modeName is null!").run {
                    Logger.of("analytics_event_creation_failed").error("modeName is null!")
                    throw this
                }
            return WebToolkitEventMetadata(
                modeName = modeName,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = WebToolkitEventMetadata(
            modeName = RandomUtil.randomString(),
        )
    }
}
