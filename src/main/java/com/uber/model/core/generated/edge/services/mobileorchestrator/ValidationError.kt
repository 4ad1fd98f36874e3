/*
 * Wraps the single required message string of a validation error. The builder keeps the message
 * nullable so it can start empty, but build() requires that it was set. stub() supplies a random
 * string, so builderWithDefaults() always yields a builder that builds.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ValidationError_GsonTypeAdapter::class)
data class ValidationError(
    @get:JvmName("message") val message: String
) {

    fun toBuilder(): Builder {
        return Builder(message)
    }

    class Builder(private var message: String? = null) {

        fun message(message: String): Builder {
            this.message = message
            return this
        }

        fun build(): ValidationError {
            // A Builder() with no call to message(...) reaches this line with null and throws,
            // because the data class needs a non-null message.
            val message = this.message ?: throw NullPointerException("message is null!")
            return ValidationError(message)
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ValidationError {
            return ValidationError(
                message = RandomUtil.randomString()
            )
        }
    }

}
