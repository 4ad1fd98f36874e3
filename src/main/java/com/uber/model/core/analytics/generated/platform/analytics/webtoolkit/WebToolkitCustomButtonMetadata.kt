/*
 * Holds one required action string as an analytics event and writes it into a flat string map
 * under a caller-chosen key prefix. Builder.build logs and throws when action is unset, stub draws
 * action from RandomUtil, and toBuilder plus builderWithDefaults load an existing or stubbed value
 * back into a Builder.
 */
package com.uber.model.core.analytics.generated.platform.analytics.webtoolkit

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class WebToolkitCustomButtonMetadata(
    @get:JvmName("action")
    val action: String,
) : BaseEvent() {
    fun toBuilder(): Builder = Builder(action)

    override fun schemaName() = this::class.java.simpleName

    override fun addToMap(
        prefix: String,
        map: MutableMap<String, String>,
    ) {
        // A prefix of "btn." gives the key "btn.action", and any entry already under that key is
        // replaced.
        map["${prefix}action"] = action
    }

    class Builder(
        private var action: String? = null,
    ) {
        fun action(action: String) = apply { this.action = action }

        // A missing value is reported before the build fails.
        fun build(): WebToolkitCustomButtonMetadata {
            val action =
                this.action ?: NullPointerException("action is null!").run {
                    Logger.of("analytics_event_creation_failed").error("action is null!")
                    throw this
                }
            return WebToolkitCustomButtonMetadata(
                action = action,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = WebToolkitCustomButtonMetadata(
            action = RandomUtil.randomString(),
        )
    }
}
