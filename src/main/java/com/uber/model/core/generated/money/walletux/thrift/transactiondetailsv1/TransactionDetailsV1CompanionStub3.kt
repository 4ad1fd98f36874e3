/*
 * Holds a receiver and exposes it as a zero-argument function that returns an ActionButtonV1 built
 * by the companion's stub(), with that method's name and signature attached.
 */
package com.uber.model.core.generated.money.walletux.thrift.transactiondetailsv1

import com.uber.model.core.generated.money.walletux.thrift.widgetsv1.ActionButtonV1
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to ActionButtonV1.Companion.stub().
 */
private class TransactionDetailsV1CompanionStub3 (receiver: Any?) : FunctionReference(
        0,
        receiver,
        ActionButtonV1.Companion::class.java,
        "stub",
        "stub()Lcom/uber/model/core/generated/money/walletux/thrift/widgetsv1/ActionButtonV1;",
        0),
    Function0<Any?> {
  /**
   * The cast succeeds only when the receiver is the ActionButtonV1 companion object.
   */
  override fun invoke(): ActionButtonV1 = (this.receiver as ActionButtonV1.Companion).stub()

}
