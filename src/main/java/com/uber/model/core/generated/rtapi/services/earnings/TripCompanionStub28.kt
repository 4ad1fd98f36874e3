package com.uber.model.core.generated.rtapi.services.earnings

import bnk.a_2
import com.uber.model.core.generated.rtapi.models.loyalty.LoyaltyInfo
import kotlin.jvm.internal.m_2

/**
 * The descriptor's return type is in the loyalty package, not earnings, so keep the two in step.
 */
internal class TripCompanionStub28(o: Any?): m_2(0, o, LoyaltyInfo.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/loyalty/LoyaltyInfo;", 0), a_2<LoyaltyInfo> {
  override fun invoke(): LoyaltyInfo = (receiver as LoyaltyInfo.Companion).stub()
}
