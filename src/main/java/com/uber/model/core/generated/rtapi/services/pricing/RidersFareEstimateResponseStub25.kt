/*
 * Binds FareCacheSettings.Companion.stub as a zero-argument function over the target given at
 * construction.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RidersFareEstimateResponseStub25(target: Any) :
  FunctionReferenceImpl(
    0,
    target,
    FareCacheSettings.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/rtapi/services/pricing/FareCacheSettings;",
    0
  ),
  Function0<Any?> {
  /**
   * Throws ClassCastException unless the receiver is FareCacheSettings.Companion.
   */
  override fun invoke(): FareCacheSettings = (receiver as FareCacheSettings.Companion).stub()
}
