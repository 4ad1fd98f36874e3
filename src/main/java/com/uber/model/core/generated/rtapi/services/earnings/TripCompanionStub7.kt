package com.uber.model.core.generated.rtapi.services.earnings

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TripCompanionStub7(o: Any?): FunctionReferenceImpl(0, o, AdditionalItem.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/services/earnings/AdditionalItem;", 0), Function0<Any?> {
  /**
   * The receiver must be an AdditionalItem.Companion, or this cast throws ClassCastException.
   */
  override fun invoke(): AdditionalItem = (receiver as AdditionalItem.Companion).stub()
}
