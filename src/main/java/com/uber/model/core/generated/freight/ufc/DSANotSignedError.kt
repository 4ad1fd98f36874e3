/*
 * Carries an immutable error for an unsigned DSA, whose detail field is annotated with the JSON
 * name cause, together with a mutable Builder that fills fields one at a time. build verifies that
 * message, stack, detail, causes and code were set and copies causes into an ImmutableList, while
 * stub produces a random instance for builderWithDefaults to start from.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList
import com.google.gson.annotations.SerializedName

/** Represents an error for a DSA that has not been signed. */
@GsonSerializable(DSANotSignedError_GsonTypeAdapter::class)
data class DSANotSignedError(
    @get:JvmName("message")
    val message: String,
    @get:JvmName("stack")
    val stack: String,
    @SerializedName("cause")
    @get:JvmName("detail")
    val detail: String,
    @get:JvmName("causes")
    val causes: ImmutableList<String>,
    @get:JvmName("code")
    val code: DSANotSignedCode,
    @get:JvmName("localizedMessage")
    val localizedMessage: String? = null
) {
    /**
     * Feeds this instance's values back into a Builder, letting callers change a few fields and
     * rebuild without restating the rest.
     */
    fun toBuilder(): Builder = Builder(message, stack, detail, causes, code, localizedMessage)

    /** Builder is the mutable builder for DSANotSignedError */
    class Builder constructor(
        private var message: String? = null,
        private var stack: String? = null,
        private var detail: String? = null,
        private var causes: List<String>? = null,
        private var code: DSANotSignedCode? = null,
        private var localizedMessage: String? = null
    ) {
        fun message(message: String) = apply { this.message = message }

        fun stack(stack: String) = apply { this.stack = stack }

        fun detail(detail: String) = apply { this.detail = detail }

        fun causes(causes: List<String>) = apply { this.causes = causes }

        fun code(code: DSANotSignedCode) = apply { this.code = code }

        // The only setter that accepts null, since localizedMessage is the sole optional field and
        // build passes it through unchecked.
        fun localizedMessage(localizedMessage: String?) = apply { this.localizedMessage = localizedMessage }

        // A required field left unset raises NullPointerException with its name; causes is wrapped
        // with ImmutableList.copyOf so the result cannot be changed through the list handed to the
        // Builder.
        fun build(): DSANotSignedError = DSANotSignedError(
            message = message ?: throw NullPointerException("message is null!"),
            stack = stack ?: throw NullPointerException("stack is null!"),
            detail = detail ?: throw NullPointerException("detail is null!"),
            causes = causes?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("causes is null!"),
            code = code ?: throw NullPointerException("code is null!"),
            localizedMessage = localizedMessage
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Fills each field from RandomUtil; localizedMessage comes from nullableRandomString, so a
         * stub may lack it while every required field is always set.
         */
        @JvmStatic
        fun stub(): DSANotSignedError = DSANotSignedError(
            message = RandomUtil.randomString(),
            stack = RandomUtil.randomString(),
            detail = RandomUtil.randomString(),
            causes = ImmutableList.copyOf(RandomUtil.randomListOf(RandomUtil::randomString)),
            code = RandomUtil.randomMemberOf(DSANotSignedCode::class.java),
            localizedMessage = RandomUtil.nullableRandomString()
        )
    }
}
