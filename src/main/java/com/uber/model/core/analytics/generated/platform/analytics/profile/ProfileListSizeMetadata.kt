/*
 * Holds one boolean for an analytics event and writes it into a string map under a caller-supplied
 * key prefix, while the nested builder lets callers set the value before building.
 */
package com.uber.model.core.analytics.generated.platform.analytics.profile

import com.uber.model.core.internal.RandomUtil
import app.analytics4.BaseEvent
import logging.Logger

data class ProfileListSizeMetadata(
    @get:JvmName("fullScreen") val fullScreen: Boolean
) : BaseEvent() {

    fun toBuilder(): Builder = Builder(fullScreen)

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // No separator is added, so prefix "a." yields the key "a.fullScreen" with value "true" or
        // "false".
        map.put(prefix + "fullScreen", fullScreen.toString())
    }

    override fun schemaName(): String = javaClass.simpleName

    class Builder(private var fullScreen: Boolean? = null) {

        fun fullScreen(fullScreen: Boolean): Builder {
            this.fullScreen = fullScreen
            return this
        }

        /**
         * Throws NullPointerException unless fullScreen was set via constructor or setter, so a
         * builder from toBuilder always builds.
         */
        fun build(): ProfileListSizeMetadata {
            // A missing field is reported before the exception is thrown
            val fullScreen = this.fullScreen ?: throw NullPointerException("fullScreen is null!").apply {
                Logger.withKey("analytics_event_creation_failed").error("fullScreen is null!")
            }
            return ProfileListSizeMetadata(
                fullScreen = fullScreen
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder =
            builder()
                .fullScreen(fullScreen = RandomUtil.randomBoolean())

        /**
         * Cannot hit the null branch in build, since builderWithDefaults sets the only field.
         */
        @JvmStatic
        fun stub(): ProfileListSizeMetadata = builderWithDefaults().build()
    }
}
