package com.uber.model.core.generated.rtapi.services.earnings

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TripCompanionStub9(o: Any?): FunctionReferenceImpl(0, o, TripLeg.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/services/earnings/TripLeg;", 0), Function0<Any?> {
  /**
   * The receiver must be a TripLeg.Companion, or this cast throws ClassCastException.
   */
  override fun invoke(): TripLeg = (receiver as TripLeg.Companion).stub()
}
