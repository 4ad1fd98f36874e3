/*
 * Exposes ItineraryInfo.Companion.stub as a zero-argument function, bound to the target and
 * recorded with its JVM signature.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import com.uber.model.core.generated.rtapi.meta.hopdata.ItineraryInfo
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RidersFareEstimateResponseStub9(target: Any) :
  FunctionReferenceImpl(
    0,
    target,
    ItineraryInfo.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/rtapi/meta/hopdata/ItineraryInfo;",
    0
  ),
  Function0<Any?> {
  /**
   * The receiver must be ItineraryInfo.Companion, or the cast fails.
   */
  override fun invoke(): ItineraryInfo = (receiver as ItineraryInfo.Companion).stub()
}
