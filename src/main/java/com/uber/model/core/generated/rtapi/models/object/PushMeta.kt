/*
 * Holds two required boolean flags and is read and written through the Gson type adapter named in
 * its annotation. Instances come from the constructor, from a Builder that demands both flags, or
 * from stub, which fills each flag with a random boolean. builderWithDefaults turns a stub into a
 * Builder, so callers can set one flag and keep a random value for the other.
 */
package com.uber.model.core.generated.rtapi.models.`object`

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PushMeta_GsonTypeAdapter::class)
data class PushMeta(
        @get:JvmName("queued") val queued: Boolean,
        @get:JvmName("connectionStatus") val connectionStatus: Boolean) {

    open class Builder(
            private var queued: Boolean? = null,
            private var connectionStatus: Boolean? = null) {
        fun queued(queued: Boolean) = apply { this.queued = queued }
        fun connectionStatus(connectionStatus: Boolean) = apply {
            this.connectionStatus = connectionStatus
        }

        /**
         * Checks queued before connectionStatus, so a builder() with neither set fails naming
         * queued, and both setters are needed before build.
         */
        fun build(): PushMeta = PushMeta(
                queued = queued ?: throw NullPointerException("queued is null!"),
                connectionStatus = connectionStatus ?: throw NullPointerException("connectionStatus is null!"))
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): PushMeta = PushMeta(
                queued = RandomUtil.randomBoolean(),
                connectionStatus = RandomUtil.randomBoolean())
    }

    fun toBuilder() = Builder(queued = queued,
            connectionStatus = connectionStatus)
}
