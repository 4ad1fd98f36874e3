package com.uber.model.core.generated.money.walletux.thrift.transactiondetailsv1

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class TransactionDetailsInfoItem {
    companion object {
        @JvmStatic
        fun stub(): TransactionDetailsInfoItem = TransactionDetailsInfoItem()
    }
}
