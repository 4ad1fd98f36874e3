/*
 * Holds an optional email address and subject line for a contact-support action; both are nullable
 * and default to null. A Builder collects the fields through chained setters that mutate and
 * return the same builder, and build copies them into a new immutable instance. toBuilder starts a
 * builder from an existing value. builderWithDefaults starts one from a stub filled by RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentConfirmationModalContactSupportAction_GsonTypeAdapter::class)
data class PaymentConfirmationModalContactSupportAction(
    @get:JvmName("emailAddress")
    val emailAddress: String? = null,
    @get:JvmName("subjectLine")
    val subjectLine: String? = null
) {
    /**
     * Copies both fields into a separate builder, so changing and building it leaves this instance
     * untouched.
     */
    fun toBuilder(): Builder = Builder(
        emailAddress = emailAddress,
        subjectLine = subjectLine)
    class Builder(
            private var emailAddress: String? = null,
            private var subjectLine: String? = null) {

        fun emailAddress(emailAddress: String?): Builder {
            this.emailAddress = emailAddress
            return this
        }

        fun subjectLine(subjectLine: String?): Builder {
            this.subjectLine = subjectLine
            return this
        }
        fun build(): PaymentConfirmationModalContactSupportAction =
                PaymentConfirmationModalContactSupportAction(
                    emailAddress = emailAddress,
                    subjectLine = subjectLine
                )
    }
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = PaymentConfirmationModalContactSupportAction.stub().toBuilder()
        @JvmStatic
        fun stub(): PaymentConfirmationModalContactSupportAction =
            PaymentConfirmationModalContactSupportAction(
                emailAddress = RandomUtil.nullableRandomString(),
                subjectLine = RandomUtil.nullableRandomString()
            )
    }
}
