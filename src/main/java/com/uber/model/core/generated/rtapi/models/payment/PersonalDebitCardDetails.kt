package com.uber.model.core.generated.rtapi.models.payment

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class PersonalDebitCardDetails {
    companion object {
        @JvmStatic
        fun stub(): PersonalDebitCardDetails = PersonalDebitCardDetails()
    }
}
