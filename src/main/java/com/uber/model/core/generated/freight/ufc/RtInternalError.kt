/*
 * Holds an internal error as a message, a stack, a detail string and a list of causes, plus an
 * optional localized message. Values come straight from the constructor, from the mutable Builder
 * whose build() checks the four required fields, or from random data through stub(). toBuilder()
 * and builderWithDefaults() start a Builder from an existing or random value, so single fields can
 * be changed before rebuilding.
 */
package com.uber.model.core.generated.freight.ufc

import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The detail property carries the serialized name cause, while its Kotlin getter stays detail.
 */
@GsonSerializable(value = RtInternalError_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
data class RtInternalError(
    @get:JvmName("message")
    val message: String,
    @get:JvmName("stack")
    val stack: String,
    @SerializedName("cause")
    @get:JvmName("detail")
    val detail: String,
    @get:JvmName("causes")
    val causes: ImmutableList<String>,
    @get:JvmName("localizedMessage")
    val localizedMessage: String? = null,
) {
    /**
     * Builder for RtInternalError
     */
    open class Builder(
        private var message: String? = null,
        private var stack: String? = null,
        private var detail: String? = null,
        private var causes: List<String>? = null,
        private var localizedMessage: String? = null,
    ) {

        open fun message(message: String) = apply { this.message = message }
        open fun stack(stack: String) = apply { this.stack = stack }
        open fun detail(detail: String) = apply { this.detail = detail }
        open fun causes(causes: List<String>) = apply { this.causes = causes }
        open fun localizedMessage(localizedMessage: String?) = apply { this.localizedMessage = localizedMessage }
        open fun build(): RtInternalError {
            // Each required field left unset fails here with a NullPointerException naming it;
            // localizedMessage alone may stay null.
            val message = message ?: throw NullPointerException("message is null!")
            val stack = stack ?: throw NullPointerException("stack is null!")
            val detail = detail ?: throw NullPointerException("detail is null!")
            // The list is copied into an ImmutableList, so later changes to the list passed to
            // causes() do not reach the built value.
            val causes = causes?.let{ImmutableList.copyOf(it)} ?: throw NullPointerException("causes is null!")
            return RtInternalError(
                    message = message,
                    stack = stack,
                    detail = detail,
                    causes = causes,
                    localizedMessage = localizedMessage)
        }
    }
    fun toBuilder(): Builder {
        // Copies every field, a null localizedMessage included, so build() on the result with no
        // setters called gives an equal value.
        return Builder(message, stack, detail, causes, localizedMessage)
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        /**
         * The returned builder is already filled with random values, so build() succeeds without
         * any setter.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub(): RtInternalError {
            // Only localizedMessage may come out null here; the other fields are always filled.
            return RtInternalError(
                            message = RandomUtil.randomString(),
                            stack = RandomUtil.randomString(),
                            detail = RandomUtil.randomString(),
                            causes = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
                            localizedMessage = RandomUtil.nullableRandomString())
            }
    }
}
