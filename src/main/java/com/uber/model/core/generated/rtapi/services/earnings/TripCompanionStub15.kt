package com.uber.model.core.generated.rtapi.services.earnings

import bnk.a_2
import kotlin.jvm.internal.m_2

/**
 * The empty parentheses in the descriptor match the leading 0 and invoke taking nothing.
 */
internal class TripCompanionStub15(o: Any?): m_2(0, o, LineItem.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/services/earnings/LineItem;", 0), a_2<LineItem> {
  override fun invoke(): LineItem = (receiver as LineItem.Companion).stub()
}
