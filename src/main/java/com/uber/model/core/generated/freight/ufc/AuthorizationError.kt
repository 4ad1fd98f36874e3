/*
 * Holds an authorization error (message, stack, detail, causes, error code and an optional
 * localized message) as an immutable value that a Gson type adapter reads and writes. Instances
 * come from the primary constructor, from Builder, or from stub(), which fills every field with
 * random data. Builder keeps each field nullable and checks for missing values only in build().
 * toBuilder() and builderWithDefaults() both return a Builder that already holds a complete set of
 * values, so calling build() on it succeeds.
 */
package com.uber.model.core.generated.freight.ufc

import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The detail property is serialized under the JSON key "cause", and the JvmName getters give Java
 * callers message() rather than getMessage().
 */
@GsonSerializable(AuthorizationError_GsonTypeAdapter::class)
data class AuthorizationError(
        @get:JvmName("message") val message: String,
        @get:JvmName("stack") val stack: String,
        @SerializedName(value="cause") @get:JvmName("detail") val detail: String,
        @get:JvmName("causes") val causes: ImmutableList<String>,
        @get:JvmName("code") val code: AuthorizationErrorCode,
        @get:JvmName("localizedMessage") val localizedMessage: String? = null) {

    /**
     * Every field is passed on, including a null localizedMessage, so building the result
     * unchanged gives an equal instance.
     */
    fun toBuilder(): Builder {
        return Builder(message, stack, detail, causes, code, localizedMessage)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): AuthorizationError {
            // The code is a random member of the enum, and localizedMessage may come out null.
            return AuthorizationError(
                    message = RandomUtil.randomString(),
                    stack = RandomUtil.randomString(),
                    detail = RandomUtil.randomString(),
                    causes = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
                    code = RandomUtil.randomMemberOf(AuthorizationErrorCode::class.java),
                    localizedMessage = RandomUtil.nullableRandomString())
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // All required fields are already set, so callers change only the ones they care about
            // before calling build().
            return stub().toBuilder()
        }
    }

    /**
     * Fields start as null and stay null until set, so a half-filled builder is allowed and is
     * checked only in build().
     */
    class Builder {
        private var message: String? = null
        private var stack: String? = null
        private var detail: String? = null
        private var causes: List<String>? = null
        private var code: AuthorizationErrorCode? = null
        private var localizedMessage: String? = null

        constructor(
                message: String? = null,
                stack: String? = null,
                detail: String? = null,
                causes: List<String>? = null,
                code: AuthorizationErrorCode? = null,
                localizedMessage: String? = null) {
            this.message = message
            this.stack = stack
            this.detail = detail
            this.causes = causes
            this.code = code
            this.localizedMessage = localizedMessage
        }

        fun message(message: String): Builder {
            this.message = message
            return this
        }

        fun stack(stack: String): Builder {
            this.stack = stack
            return this
        }

        fun detail(detail: String): Builder {
            this.detail = detail
            return this
        }

        /**
         * The list is kept by reference and copied only in build(), so changes to it before
         * build() show up in the result.
         */
        fun causes(causes: List<String>): Builder {
            this.causes = causes
            return this
        }

        fun code(code: AuthorizationErrorCode): Builder {
            this.code = code
            return this
        }

        fun localizedMessage(localizedMessage: String?): Builder {
            this.localizedMessage = localizedMessage
            return this
        }

        /**
         * Required fields are checked in declaration order, so Builder().message("m").build()
         * fails with "stack is null!". localizedMessage alone may stay null.
         */
        fun build(): AuthorizationError {
            return AuthorizationError(
                    message = message ?: throw NullPointerException("message is null!"),
                    stack = stack ?: throw NullPointerException("stack is null!"),
                    detail = detail ?: throw NullPointerException("detail is null!"),
                    causes = causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!"),
                    code = code ?: throw NullPointerException("code is null!"),
                    localizedMessage = localizedMessage)
        }
    }
}
