package com.uber.model.core.generated.rtapi.services.earnings

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TripCompanionStub27(o: Any?): FunctionReferenceImpl(0, o, CancellationCallOut.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/services/earnings/CancellationCallOut;", 0), Function0<Any?> {
  /**
   * The receiver must be a CancellationCallOut.Companion, or this cast throws ClassCastException.
   */
  override fun invoke(): CancellationCallOut = (receiver as CancellationCallOut.Companion).stub()
}
