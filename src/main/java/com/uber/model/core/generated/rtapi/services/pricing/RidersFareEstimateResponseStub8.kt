/*
 * Turns HijackVehicleViewInfo.Companion.stub into a zero-argument function, bound to the given
 * target and described by owner class, name and JVM signature.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import com.uber.model.core.generated.rtapi.models.pricingdata.HijackVehicleViewInfo
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RidersFareEstimateResponseStub8(target: Any) :
  FunctionReferenceImpl(
    0,
    target,
    HijackVehicleViewInfo.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/rtapi/models/pricingdata/HijackVehicleViewInfo;",
    0
  ),
  Function0<Any?> {
  /**
   * Throws ClassCastException unless the receiver is HijackVehicleViewInfo.Companion.
   */
  override fun invoke(): HijackVehicleViewInfo = (receiver as HijackVehicleViewInfo.Companion).stub()
}
