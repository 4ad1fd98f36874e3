/*
 * Binds LinkedVehicleViewInfo.Companion.stub as a zero-argument function, recording its owner
 * class and JVM signature.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RidersFareEstimateResponseStub7(target: Any) :
  FunctionReferenceImpl(
    0,
    target,
    LinkedVehicleViewInfo.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/rtapi/services/pricing/LinkedVehicleViewInfo;",
    0
  ),
  Function0<Any?> {
  /**
   * Casts the receiver to LinkedVehicleViewInfo.Companion, which throws for any other target.
   */
  override fun invoke(): LinkedVehicleViewInfo = (receiver as LinkedVehicleViewInfo.Companion).stub()
}
