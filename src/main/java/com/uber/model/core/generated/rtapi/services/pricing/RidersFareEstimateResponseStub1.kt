/*
 * Turns FareEstimateResponseUuid.Companion.wrap into a one-argument Kotlin function, recorded as
 * arity 1 together with its JVM signature.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RidersFareEstimateResponseStub1(target: Any) :
  FunctionReferenceImpl(
    1,
    target,
    FareEstimateResponseUuid.Companion::class.java,
    "wrap",
    "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/rtapi/services/pricing/FareEstimateResponseUuid;",
    0
  ),
  Function1<String, Any?> {
  /**
   * Casts the bound receiver back to the companion and passes the string to wrap.
   */
  override fun invoke(p0: String): FareEstimateResponseUuid = (receiver as FareEstimateResponseUuid.Companion).wrap(p0)
}
