/*
 * Holds one resource-exhausted error as an immutable value: a message, a stack, a cause detail, a
 * list of causes, an optional localized message and an error code. The Builder collects fields,
 * and build() checks the required ones and freezes causes. toBuilder and copy start from an
 * existing instance. Unlike PermissionDeniedError, localizedMessage comes before code here, and
 * that order holds in the constructor, the components, copy, equals, hashCode and toString.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName

@GsonSerializable(ResourceExhaustedError_GsonTypeAdapter::class)
open class ResourceExhaustedError(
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

    @get:JvmName("localizedMessage")
    open val localizedMessage: String? = null,

    // ResourceExhaustedError-specific error code.
    @get:JvmName("code")
    open val code: ResourceExhaustedErrorCode,
) {
    /**
     * Because the parameters are named, moving code after localizedMessage does not change which
     * value goes where.
     */
    open fun toBuilder(): Builder = Builder(
        message = message,
        stack = stack,
        detail = detail,
        causes = causes,
        localizedMessage = localizedMessage,
        code = code,
    )

    /**
     * These are written out by hand because this is an open class and not a data class; component5
     * is the nullable localizedMessage and component6 is code.
     */
    operator fun component1(): String = message

    operator fun component2(): String = stack

    operator fun component3(): String = detail

    operator fun component4(): ImmutableList<String> = causes

    operator fun component5(): String? = localizedMessage

    operator fun component6(): ResourceExhaustedErrorCode = code

    /**
     * The positional constructor call depends on localizedMessage coming fifth and code sixth;
     * swapping them would not compile, since the two types differ.
     */
    fun copy(
        message: String = this.message,
        stack: String = this.stack,
        detail: String = this.detail,
        causes: ImmutableList<String> = this.causes,
        localizedMessage: String? = this.localizedMessage,
        code: ResourceExhaustedErrorCode = this.code,
    ): ResourceExhaustedError = ResourceExhaustedError(message, stack, detail, causes, localizedMessage, code)

    /**
     * A subclass instance passes the is check, so it can equal a base instance that has the same
     * fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceExhaustedError) return false
        return message == other.message &&
            stack == other.stack &&
            detail == other.detail &&
            causes == other.causes &&
            localizedMessage == other.localizedMessage &&
            code == other.code
    }

    /**
     * Null localizedMessage contributes 0 before the final * 31 + code.hashCode(), which keeps the
     * hash consistent with equals.
     */
    override fun hashCode(): Int =
        ((((message.hashCode() * 31 + stack.hashCode()) * 31 + detail.hashCode()) * 31 +
            causes.hashCode()) * 31 + (localizedMessage?.hashCode() ?: 0)) * 31 +
            code.hashCode()

    override fun toString(): String =
        "ResourceExhaustedError(message=$message, stack=$stack, detail=$detail, causes=$causes, localizedMessage=$localizedMessage, code=$code)"

    /**
     * All fields stay nullable so that a partly filled Builder can exist; the required fields are
     * checked only in build().
     */
    open class Builder(
        private var message: String? = null,
        private var stack: String? = null,
        private var detail: String? = null,
        private var causes: List<String>? = null,
        private var localizedMessage: String? = null,
        private var code: ResourceExhaustedErrorCode? = null,
    ) {
        /**
         * Each setter returns the same Builder for chaining; localizedMessage is the only one that
         * accepts null.
         */
        open fun message(message: String) = apply { this.message = message }
        open fun stack(stack: String) = apply { this.stack = stack }
        open fun detail(detail: String) = apply { this.detail = detail }
        open fun causes(causes: List<String>) = apply { this.causes = causes }
        open fun localizedMessage(localizedMessage: String?) = apply { this.localizedMessage = localizedMessage }
        open fun code(code: ResourceExhaustedErrorCode) = apply { this.code = code }
        /**
         * A NullPointerException names the first missing required field in argument order, so a
         * missing message is reported before a missing code. causes is copied, so the result does
         * not see later changes to the list.
         */
        open fun build(): ResourceExhaustedError = ResourceExhaustedError(
            message = message ?: throw NullPointerException("message is null!"),
            stack = stack ?: throw NullPointerException("stack is null!"),
            detail = detail ?: throw NullPointerException("detail is null!"),
            causes = causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!"),
            localizedMessage = localizedMessage,
            code = code ?: throw NullPointerException("code is null!"),
        )
    }

    companion object {
        /**
         * An empty Builder; build() fails until all five required fields are set.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub, so build() works right away; the caller then replaces only
         * the fields that matter.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Builds an instance filled with random values.
        @JvmStatic
        fun stub(): ResourceExhaustedError = ResourceExhaustedError(
            message = RandomUtil.randomString(),
            stack = RandomUtil.randomString(),
            detail = RandomUtil.randomString(),
            causes = RandomUtil.randomListOf { RandomUtil.randomString() }.let { ImmutableList.copyOf(it) },
            localizedMessage = RandomUtil.nullableRandomString(),
            code = RandomUtil.randomMemberOf(ResourceExhaustedErrorCode::class.java),
        )
    }
}
