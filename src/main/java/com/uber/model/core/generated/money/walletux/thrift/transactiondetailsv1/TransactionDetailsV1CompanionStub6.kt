/*
 * Exposes a bound receiver as a zero-argument function that returns an Image from the companion's
 * stub() and names that method and its signature.
 */
package com.uber.model.core.generated.money.walletux.thrift.transactiondetailsv1

import com.uber.model.core.generated.money.walletux.thrift.common.Image
import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to Image.Companion.stub().
 */
private class TransactionDetailsV1CompanionStub6 (receiver: Any?) : FunctionReference(
        0,
        receiver,
        Image.Companion::class.java,
        "stub",
        "stub()Lcom/uber/model/core/generated/money/walletux/thrift/common/Image;",
        0),
    Function0<Any?> {
  /**
   * The receiver must be the Image companion, or this cast throws.
   */
  override fun invoke(): Image = (this.receiver as Image.Companion).stub()

}
