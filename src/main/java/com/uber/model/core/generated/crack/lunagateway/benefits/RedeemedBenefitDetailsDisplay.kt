package com.uber.model.core.generated.crack.lunagateway.benefits

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class RedeemedBenefitDetailsDisplay {
    companion object {
        @JvmStatic
        fun stub(): RedeemedBenefitDetailsDisplay = RedeemedBenefitDetailsDisplay()
    }
}
