package com.uber.model.core.generated.money.generated.common.checkout.action

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class UPI2FAAction {
    companion object {
        @JvmStatic
        fun stub(): UPI2FAAction = UPI2FAAction()
    }
}
