/*
 * Presents SuggestedVehicleView.Companion.stub as a zero-argument function bound to the
 * constructor's target, with its owner class and JVM signature recorded.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import com.uber.model.core.generated.rtapi.models.pricingdata.SuggestedVehicleView
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RidersFareEstimateResponseStub6(target: Any) :
  FunctionReferenceImpl(
    0,
    target,
    SuggestedVehicleView.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/rtapi/models/pricingdata/SuggestedVehicleView;",
    0
  ),
  Function0<Any?> {
  /**
   * Throws ClassCastException when the receiver is not SuggestedVehicleView.Companion.
   */
  override fun invoke(): SuggestedVehicleView = (receiver as SuggestedVehicleView.Companion).stub()
}
