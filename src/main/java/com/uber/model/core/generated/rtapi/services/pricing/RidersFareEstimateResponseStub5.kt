/*
 * Adapts HopInfo.Companion.stub to a zero-argument function, bound to the target and described by
 * its JVM signature.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import com.uber.model.core.generated.rtapi.services.marketplacerider.HopInfo
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RidersFareEstimateResponseStub5(target: Any) :
  FunctionReferenceImpl(
    0,
    target,
    HopInfo.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/rtapi/services/marketplacerider/HopInfo;",
    0
  ),
  Function0<Any?> {
  /**
   * The receiver must be HopInfo.Companion, or this cast throws.
   */
  override fun invoke(): HopInfo = (receiver as HopInfo.Companion).stub()
}
