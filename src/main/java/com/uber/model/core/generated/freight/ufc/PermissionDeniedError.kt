/*
 * Holds one permission-denied error as an immutable value: a message, a stack, a cause detail, a
 * list of causes, an error code and an optional localized message. New values come from the
 * constructor, from copy, or from a Builder whose build() checks the required fields and freezes
 * causes into an ImmutableList. toBuilder and builderWithDefaults turn an existing or random
 * instance back into a Builder. equals, hashCode and toString all use the six fields in
 * constructor order.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName

@GsonSerializable(PermissionDeniedError_GsonTypeAdapter::class)
open class PermissionDeniedError(
    @get:JvmName("message")
    open val message: String,

    @get:JvmName("stack")
    open val stack: String,

    // Serialized under the key "cause".
    @SerializedName("cause")
    @get:JvmName("detail")
    open val detail: String,

    @get:JvmName("causes")
    open val causes: ImmutableList<String>,

    // PermissionDeniedError-specific error code.
    @get:JvmName("code")
    open val code: PermissionDeniedErrorCode,

    @get:JvmName("localizedMessage")
    open val localizedMessage: String? = null,
) {
    /**
     * causes goes in as a plain List, and build() passes it through ImmutableList.copyOf again, so
     * a round trip gives an equal value.
     */
    open fun toBuilder(): Builder = Builder(
        message = message,
        stack = stack,
        detail = detail,
        causes = causes,
        code = code,
        localizedMessage = localizedMessage,
    )

    /**
     * The class is open and not a data class, so these component functions are written out to
     * allow destructuring; their order is message, stack, detail, causes, code, localizedMessage.
     */
    operator fun component1(): String = message

    operator fun component2(): String = stack

    operator fun component3(): String = detail

    operator fun component4(): ImmutableList<String> = causes

    operator fun component5(): PermissionDeniedErrorCode = code

    operator fun component6(): String? = localizedMessage

    /**
     * An argument that is left out keeps the current value; causes must already be an
     * ImmutableList here, unlike in the Builder.
     */
    fun copy(
        message: String = this.message,
        stack: String = this.stack,
        detail: String = this.detail,
        causes: ImmutableList<String> = this.causes,
        code: PermissionDeniedErrorCode = this.code,
        localizedMessage: String? = this.localizedMessage,
    ): PermissionDeniedError = PermissionDeniedError(message, stack, detail, causes, code, localizedMessage)

    /**
     * The check uses is rather than a class comparison, so a subclass instance with the same six
     * field values compares equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionDeniedError) return false
        return message == other.message &&
            stack == other.stack &&
            detail == other.detail &&
            causes == other.causes &&
            code == other.code &&
            localizedMessage == other.localizedMessage
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step; a null
     * localizedMessage adds 0, so the last step becomes prev * 31 + 0. Int overflow wraps around
     * without error.
     */
    override fun hashCode(): Int =
        ((((message.hashCode() * 31 + stack.hashCode()) * 31 + detail.hashCode()) * 31 +
            causes.hashCode()) * 31 + code.hashCode()) * 31 +
            (localizedMessage?.hashCode() ?: 0)

    override fun toString(): String =
        "PermissionDeniedError(message=$message, stack=$stack, detail=$detail, causes=$causes, code=$code, localizedMessage=$localizedMessage)"

    /**
     * Every field is nullable so that values can be set in any order; nothing is checked until
     * build().
     */
    open class Builder(
        private var message: String? = null,
        private var stack: String? = null,
        private var detail: String? = null,
        private var causes: List<String>? = null,
        private var code: PermissionDeniedErrorCode? = null,
        private var localizedMessage: String? = null,
    ) {
        /**
         * Each setter returns this same Builder through apply, so calls can be chained; only
         * localizedMessage can be set back to null.
         */
        open fun message(message: String) = apply { this.message = message }
        open fun stack(stack: String) = apply { this.stack = stack }
        open fun detail(detail: String) = apply { this.detail = detail }
        open fun causes(causes: List<String>) = apply { this.causes = causes }
        open fun code(code: PermissionDeniedErrorCode) = apply { this.code = code }
        open fun localizedMessage(localizedMessage: String?) = apply { this.localizedMessage = localizedMessage }
        /**
         * The required fields are checked in argument order, so when both message and code are
         * unset the NullPointerException names message. Copying causes means later changes to the
         * caller's list do not reach the result, and Guava's copyOf rejects null elements.
         */
        open fun build(): PermissionDeniedError = PermissionDeniedError(
            message = message ?: throw NullPointerException("message is null!"),
            stack = stack ?: throw NullPointerException("stack is null!"),
            detail = detail ?: throw NullPointerException("detail is null!"),
            causes = causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!"),
            code = code ?: throw NullPointerException("code is null!"),
            localizedMessage = localizedMessage,
        )
    }

    companion object {
        /**
         * A Builder from here throws in build() until message, stack, detail, causes and code have
         * all been set.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Every required field starts with a random non-null value, so build() succeeds at once;
         * tests can then override only the fields they need.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Builds an instance filled with random values.
        @JvmStatic
        fun stub(): PermissionDeniedError = PermissionDeniedError(
            message = RandomUtil.randomString(),
            stack = RandomUtil.randomString(),
            detail = RandomUtil.randomString(),
            causes = RandomUtil.randomListOf { RandomUtil.randomString() }.let { ImmutableList.copyOf(it) },
            code = RandomUtil.randomMemberOf(PermissionDeniedErrorCode::class.java),
            localizedMessage = RandomUtil.nullableRandomString(),
        )
    }
}
