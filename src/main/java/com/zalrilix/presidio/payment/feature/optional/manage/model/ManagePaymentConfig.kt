/*
 * Data holder for a list of allowed payment methods, with value-based equality.
 */
package com.zalrilix.presidio.payment.feature.optional.manage.model

import app.payment.method.PaymentMethod

data class ManagePaymentConfig(
        val allowedPaymentMethod: List<PaymentMethod>
)
