package com.uber.model.core.generated.rtapi.models.paymentcollection

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class DecimalCurrencyAmount {
    companion object {
        @JvmStatic
        fun stub(): DecimalCurrencyAmount = DecimalCurrencyAmount()
    }
}
