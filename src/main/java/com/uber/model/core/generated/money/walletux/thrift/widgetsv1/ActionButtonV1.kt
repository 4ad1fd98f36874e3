package com.uber.model.core.generated.money.walletux.thrift.widgetsv1

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class ActionButtonV1 {
    companion object {
        @JvmStatic
        fun stub(): ActionButtonV1 = ActionButtonV1()
    }
}
