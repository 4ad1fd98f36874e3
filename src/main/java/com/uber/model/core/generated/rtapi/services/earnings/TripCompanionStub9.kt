package com.uber.model.core.generated.rtapi.services.earnings

import bnk.a_2
import kotlin.jvm.internal.m_2

/**
 * The empty parentheses in the descriptor match the leading 0 and invoke taking nothing.
 */
internal class TripCompanionStub9(o: Any?): m_2(0, o, TripLeg.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/services/earnings/TripLeg;", 0), a_2<TripLeg> {
  override fun invoke(): TripLeg = (receiver as TripLeg.Companion).stub()
}
