package com.uber.model.core.generated.rtapi.services.earnings

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TripCompanionStub15(o: Any?): FunctionReferenceImpl(0, o, LineItem.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/services/earnings/LineItem;", 0), Function0<Any?> {
  /**
   * The receiver must be a LineItem.Companion, or this cast throws ClassCastException.
   */
  override fun invoke(): LineItem = (receiver as LineItem.Companion).stub()
}
