package com.uber.model.core.generated.rtapi.services.earnings

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TripCompanionStub17(o: Any?): FunctionReferenceImpl(0, o, TripFraudFlags.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/services/earnings/TripFraudFlags;", 0), Function0<Any?> {
  /**
   * The receiver must be a TripFraudFlags.Companion, or this cast throws ClassCastException.
   */
  override fun invoke(): TripFraudFlags = (receiver as TripFraudFlags.Companion).stub()
}
