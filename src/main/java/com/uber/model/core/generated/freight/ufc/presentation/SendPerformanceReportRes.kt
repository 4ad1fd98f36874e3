/*
 * Carries a response that holds one required successMessage. The Builder keeps it nullable until
 * build(), toBuilder() seeds a Builder from an existing response, and stub() supplies a
 * helper-made string.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SendPerformanceReportRes_GsonTypeAdapter::class)
data class SendPerformanceReportRes(
    @get:JvmName("successMessage") val successMessage: String,
) {
    open class Builder(
        private var successMessage: String? = null,
    ) {
        fun successMessage(successMessage: String) = apply { this.successMessage = successMessage }
        fun build(): SendPerformanceReportRes {
            // Calling builder().build() without successMessage(...) ends here with a
            // NullPointerException. builderWithDefaults() avoids this because the stub has already
            // set the message.
            val successMessage = successMessage ?: throw NullPointerException("successMessage is null!")
            return SendPerformanceReportRes(
                successMessage = successMessage
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = SendPerformanceReportRes(
            successMessage = RandomUtil.randomString()
        )
    }

    fun toBuilder() = Builder(successMessage)
}
