package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class ActionableMessage {
    open class Builder {
        open fun build(): ActionableMessage = ActionableMessage()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): ActionableMessage = ActionableMessage()
    }
}
