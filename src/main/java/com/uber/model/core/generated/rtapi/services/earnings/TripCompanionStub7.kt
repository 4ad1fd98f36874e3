package com.uber.model.core.generated.rtapi.services.earnings

import bnk.a_2
import kotlin.jvm.internal.m_2

/**
 * The empty parentheses in the descriptor match the leading 0; invoke fails unless receiver is an
 * AdditionalItem.Companion.
 */
internal class TripCompanionStub7(o: Any?): m_2(0, o, AdditionalItem.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/services/earnings/AdditionalItem;", 0), a_2<AdditionalItem> {
  override fun invoke(): AdditionalItem = (receiver as AdditionalItem.Companion).stub()
}
