/*
 * Adapts FaresExperimentData.Companion.stub to a zero-argument function bound to the constructor's
 * target.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RidersFareEstimateResponseStub22(target: Any) :
  FunctionReferenceImpl(
    0,
    target,
    FaresExperimentData.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/rtapi/services/pricing/FaresExperimentData;",
    0
  ),
  Function0<Any?> {
  /**
   * Throws ClassCastException if the receiver is not FaresExperimentData.Companion.
   */
  override fun invoke(): FaresExperimentData = (receiver as FaresExperimentData.Companion).stub()
}
