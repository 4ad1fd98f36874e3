/*
 * Wraps VehicleViewId.Companion.wrap as an Int-taking function, which
 * RidersFareEstimateResponseStub19 gives to RandomUtil.randomIntTypedef.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import com.uber.model.core.generated.rtapi.models.pricingdata.VehicleViewId
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RidersFareEstimateResponseStub19Function(target: Any) :
  FunctionReferenceImpl(
    1,
    target,
    VehicleViewId.Companion::class.java,
    "wrap",
    "wrap(I)Lcom/uber/model/core/generated/rtapi/models/pricingdata/VehicleViewId;",
    0
  ),
  Function1<Int, Any?> {
  /**
   * Calls wrap on the receiver after casting it; a receiver that is not VehicleViewId.Companion
   * throws here.
   */
  override fun invoke(p0: Int): VehicleViewId = (receiver as VehicleViewId.Companion).wrap(p0)
}
