/*
 * Holds an immutable error for a booked offer: message, stack, detail, a list of causes, a
 * required OfferBookedErrorCode and an optional localized message. The detail property is
 * serialized under the key cause. Objects come from the constructor, from copy, or from a Builder
 * returned by builder(), builderWithDefaults() or toBuilder(), whose build() rejects any unset
 * field except localizedMessage. Equality, hashing, toString and the component functions all cover
 * the same six properties.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc

import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

// Accessors keep the field names (message(), stack(), ...) for Java callers.
@GsonSerializable(OfferBookedError_GsonTypeAdapter::class)
open class OfferBookedError(
    @get:JvmName("message") open val message: String,
    @get:JvmName("stack") open val stack: String,
    @SerializedName("cause")
    @get:JvmName("detail") open val detail: String,
    @get:JvmName("causes") open val causes: ImmutableList<String>,
    @get:JvmName("code") open val code: OfferBookedErrorCode,
    @get:JvmName("localizedMessage") open val localizedMessage: String? = null
) {

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a stub, so every required field already holds a value and build()
            // succeeds even if no setter is called.
            return stub().toBuilder()
        }

        /**
         * The code is picked from the members of OfferBookedErrorCode, and localizedMessage comes
         * from the nullable helper, so it may be null.
         */
        @JvmStatic
        fun stub() = OfferBookedError(
            RandomUtil.randomString(),
            RandomUtil.randomString(),
            RandomUtil.randomString(),
            ImmutableList.copyOf(RandomUtil.randomListOf { RandomUtil.randomString() }),
            RandomUtil.randomMemberOf(OfferBookedErrorCode::class.java),
            RandomUtil.nullableRandomString()
        )
    }

    /**
     * A builder made here and built unchanged yields an object equal to this one.
     */
    open fun toBuilder(): Builder {
        return Builder(
            message,
            stack,
            detail,
            causes,
            code,
            localizedMessage
        )
    }

    /**
     * The components follow constructor order, which allows destructuring such as val (message,
     * stack, detail, causes, code, localized) = error.
     */
    operator fun component1(): String = message

    operator fun component2(): String = stack

    operator fun component3(): String = detail

    operator fun component4(): ImmutableList<String> = causes

    operator fun component5(): OfferBookedErrorCode = code

    operator fun component6(): String? = localizedMessage

    fun copy(
        message: String = this.message,
        stack: String = this.stack,
        detail: String = this.detail,
        causes: ImmutableList<String> = this.causes,
        code: OfferBookedErrorCode = this.code,
        localizedMessage: String? = this.localizedMessage
    ): OfferBookedError {
        // Always builds the base class, so copying a subclass instance loses its subclass type.
        return OfferBookedError(message, stack, detail, causes, code, localizedMessage)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The is-check accepts subclasses, so a subclass with the same six values compares equal.
        if (other !is OfferBookedError) {
            return false
        }
        return message == other.message &&
            stack == other.stack &&
            detail == other.detail &&
            causes == other.causes &&
            code == other.code &&
            localizedMessage == other.localizedMessage
    }

    override fun hashCode(): Int {
        // A 31-multiplier chain in declaration order that wraps on Int overflow, with a null
        // localizedMessage adding 0; if message hashes to 1 and every other term is 0, the result
        // is 31^5 = 28629151.
        return ((((message.hashCode() * 31 + stack.hashCode()) * 31 + detail.hashCode()) * 31 +
            causes.hashCode()) * 31 + code.hashCode()) * 31 +
            (localizedMessage?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "OfferBookedError(message=$message, stack=$stack, detail=$detail, causes=$causes, code=$code, localizedMessage=$localizedMessage)"
    }

    /**
     * Every field is nullable here, so values can be set in any order before build(); causes stays
     * a plain List until then.
     */
    open class Builder(
        private var message: String? = null,
        private var stack: String? = null,
        private var detail: String? = null,
        private var causes: List<String>? = null,
        private var code: OfferBookedErrorCode? = null,
        private var localizedMessage: String? = null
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

        open fun causes(causes: List<String>): Builder {
            this.causes = causes
            return this
        }

        open fun code(code: OfferBookedErrorCode): Builder {
            this.code = code
            return this
        }

        /**
         * The only setter that accepts null, which clears a previously set value.
         */
        open fun localizedMessage(localizedMessage: String?): Builder {
            this.localizedMessage = localizedMessage
            return this
        }

        open fun build(): OfferBookedError {
            // Checks run in the order message, stack, detail, causes, code, so the
            // NullPointerException names the first field still unset.
            val message = message ?: throw NullPointerException("message is null!")
            val stack = stack ?: throw NullPointerException("stack is null!")
            val detail = detail ?: throw NullPointerException("detail is null!")
            // Turns the List given to causes() into the ImmutableList the constructor requires.
            val causes = causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!")
            val code = code ?: throw NullPointerException("code is null!")
            return OfferBookedError(
                message,
                stack,
                detail,
                causes,
                code,
                localizedMessage
            )
        }
    }
}
