package com.uber.model.core.generated.rtapi.services.earnings

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TripCompanionStub3(o: Any?): FunctionReferenceImpl(0, o, LineItemGroup.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/services/earnings/LineItemGroup;", 0), Function0<Any?> {
  /**
   * Any receiver other than a LineItemGroup.Companion makes this cast throw ClassCastException.
   */
  override fun invoke(): LineItemGroup = (receiver as LineItemGroup.Companion).stub()
}
