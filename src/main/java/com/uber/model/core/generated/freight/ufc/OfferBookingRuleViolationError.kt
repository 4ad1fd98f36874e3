/*
 * Holds an immutable error for an offer booking that broke a rule: message, stack, detail, a list
 * of causes, a required OfferBookingRuleViolationErrorCode and an optional localized message. The
 * detail property is serialized under the key cause. Objects come from the constructor, from copy,
 * or from a Builder returned by builder(), builderWithDefaults() or toBuilder(). The builder's
 * build() throws if any field but localizedMessage is unset, and equals, hashCode, toString and
 * the component functions all cover the same six properties.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc

import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

// Accessors keep the field names (message(), stack(), ...) for Java callers.
@GsonSerializable(OfferBookingRuleViolationError_GsonTypeAdapter::class)
open class OfferBookingRuleViolationError(
    @get:JvmName("message") open val message: String,
    @get:JvmName("stack") open val stack: String,
    @SerializedName("cause")
    @get:JvmName("detail") open val detail: String,
    @get:JvmName("causes") open val causes: ImmutableList<String>,
    @get:JvmName("code") open val code: OfferBookingRuleViolationErrorCode,
    @get:JvmName("localizedMessage") open val localizedMessage: String? = null
) {

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Because the stub fills every field, this builder can be built at once, and setters
            // only replace the values a caller cares about.
            return stub().toBuilder()
        }

        /**
         * The code is one of the members of OfferBookingRuleViolationErrorCode, and
         * localizedMessage uses the nullable helper, so it can be null.
         */
        @JvmStatic
        fun stub() = OfferBookingRuleViolationError(
            RandomUtil.randomString(),
            RandomUtil.randomString(),
            RandomUtil.randomString(),
            ImmutableList.copyOf(RandomUtil.randomListOf { RandomUtil.randomString() }),
            RandomUtil.randomMemberOf(OfferBookingRuleViolationErrorCode::class.java),
            RandomUtil.nullableRandomString()
        )
    }

    /**
     * All six current values are passed in, so building it without changes gives an equal object.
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
     * The components follow constructor order, which enables destructuring such as val (message,
     * stack, detail, causes, code, localized) = violation.
     */
    operator fun component1(): String = message

    operator fun component2(): String = stack

    operator fun component3(): String = detail

    operator fun component4(): ImmutableList<String> = causes

    operator fun component5(): OfferBookingRuleViolationErrorCode = code

    operator fun component6(): String? = localizedMessage

    fun copy(
        message: String = this.message,
        stack: String = this.stack,
        detail: String = this.detail,
        causes: ImmutableList<String> = this.causes,
        code: OfferBookingRuleViolationErrorCode = this.code,
        localizedMessage: String? = this.localizedMessage
    ): OfferBookingRuleViolationError {
        // Always constructs the base class, even when called on a subclass instance.
        return OfferBookingRuleViolationError(message, stack, detail, causes, code, localizedMessage)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Subclass instances pass this check, so equality depends only on the six values.
        if (other !is OfferBookingRuleViolationError) {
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
        // Combines the fields in declaration order with multiplier 31, wrapping on Int overflow,
        // with a null localizedMessage counted as 0; if only code hashes to 1, the result is 31.
        return ((((message.hashCode() * 31 + stack.hashCode()) * 31 + detail.hashCode()) * 31 +
            causes.hashCode()) * 31 + code.hashCode()) * 31 +
            (localizedMessage?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Shows the property name detail, not the serialized key cause.
        return "OfferBookingRuleViolationError(message=$message, stack=$stack, detail=$detail, causes=$causes, code=$code, localizedMessage=$localizedMessage)"
    }

    /**
     * Fields are nullable so they can be set in any order; causes is held as any List and
     * converted only in build().
     */
    open class Builder(
        private var message: String? = null,
        private var stack: String? = null,
        private var detail: String? = null,
        private var causes: List<String>? = null,
        private var code: OfferBookingRuleViolationErrorCode? = null,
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

        open fun code(code: OfferBookingRuleViolationErrorCode): Builder {
            this.code = code
            return this
        }

        /**
         * The only setter that takes null, which lets a caller clear the optional message.
         */
        open fun localizedMessage(localizedMessage: String?): Builder {
            this.localizedMessage = localizedMessage
            return this
        }

        open fun build(): OfferBookingRuleViolationError {
            // Required fields are checked in the order message, stack, detail, causes, code, and
            // the exception names the first missing one.
            val message = message ?: throw NullPointerException("message is null!")
            val stack = stack ?: throw NullPointerException("stack is null!")
            val detail = detail ?: throw NullPointerException("detail is null!")
            // Converts the List given to causes() into the ImmutableList the constructor requires.
            val causes = causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!")
            val code = code ?: throw NullPointerException("code is null!")
            // Each call returns a new instance, so one builder can produce several objects.
            return OfferBookingRuleViolationError(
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
