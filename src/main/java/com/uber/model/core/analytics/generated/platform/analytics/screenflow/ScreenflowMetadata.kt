package com.uber.model.core.analytics.generated.platform.analytics.screenflow

import com.uber.model.core.internal.RandomUtil
import app.analytics4.BaseEvent
import logging.Logger

data class ScreenflowMetadata(
    @get:JvmName("flowId") val flowId: String,
    @get:JvmName("clientFrameworkVersion") val clientFrameworkVersion: String
) : BaseEvent() {

    /**
     * Converts an [ScreenflowMetadata] to
     * a builder with the same values set.
     *
     * @return a builder with the same values set
     */
    fun toBuilder(): Builder = Builder(flowId, clientFrameworkVersion)

    /**
     * Adds two entries, e.g. prefix "sf." gives "sf.flowId" and "sf.clientFrameworkVersion",
     * replacing any entries already under those keys. The values are written as given.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put(prefix + "flowId", flowId)
        map.put(prefix + "clientFrameworkVersion", clientFrameworkVersion)
    }

    /**
     * The schema name follows the class name, so renaming the class changes it.
     */
    override fun schemaName(): String = javaClass.simpleName

    /**
     * Both fields start null so build() can reject any field that was never set, even when the
     * other one was.
     */
    class Builder(
        private var flowId: String? = null,
        private var clientFrameworkVersion: String? = null
    ) {

        /**
         * Sets the flow id.
         *
         * @param flowId the flow id
         *
         * @return this `Builder` object
         */
        fun flowId(flowId: String): Builder {
            this.flowId = flowId
            return this
        }

        /**
         * Sets the client framework version.
         *
         * @param clientFrameworkVersion the client framework version
         *
         * @return this `Builder` object
         */
        fun clientFrameworkVersion(clientFrameworkVersion: String): Builder {
            this.clientFrameworkVersion = clientFrameworkVersion
            return this
        }

        /**
         * Builds a new [ScreenflowMetadata].
         *
         * @return A new [ScreenflowMetadata]
         */
        fun build(): ScreenflowMetadata {
            // A missing field is reported before the exception is thrown
            val flowId = this.flowId ?: throw NullPointerException("flowId is null!").apply {
                Logger.withKey("analytics_event_creation_failed").error("flowId is null!")
            }
            // flowId is checked first, so when both fields are unset only flowId is reported and
            // thrown.
            val clientFrameworkVersion = this.clientFrameworkVersion
                ?: throw NullPointerException("clientFrameworkVersion is null!").apply {
                    Logger.withKey("analytics_event_creation_failed").error("clientFrameworkVersion is null!")
                }
            // Reached only when both fields are non-null, so every built instance carries both
            // values.
            return ScreenflowMetadata(
                    flowId = flowId,
                    clientFrameworkVersion = clientFrameworkVersion
            )
        }
    }

    companion object {
        /**
         * Creates and returns a new [ScreenflowMetadata] builder.
         *
         * @return A new [ScreenflowMetadata] builder
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * This stub builder has all of the fields set to random values.
         * For each call to builderWithDefaults, you will get a Builder with different randomized fields.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder =
                builder()
                        .flowId(flowId = RandomUtil.randomString())
                        .clientFrameworkVersion(clientFrameworkVersion = RandomUtil.randomString())

        /**
         * Create an instance of ScreenflowMetadata with random data
         */
        @JvmStatic
        fun stub(): ScreenflowMetadata = builderWithDefaults().build()
    }
}
