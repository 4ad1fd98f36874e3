/*
 * Exposes FareVariant.Companion.stub as a zero-argument function, bound to whatever target the
 * constructor receives.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RidersFareEstimateResponseStub10(target: Any) :
  FunctionReferenceImpl(
    0,
    target,
    FareVariant.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/rtapi/services/pricing/FareVariant;",
    0
  ),
  Function0<Any?> {
  /**
   * Throws ClassCastException if that target is not FareVariant.Companion.
   */
  override fun invoke(): FareVariant = (receiver as FareVariant.Companion).stub()
}
