/*
 * Wraps a JobCardPrice.Companion receiver as a zero-argument function; invoke() casts the receiver
 * and returns the JobCardPrice built by stub().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class JobCardCompanionStub12(`receiver`: Any) : FunctionReferenceImpl(
    0,
    `receiver`,
    JobCardPrice.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/freight/ufc/presentation/JobCardPrice;",
    0,
), () -> Any? {
  override fun invoke(): JobCardPrice = (receiver as JobCardPrice.Companion).stub()
}
