package com.uber.model.core.generated.rtapi.services.earnings

import kotlin.jvm.functions.Function0
import com.uber.model.core.generated.rtapi.models.loyalty.LoyaltyInfo
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TripCompanionStub28(o: Any?): FunctionReferenceImpl(0, o, LoyaltyInfo.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/loyalty/LoyaltyInfo;", 0), Function0<Any?> {
  /**
   * The receiver must be a LoyaltyInfo.Companion, or this cast throws ClassCastException.
   */
  override fun invoke(): LoyaltyInfo = (receiver as LoyaltyInfo.Companion).stub()
}
