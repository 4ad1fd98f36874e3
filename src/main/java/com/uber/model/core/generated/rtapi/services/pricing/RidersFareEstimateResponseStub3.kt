/*
 * Turns FareInfo.Companion.stub into a zero-argument function, with its owner class, name and JVM
 * signature recorded for reflection.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import com.uber.model.core.generated.rtapi.models.pricingdata.FareInfo
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RidersFareEstimateResponseStub3(target: Any) :
  FunctionReferenceImpl(
    0,
    target,
    FareInfo.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/rtapi/models/pricingdata/FareInfo;",
    0
  ),
  Function0<Any?> {
  /**
   * Casts the bound receiver to FareInfo.Companion before calling stub.
   */
  override fun invoke(): FareInfo = (receiver as FareInfo.Companion).stub()
}
