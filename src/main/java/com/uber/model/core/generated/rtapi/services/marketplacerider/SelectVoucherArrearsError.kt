/*
 * Describes an error with a required code and message and an optional
 * SelectPaymentProfileArrearsErrorData, serialized with Gson through the annotated adapter.
 * Builder collects fields in any order and validates them only in build(). stub() passes the
 * SelectVoucherArrearsErrorCode class to RandomUtil.randomMemberOf for the code, and uses
 * RandomUtil.randomString() for the message.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SelectVoucherArrearsError_GsonTypeAdapter::class)
data class SelectVoucherArrearsError(@get:JvmName("code") val code: SelectVoucherArrearsErrorCode, @get:JvmName("message") val message: String, @get:JvmName("data") val data: SelectPaymentProfileArrearsErrorData? = null) {
    fun toBuilder(): Builder = Builder(code, message, data)

    open class Builder (
        private var code: SelectVoucherArrearsErrorCode? = null,
        private var message: String? = null,
        private var data: SelectPaymentProfileArrearsErrorData? = null
    ) {

        // The code and message setters take only non-null values, while data accepts null so it
        // can be cleared.
        open fun code(code: SelectVoucherArrearsErrorCode): Builder = apply { this.code = code }
        open fun message(message: String): Builder = apply { this.message = message }
        open fun data(data: SelectPaymentProfileArrearsErrorData?): Builder = apply { this.data = data }
        // Checks run in argument order, so when both code and message are missing, the exception
        // names code; data may stay null.
        open fun build(): SelectVoucherArrearsError = SelectVoucherArrearsError(
            code = code ?: throw NullPointerException("code is null!"),
            message = message ?: throw NullPointerException("message is null!"),
            data = data
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = SelectVoucherArrearsError(
            code = RandomUtil.randomMemberOf(SelectVoucherArrearsErrorCode::class.java),
            message = RandomUtil.randomString(),
            data = RandomUtil.nullableOf(SelectPaymentProfileArrearsErrorData.Companion::stub)
        )
    }
}
