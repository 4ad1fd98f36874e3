/*
 * Turns FareEstimate.Companion.stub into a zero-argument function, recorded with arity 0 and its
 * JVM signature.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import com.uber.model.core.generated.rtapi.models.fareestimate.FareEstimate
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RidersFareEstimateResponseStub2(target: Any) :
  FunctionReferenceImpl(
    0,
    target,
    FareEstimate.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/rtapi/models/fareestimate/FareEstimate;",
    0
  ),
  Function0<Any?> {
  /**
   * Casts the receiver to FareEstimate.Companion, so any other receiver throws ClassCastException.
   */
  override fun invoke(): FareEstimate = (receiver as FareEstimate.Companion).stub()
}
