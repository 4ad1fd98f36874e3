/*
 * Presents PackageVariant.Companion.stub as a zero-argument function, bound to the target given at
 * construction.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RidersFareEstimateResponseStub12(target: Any) :
  FunctionReferenceImpl(
    0,
    target,
    PackageVariant.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/rtapi/services/pricing/PackageVariant;",
    0
  ),
  Function0<Any?> {
  /**
   * Throws ClassCastException when the receiver is not PackageVariant.Companion.
   */
  override fun invoke(): PackageVariant = (receiver as PackageVariant.Companion).stub()
}
