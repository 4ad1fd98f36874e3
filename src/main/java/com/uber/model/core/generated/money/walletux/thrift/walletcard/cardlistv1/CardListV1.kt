package com.uber.model.core.generated.money.walletux.thrift.walletcard.cardlistv1

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class CardListV1 {
    companion object {
        @JvmStatic
        fun stub(): CardListV1 = CardListV1()
    }
}
