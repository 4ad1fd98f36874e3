package com.uber.model.core.generated.finprod.ubercash

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class TransferFormData {
    companion object {
        @JvmStatic
        fun stub(): TransferFormData = TransferFormData()
    }
}
