/*
 * Binds a BiddingProgressStatus.Companion receiver as a zero-argument function; invoke() casts
 * that receiver to the companion type and returns the BiddingProgressStatus produced by stub().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class JobCardStatusOrActionCompanionStub8(`receiver`: Any) : FunctionReferenceImpl(
    0,
    `receiver`,
    BiddingProgressStatus.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/freight/ufc/presentation/BiddingProgressStatus;",
    0,
), () -> Any? {
  override fun invoke(): BiddingProgressStatus = (receiver as
      BiddingProgressStatus.Companion).stub()
}
