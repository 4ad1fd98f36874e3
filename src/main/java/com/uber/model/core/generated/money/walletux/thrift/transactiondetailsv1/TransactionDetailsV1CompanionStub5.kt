/*
 * Turns a bound receiver into a zero-argument function returning a StyledLocalizable made by the
 * companion's stub(), and carries the name and signature of that method.
 */
package com.uber.model.core.generated.money.walletux.thrift.transactiondetailsv1

import com.uber.model.core.generated.money.walletux.thrift.common.StyledLocalizable
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to StyledLocalizable.Companion.stub().
 */
private class TransactionDetailsV1CompanionStub5 (receiver: Any?) : FunctionReference(
        0,
        receiver,
        StyledLocalizable.Companion::class.java,
        "stub",
        "stub()Lcom/uber/model/core/generated/money/walletux/thrift/common/StyledLocalizable;",
        0),
    Function0<Any?> {
  /**
   * This relies on the receiver passed at construction being the StyledLocalizable companion.
   */
  override fun invoke(): StyledLocalizable = (this.receiver as StyledLocalizable.Companion).stub()

}
