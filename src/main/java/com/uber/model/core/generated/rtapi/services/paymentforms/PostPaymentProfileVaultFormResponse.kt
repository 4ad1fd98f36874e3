/*
 * Success body of postPaymentProfileVaultForm; the payment profile is null when the server sends
 * none.
 */
package com.uber.model.core.generated.rtapi.services.paymentforms

import com.uber.model.core.generated.rtapi.models.payment.PaymentProfile

data class PostPaymentProfileVaultFormResponse(
    @get:JvmName("paymentProfile") val paymentProfile: PaymentProfile? = null
)
