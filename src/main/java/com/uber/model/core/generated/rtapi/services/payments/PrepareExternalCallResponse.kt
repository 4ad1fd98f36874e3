/*
 * Represents a response that carries one required string, serialized through the Gson type adapter
 * named in the annotation. Instances come from the constructor or from the nested mutable Builder,
 * whose build checks that the string was set. toBuilder seeds a new Builder with the current
 * value, so edits yield a separate instance, and the companion supplies empty builders, randomly
 * filled builders and stubs.
 */
package com.uber.model.core.generated.rtapi.services.payments

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PrepareExternalCallResponse_GsonTypeAdapter::class)
data class PrepareExternalCallResponse(
    @get:JvmName("data")
    val data: String
) {

    override fun hashCode(): Int {
        var hash = 0
        // With one field the result is just data.hashCode(), since the starting 0 times 31 adds
        // nothing.
        hash = hash * 31 + data.hashCode()
        return hash
    }

    override fun toString(): String {
        return "PrepareExternalCallResponse(data=$data)"
    }

    fun toBuilder(): Builder {
        return Builder(data = data)
    }

    open class Builder internal constructor(
        private var data: String? = null
    ) {
        open fun data(data: String): Builder {
            this.data = data
            return this
        }

        open fun build(): PrepareExternalCallResponse {
            val data = data ?: throw NullPointerException("data is null!")
            return PrepareExternalCallResponse(
                data = data
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
                .data(RandomUtil.randomString())
        }

        @JvmStatic
        fun stub(): PrepareExternalCallResponse {
            return builderWithDefaults().build()
        }
    }
}
