package com.uber.model.core.generated.money.generated.common.checkout.action

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class UberPay2FA {
    companion object {
        @JvmStatic
        fun stub(): UberPay2FA = UberPay2FA()
    }
}
