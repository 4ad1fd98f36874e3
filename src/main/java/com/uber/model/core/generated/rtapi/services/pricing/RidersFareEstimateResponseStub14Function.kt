/*
 * Wraps VehicleViewId.Companion.wrap as a function from Int, so RidersFareEstimateResponseStub14
 * can pass it to RandomUtil.randomIntTypedef.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import com.uber.model.core.generated.rtapi.models.pricingdata.VehicleViewId
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RidersFareEstimateResponseStub14Function(target: Any) :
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
   * The receiver is the constructor's target, so the cast throws if that target is not
   * VehicleViewId.Companion.
   */
  override fun invoke(p0: Int): VehicleViewId = (receiver as VehicleViewId.Companion).wrap(p0)
}
