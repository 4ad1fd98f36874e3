/*
 * Holds an error record from job booking, with a mutable Builder that gathers fields one at a time
 * and a companion that creates builders and randomly filled stubs. toBuilder copies every property
 * into a new Builder, and build() checks the required fields before creating a new instance. The
 * causes list is copied into an ImmutableList when the object is built. stub fills fields from
 * RandomUtil, and builderWithDefaults starts a builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufc

import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

/** The exception used by UFC for relaying errors that happen during job booking */
@GsonSerializable(JobBookedError_GsonTypeAdapter::class)
data class JobBookedError
/**
 * The exception used by UFC for relaying errors that happen during job booking
 *
 * @param message The error message
 * @param detail Message for the failure cause
 * @param causes The list of failure causes
 * @param code The error code
 */
constructor(
        /** The error message */
        @get:JvmName("message")
        val message: String,

        @get:JvmName("stack")
        val stack: String,

        /** Message for the failure cause */
        @SerializedName("cause")
        @get:JvmName("detail")
        val detail: String,

        /** The list of failure causes */
        @get:JvmName("causes")
        val causes: ImmutableList<String>,

        /** The error code */
        @get:JvmName("code")
        val code: JobBookedErrorCode,

        @get:JvmName("localizedMessage")
        val localizedMessage: String? = null) {

    // Passes every current value, including a null localizedMessage, so calling build() on the
    // result without any setter calls gives an equal JobBookedError.
    fun toBuilder(): Builder {
        return Builder(message, stack, detail, causes, code, localizedMessage)
    }

    class Builder {

        /**
         * Every field starts null, and build() rejects null for every field except
         * localizedMessage.
         */
        private var message: String? = null
        private var stack: String? = null
        private var detail: String? = null
        /**
         * Held as a plain List so any list can be set; build() converts it to an ImmutableList.
         */
        private var causes: List<String>? = null
        private var code: JobBookedErrorCode? = null
        private var localizedMessage: String? = null

        /**
         * A builder made this way fails build() until message, stack, detail, causes and code have
         * all been set.
         */
        constructor()

        constructor(message: String?, stack: String?, detail: String?, causes: List<String>?, code: JobBookedErrorCode?, localizedMessage: String?) {
            this.message = message
            this.stack = stack
            this.detail = detail
            this.causes = causes
            this.code = code
            this.localizedMessage = localizedMessage

        }


        /** The error message */
        fun message(message: String): Builder {
            this.message = message
            return this
        }
        fun stack(stack: String): Builder {
            this.stack = stack
            return this
        }
        /** Message for the failure cause */
        fun detail(detail: String): Builder {
            this.detail = detail
            return this
        }
        /** The list of failure causes */
        fun causes(causes: List<String>): Builder {
            this.causes = causes
            return this
        }
        /** The error code */
        fun code(code: JobBookedErrorCode): Builder {
            this.code = code
            return this
        }
        /**
         * The only setter that accepts null; passing null clears a value copied by toBuilder or
         * taken from a stub.
         */
        fun localizedMessage(localizedMessage: String?): Builder {
            this.localizedMessage = localizedMessage
            return this
        }
        fun build(): JobBookedError {
            // The checks run in declaration order, so if both message and stack are missing, the
            // exception names message.
            val message = this.message ?: throw NullPointerException("message is null!")
            val stack = this.stack ?: throw NullPointerException("stack is null!")
            val detail = this.detail ?: throw NullPointerException("detail is null!")
            // copyOf takes a copy, so changing the list passed to causes() afterwards does not
            // alter the built error; Guava's copyOf also throws on null elements.
            val causes = this.causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!")
            val code = this.code ?: throw NullPointerException("code is null!")
            // Optional field that stays null when it was never set.
            val localizedMessage = this.localizedMessage
            return JobBookedError(
                message = message,
                stack = stack,
                detail = detail,
                causes = causes,
                code = code,
                localizedMessage = localizedMessage
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Every required field starts out random rather than null, so build() succeeds at once
            // and callers override only the fields they care about.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): JobBookedError {
            return JobBookedError(
                    message = com.uber.model.core.internal.RandomUtil.randomString(),
                    stack = com.uber.model.core.internal.RandomUtil.randomString(),
                    detail = com.uber.model.core.internal.RandomUtil.randomString(),
                    causes = ImmutableList.copyOf(com.uber.model.core.internal.RandomUtil.randomListOf(com.uber.model.core.internal.RandomUtil::randomString)),
                    code = com.uber.model.core.internal.RandomUtil.randomMemberOf(JobBookedErrorCode::class.java),
                    localizedMessage = com.uber.model.core.internal.RandomUtil.nullableRandomString()
            )
        }
    }



}
