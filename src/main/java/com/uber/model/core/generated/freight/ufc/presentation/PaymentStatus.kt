package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(PaymentStatus_GsonTypeAdapter::class)
enum class PaymentStatus {
    UNKNOWN, SENT_TO_CARRIER, DELIVER_THE_LOAD_TO_GET_PAID, NEEDS_DOCUMENTS, PROCESSING_PAYMENT, PAYMENT_RETURNED
}
