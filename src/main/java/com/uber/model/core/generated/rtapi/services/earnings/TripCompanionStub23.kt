package com.uber.model.core.generated.rtapi.services.earnings

import bnk.a_2
import kotlin.jvm.internal.m_2

/**
 * The empty parentheses in the descriptor match the leading 0; invoke fails unless receiver is a
 * LineItemGroup.Companion.
 */
internal class TripCompanionStub23(o: Any?): m_2(0, o, LineItemGroup.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/services/earnings/LineItemGroup;", 0), a_2<LineItemGroup> {
  override fun invoke(): LineItemGroup = (receiver as LineItemGroup.Companion).stub()
}
