package com.uber.model.core.generated.rtapi.services.pricing

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class FareVariant {
    companion object {
        @JvmStatic
        fun stub(): FareVariant = FareVariant()
    }
}
