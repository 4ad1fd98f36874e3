/*
 * Carries an error payload made of a message, a stack, a detail, a list of causes, an optional
 * localized message and a TrailerNumberNotFoundErrorCode. Gson handles it through
 * TrailerNumberNotFoundError_GsonTypeAdapter, with detail marked for the JSON name "cause".
 * Instances are immutable and compare by value through equals, hashCode, componentN and copy.
 * Changes go through copy or toBuilder, whose Builder collects fields as nullable vars and checks
 * the required ones only in build. stub and builderWithDefaults supply random contents through
 * RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

import com.google.common.collect.ImmutableList

import com.google.gson.annotations.SerializedName

@GsonSerializable(TrailerNumberNotFoundError_GsonTypeAdapter::class)
open class TrailerNumberNotFoundError(
    private val message: String,
    private val stack: String,
    @field:SerializedName("cause") private val detail: String,
    private val causes: ImmutableList<String>,
    private val localizedMessage: String? = null,
    private val code: TrailerNumberNotFoundErrorCode,
) {
    open fun message(): String {
        return this.message
    }

    open fun stack(): String {
        return this.stack
    }

    open fun detail(): String {
        return this.detail
    }

    open fun causes(): ImmutableList<String> {
        return this.causes
    }

    open fun localizedMessage(): String? {
        return this.localizedMessage
    }

    open fun code(): TrailerNumberNotFoundErrorCode {
        return this.code
    }

    /**
     * Hands the ImmutableList of causes to the Builder's plain List slot; build later copies it
     * back into an ImmutableList.
     */
    open fun toBuilder(): Builder {
        return Builder(message(), stack(), detail(), causes(), localizedMessage(), code())
    }

    operator fun component1(): String {
        return message()
    }

    operator fun component2(): String {
        return stack()
    }

    operator fun component3(): String {
        return detail()
    }

    operator fun component4(): ImmutableList<String> {
        return causes()
    }

    operator fun component5(): String? {
        return localizedMessage()
    }

    operator fun component6(): TrailerNumberNotFoundErrorCode {
        return code()
    }

    fun copy(
        message: String = this.message(),
        stack: String = this.stack(),
        detail: String = this.detail(),
        causes: ImmutableList<String> = this.causes(),
        localizedMessage: String? = this.localizedMessage(),
        code: TrailerNumberNotFoundErrorCode = this.code(),
    ): TrailerNumberNotFoundError {
        return TrailerNumberNotFoundError(message, stack, detail, causes, localizedMessage, code)
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch; causes compare element
     * by element and in order, as the List contract requires.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TrailerNumberNotFoundError) {
            return false
        }
        if (message() != other.message()) {
            return false
        }
        if (stack() != other.stack()) {
            return false
        }
        if (detail() != other.detail()) {
            return false
        }
        if (causes() != other.causes()) {
            return false
        }
        if (localizedMessage() != other.localizedMessage()) {
            return false
        }
        return code() == other.code()
    }

    override fun hashCode(): Int {
        // Folds the six fields left to right as h = h * 31 + next hash, starting from message's
        // hash; a null localizedMessage contributes 0.
        return ((((message().hashCode() * 31 + stack().hashCode()) * 31 + detail().hashCode()) * 31 +
                causes().hashCode()) * 31 + (localizedMessage()?.hashCode() ?: 0)) * 31 +
                code().hashCode()
    }

    /**
     * Includes every field, stack and all causes among them, so the text can be long.
     */
    override fun toString(): String {
        return "TrailerNumberNotFoundError(message=" + message() + ", stack=" + stack() + ", detail=" + detail() +
                ", causes=" + causes() + ", localizedMessage=" + localizedMessage() + ", code=" + code() + ")"
    }

    /**
     * Every field is nullable so that a Builder can start empty; the required fields are enforced
     * only in build.
     */
    open class Builder(
        private var message: String? = null,
        private var stack: String? = null,
        private var detail: String? = null,
        private var causes: List<String>? = null,
        private var localizedMessage: String? = null,
        private var code: TrailerNumberNotFoundErrorCode? = null,
    ) {
        open fun message(message: String): Builder {
            this.message = message
            return this
        }

        open fun stack(stack: String): Builder {
            this.stack = stack
            return this
        }

        open fun detail(detail: String): Builder {
            this.detail = detail
            return this
        }

        /**
         * Accepts any List and holds it as given until build copies it.
         */
        open fun causes(causes: List<String>): Builder {
            this.causes = causes
            return this
        }

        open fun localizedMessage(localizedMessage: String?): Builder {
            this.localizedMessage = localizedMessage
            return this
        }

        open fun code(code: TrailerNumberNotFoundErrorCode): Builder {
            this.code = code
            return this
        }

        open fun build(): TrailerNumberNotFoundError {
            // The checks run in this order, so when several required fields are unset the
            // NullPointerException names message first, then stack, detail, causes and code.
            val message = this.message ?: throw NullPointerException("message is null!")
            val stack = this.stack ?: throw NullPointerException("stack is null!")
            val detail = this.detail ?: throw NullPointerException("detail is null!")
            // ImmutableList.copyOf takes a snapshot, so later changes to the list passed to
            // causes() do not reach the built error; it also throws if the list holds a null
            // element.
            val causes = this.causes?.let { ImmutableList.copyOf(it) }
                    ?: throw NullPointerException("causes is null!")
            // localizedMessage is the only optional field and may stay null.
            val localizedMessage = this.localizedMessage
            val code = this.code ?: throw NullPointerException("code is null!")
            return TrailerNumberNotFoundError(message, stack, detail, causes, localizedMessage, code)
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
        fun stub(): TrailerNumberNotFoundError {
            // Built first so the constructor receives causes already as an ImmutableList.
            val causes: ImmutableList<String> = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString))
            return TrailerNumberNotFoundError(
                RandomUtil.randomString(),
                RandomUtil.randomString(),
                RandomUtil.randomString(),
                causes,
                RandomUtil.nullableRandomString(),
                RandomUtil.randomMemberOf(TrailerNumberNotFoundErrorCode::class.java),
            )
        }
    }
}
