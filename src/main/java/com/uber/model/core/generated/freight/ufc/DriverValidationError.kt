/*
 * Models a driver validation error as an immutable value that Gson reads and writes through the
 * named type adapter. Instances come from the primary constructor or from the mutable Builder. Its
 * build() checks that every field except localizedMessage was set and copies causes into an
 * ImmutableList. toBuilder() seeds a Builder with an existing instance's values so single fields
 * can be changed, and stub() fills every field with random values for tests.
 */
package com.uber.model.core.generated.freight.ufc

import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The detail property is read and written under the JSON key "cause", so the JSON holds both
 * "cause" and "causes" keys for two separate values.
 */
@GsonSerializable(DriverValidationError_GsonTypeAdapter::class)
data class DriverValidationError(

    @get:JvmName("message")
    val message: kotlin.String,

    @get:JvmName("stack")
    val stack: kotlin.String,

    @SerializedName(value = "cause")
    @get:JvmName("detail")
    val detail: kotlin.String,

    @get:JvmName("causes")
    val causes: ImmutableList<kotlin.String>,

    @get:JvmName("localizedMessage")
    val localizedMessage: kotlin.String? = null,

    @get:JvmName("code")
    val code: DriverValidationErrorCode
) {

    open class Builder(
        private var message: kotlin.String? = null, 
        private var stack: kotlin.String? = null, 
        private var detail: kotlin.String? = null, 
        private var causes: kotlin.collections.List<kotlin.String>? = null, 
        private var localizedMessage: kotlin.String? = null, 
        private var code: DriverValidationErrorCode? = null
    ) {

        open fun message(message: kotlin.String) = apply { this.message = message }
        open fun stack(stack: kotlin.String) = apply { this.stack = stack }
        open fun detail(detail: kotlin.String) = apply { this.detail = detail }
        open fun causes(causes: kotlin.collections.List<kotlin.String>) = apply { this.causes = causes }
        open fun localizedMessage(localizedMessage: kotlin.String?) = apply { this.localizedMessage = localizedMessage }
        open fun code(code: DriverValidationErrorCode) = apply { this.code = code }

        open fun build(): DriverValidationError {
            val message = message ?: throw NullPointerException("message is null!")
            val stack = stack ?: throw NullPointerException("stack is null!")
            val detail = detail ?: throw NullPointerException("detail is null!")
            // Copying into an ImmutableList keeps later changes to the list passed to causes() out
            // of the built error; a list that was never set throws like the other required fields.
            val causes = causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!")
            // localizedMessage is the only optional field, so a null here passes through
            // unchecked.
            val localizedMessage = localizedMessage
            val code = code ?: throw NullPointerException("code is null!")
            return DriverValidationError(
                message = message,
                stack = stack,
                detail = detail,
                causes = causes,
                localizedMessage = localizedMessage,
                code = code
            )
        }
    }

    fun toBuilder(): Builder {
        return DriverValidationError.Builder(message = message, stack = stack, detail = detail, causes = causes, localizedMessage = localizedMessage, code = code)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): DriverValidationError = DriverValidationError(
            message = RandomUtil.randomString(),
            stack = RandomUtil.randomString(),
            detail = RandomUtil.randomString(),
            causes = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
            localizedMessage = RandomUtil.nullableRandomString(),
            code = RandomUtil.randomMemberOf(DriverValidationErrorCode::class.java)
        )

        /**
         * Each call draws a fresh random stub, so two builders from this method start with
         * different values.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
