/*
 * Wraps a bound receiver as a zero-argument function whose call returns a StyledLocalizable from
 * the companion's stub(), with metadata naming that method and its signature.
 */
package com.uber.model.core.generated.money.walletux.thrift.transactiondetailsv1

import com.uber.model.core.generated.money.walletux.thrift.common.StyledLocalizable
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to StyledLocalizable.Companion.stub().
 */
private class TransactionDetailsV1CompanionStub2 (receiver: Any?) : FunctionReference(
        0,
        receiver,
        StyledLocalizable.Companion::class.java,
        "stub",
        "stub()Lcom/uber/model/core/generated/money/walletux/thrift/common/StyledLocalizable;",
        0),
    Function0<Any?> {
  /**
   * The receiver must be the StyledLocalizable companion; any other receiver makes this cast
   * throw.
   */
  override fun invoke(): StyledLocalizable = (this.receiver as StyledLocalizable.Companion).stub()

}
