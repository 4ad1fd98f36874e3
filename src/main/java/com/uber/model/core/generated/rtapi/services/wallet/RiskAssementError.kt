/*
 * Holds a risk assessment error as an immutable value with a required code, an optional message
 * and an optional nested risk error, serialized through the Gson type adapter named in the
 * annotation. Instances come from the constructor, from the mutable Builder, or from toBuilder,
 * which copies the current values so that edits yield a new instance.
 */
package com.uber.model.core.generated.rtapi.services.wallet

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.crack.wallet.RiskError
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RiskAssementError_GsonTypeAdapter::class)
data class RiskAssementError @JvmOverloads constructor(
    @get:JvmName("code") val code: RiskErrorCode,
    @get:JvmName("message") val message: String? = null,
    @get:JvmName("riskError") val riskError: RiskError? = null
) {
    open class Builder internal constructor(
        private var code: RiskErrorCode? = null,
        private var message: String? = null,
        private var riskError: RiskError? = null
    ) {
        open fun code(code: RiskErrorCode) = apply { this.code = code }

        open fun message(message: String?) = apply { this.message = message }

        open fun riskError(riskError: RiskError?) = apply { this.riskError = riskError }

        open fun build(): RiskAssementError {
            // A fresh builder() starts with code null, so build throws NullPointerException unless
            // code was set first.
            val code = this.code ?: throw NullPointerException("code is null!")
            val message = message
            val riskError = riskError
            return RiskAssementError(code, message, riskError)
        }
    }

    open fun toBuilder() = Builder(
        code = code,
        message = message,
        riskError = riskError
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = builderWithDefaults().build()

        // Each call picks a random enum member for code, while message and riskError may each come
        // out null.
        @JvmStatic
        fun builderWithDefaults() = builder()
                .code(RandomUtil.randomMemberOf(RiskErrorCode::class.java))
                .message(RandomUtil.nullableRandomString())
                .riskError(RandomUtil.nullableOf { RiskError.stub() })
    }
}
