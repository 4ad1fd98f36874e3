/*
 * Wraps a bound receiver as a zero-argument function that returns a TransactionDetailsInfoItem
 * from the companion's stub() and keeps that method's name and signature.
 */
package com.uber.model.core.generated.money.walletux.thrift.transactiondetailsv1

import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to TransactionDetailsInfoItem.Companion.stub().
 */
private class TransactionDetailsV1CompanionStub8 (receiver: Any?) : FunctionReference(
        0,
        receiver,
        TransactionDetailsInfoItem.Companion::class.java,
        "stub",
        "stub()Lcom/uber/model/core/generated/money/walletux/thrift/transactiondetailsv1/TransactionDetailsInfoItem;",
        0),
    Function0<Any?> {
  /**
   * The receiver given at construction has to be the TransactionDetailsInfoItem companion for this
   * cast to succeed.
   */
  override fun invoke(): TransactionDetailsInfoItem = (this.receiver as TransactionDetailsInfoItem.Companion).stub()

}
