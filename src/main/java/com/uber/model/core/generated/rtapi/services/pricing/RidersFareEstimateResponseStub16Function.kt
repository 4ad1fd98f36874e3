/*
 * Adapts VehicleViewId.Companion.wrap to a one-argument function over Int, which
 * RidersFareEstimateResponseStub16 passes to RandomUtil.randomIntTypedef.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import com.uber.model.core.generated.rtapi.models.pricingdata.VehicleViewId
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RidersFareEstimateResponseStub16Function(target: Any) :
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
   * Calls wrap on the receiver, which must be VehicleViewId.Companion or the cast throws.
   */
  override fun invoke(p0: Int): VehicleViewId = (receiver as VehicleViewId.Companion).wrap(p0)
}
