/*
 * Packs a bound receiver into a zero-argument function that returns a StyledLocalizable from the
 * companion's stub() and records that target method's name and signature.
 */
package com.uber.model.core.generated.money.walletux.thrift.transactiondetailsv1

import com.uber.model.core.generated.money.walletux.thrift.common.StyledLocalizable
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to StyledLocalizable.Companion.stub().
 */
private class TransactionDetailsV1CompanionStub4 (receiver: Any?) : FunctionReference(
        0,
        receiver,
        StyledLocalizable.Companion::class.java,
        "stub",
        "stub()Lcom/uber/model/core/generated/money/walletux/thrift/common/StyledLocalizable;",
        0),
    Function0<Any?> {
  /**
   * Any receiver other than the StyledLocalizable companion makes this cast throw on call.
   */
  override fun invoke(): StyledLocalizable = (this.receiver as StyledLocalizable.Companion).stub()

}
