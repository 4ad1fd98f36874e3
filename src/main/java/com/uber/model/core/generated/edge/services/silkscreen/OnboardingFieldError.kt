/*
 * Holds one optional message. The instance has no setter, so a change goes through toBuilder,
 * which copies the message into a Builder, and then build, which makes a new instance.
 */
package com.uber.model.core.generated.edge.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Why the server rejected the answer to one field.
 */
@GsonSerializable(OnboardingFieldError_GsonTypeAdapter::class)
open class OnboardingFieldError(
    private val message: String? = null
) {
    open fun message(): String? = message

    /**
     * Only message counts, so two errors with null messages are equal; the is check lets a
     * subclass instance equal a base instance.
     */
    override fun equals(other: Any?): Boolean = other is OnboardingFieldError && message == other.message
    override fun hashCode(): Int = java.util.Objects.hash(message)
    override fun toString(): String = "OnboardingFieldError(message=$message)"

    fun toBuilder(): Builder = Builder(message)

    open class Builder(
        private var message: String? = null
    ) {
        open fun message(message: String?) = apply { this.message = message }
        open fun build(): OnboardingFieldError = OnboardingFieldError(
            message = message
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Starts from stub, so the message comes from RandomUtil rather than a fixed default.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): OnboardingFieldError = OnboardingFieldError(
            message = RandomUtil.nullableRandomString()
        )
    }
}
