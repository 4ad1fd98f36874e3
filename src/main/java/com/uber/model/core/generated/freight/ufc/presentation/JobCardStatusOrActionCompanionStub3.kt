/*
 * Exposes JobOfferStatus.Companion.stub() as a zero-argument function over the given receiver,
 * which invoke() casts before returning the JobOfferStatus it produces.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class JobCardStatusOrActionCompanionStub3(`receiver`: Any) : FunctionReferenceImpl(
    0,
    `receiver`,
    JobOfferStatus.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/freight/ufc/presentation/JobOfferStatus;",
    0,
), () -> Any? {
  override fun invoke(): JobOfferStatus = (receiver as JobOfferStatus.Companion).stub()
}
