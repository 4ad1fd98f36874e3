/*
 * Exposes EtdInfo.Companion.stub as a zero-argument function, bound to the target and recorded
 * with its JVM signature.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import com.uber.model.core.generated.rtapi.services.marketplacerider.EtdInfo
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RidersFareEstimateResponseStub4(target: Any) :
  FunctionReferenceImpl(
    0,
    target,
    EtdInfo.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/rtapi/services/marketplacerider/EtdInfo;",
    0
  ),
  Function0<Any?> {
  /**
   * The cast throws ClassCastException if the receiver is not EtdInfo.Companion.
   */
  override fun invoke(): EtdInfo = (receiver as EtdInfo.Companion).stub()
}
