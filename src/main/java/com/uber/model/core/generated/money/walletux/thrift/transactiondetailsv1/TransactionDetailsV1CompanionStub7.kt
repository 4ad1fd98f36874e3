/*
 * Binds a receiver into a zero-argument function that returns an ActionButtonV1 produced by the
 * companion's stub(), with the method name and signature recorded.
 */
package com.uber.model.core.generated.money.walletux.thrift.transactiondetailsv1

import com.uber.model.core.generated.money.walletux.thrift.widgetsv1.ActionButtonV1
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to ActionButtonV1.Companion.stub().
 */
private class TransactionDetailsV1CompanionStub7 (receiver: Any?) : FunctionReference(
        0,
        receiver,
        ActionButtonV1.Companion::class.java,
        "stub",
        "stub()Lcom/uber/model/core/generated/money/walletux/thrift/widgetsv1/ActionButtonV1;",
        0),
    Function0<Any?> {
  /**
   * Calling this with a receiver that is not the ActionButtonV1 companion makes the cast throw.
   */
  override fun invoke(): ActionButtonV1 = (this.receiver as ActionButtonV1.Companion).stub()

}
