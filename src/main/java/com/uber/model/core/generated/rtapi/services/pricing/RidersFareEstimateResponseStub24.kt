/*
 * Presents Tracing.Companion.stub as a zero-argument function, with its owner class, name and JVM
 * signature recorded.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import com.uber.model.core.generated.rtapi.models.tracing.Tracing
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RidersFareEstimateResponseStub24(target: Any) :
  FunctionReferenceImpl(
    0,
    target,
    Tracing.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/rtapi/models/tracing/Tracing;",
    0
  ),
  Function0<Any?> {
  /**
   * Casts the receiver to Tracing.Companion, which throws for any other target.
   */
  override fun invoke(): Tracing = (receiver as Tracing.Companion).stub()
}
