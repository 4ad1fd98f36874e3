/*
 * Holds a message, a PaymentProfileNotAvailableCode and an optional ScheduledRidesGeneralData as
 * an immutable value, with the annotation naming the Gson type adapter class used for it.
 * toBuilder copies all three fields into a mutable Builder whose setters return the same Builder
 * for chaining, and build turns it back into a value. The companion offers an empty Builder, a
 * stub filled from RandomUtil helpers, and builderWithDefaults, which seeds a Builder from such a
 * stub so a caller overrides only the fields it cares about.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentProfileNotAvailable_GsonTypeAdapter::class)
data class PaymentProfileNotAvailable(
    @get:JvmName("message") val message: String,
    @get:JvmName("code") val code: PaymentProfileNotAvailableCode,
    @get:JvmName("data") val data: ScheduledRidesGeneralData? = null
) {

    fun toBuilder() = Builder(message, code, data)

    class Builder(
        private var message: String? = null,
        private var code: PaymentProfileNotAvailableCode? = null,
        private var data: ScheduledRidesGeneralData? = null
    ) {
        fun message(message: String) = apply { this.message = message }
        fun code(code: PaymentProfileNotAvailableCode) = apply { this.code = code }
        fun data(data: ScheduledRidesGeneralData?) = apply { this.data = data }

        // The Builder keeps message and code nullable, so build re-checks them:
        // Builder().code(c).build() throws NullPointerException("message is null!"), while data
        // may stay null and passes through unchanged.
        fun build(): PaymentProfileNotAvailable {
            return PaymentProfileNotAvailable(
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
        fun stub() = PaymentProfileNotAvailable(
            message = RandomUtil.randomString(),
            code = RandomUtil.randomMemberOf(PaymentProfileNotAvailableCode::class.java),
            data = RandomUtil.nullableOf { ScheduledRidesGeneralData.stub() }
        )
    }
}
