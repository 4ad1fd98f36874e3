package com.uber.model.core.generated.rtapi.services.payments

import com.uber.model.core.generated.rtapi.models.payment.PaymentProfile

/**
 * Carries only the field the app reads (the account's payment profiles, which the profile holder
 * publishes); Gson fills it reflectively and skips the server's other keys.
 */
open class PaymentProfilesResponse(@get:JvmName("paymentProfiles") val paymentProfiles: List<PaymentProfile>? = null)
