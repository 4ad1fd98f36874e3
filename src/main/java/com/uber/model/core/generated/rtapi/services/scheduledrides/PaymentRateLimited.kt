/*
 * Holds a message, a PaymentRateLimitedCode and optional ScheduledRidesGeneralData as an immutable
 * value, with the annotation naming its Gson type adapter class. Changes go through toBuilder,
 * which copies every field into a chaining Builder, and build, which produces a new value. builder
 * starts empty, stub builds a value from RandomUtil helpers, and builderWithDefaults starts a
 * Builder from that stub so only the overridden fields differ.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentRateLimited_GsonTypeAdapter::class)
data class PaymentRateLimited(
    @get:JvmName("message") val message: String,
    @get:JvmName("code") val code: PaymentRateLimitedCode,
    @get:JvmName("data") val data: ScheduledRidesGeneralData? = null
) {

    fun toBuilder() = Builder(message, code, data)

    class Builder(
        private var message: String? = null,
        private var code: PaymentRateLimitedCode? = null,
        private var data: ScheduledRidesGeneralData? = null
    ) {
        fun message(message: String) = apply { this.message = message }
        fun code(code: PaymentRateLimitedCode) = apply { this.code = code }
        fun data(data: ScheduledRidesGeneralData?) = apply { this.data = data }

        // message and code are required, so a Builder missing either throws NullPointerException
        // naming it, e.g. builder().message("m").build() fails with "code is null!"; data may be
        // left null.
        fun build(): PaymentRateLimited {
            return PaymentRateLimited(
                message = message ?: throw NullPointerException("message is null!"),
                code = code ?: throw NullPointerException("code is null!"),
                data = data
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = PaymentRateLimited(
            message = RandomUtil.randomString(),
            code = RandomUtil.randomMemberOf(PaymentRateLimitedCode::class.java),
            data = RandomUtil.nullableOf { ScheduledRidesGeneralData.stub() }
        )
    }
}
