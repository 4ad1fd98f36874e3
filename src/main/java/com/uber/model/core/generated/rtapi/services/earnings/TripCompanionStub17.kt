package com.uber.model.core.generated.rtapi.services.earnings

import bnk.a_2
import kotlin.jvm.internal.m_2

/**
 * The empty parentheses in the descriptor match the leading 0; invoke fails unless receiver is a
 * TripFraudFlags.Companion.
 */
internal class TripCompanionStub17(o: Any?): m_2(0, o, TripFraudFlags.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/services/earnings/TripFraudFlags;", 0), a_2<TripFraudFlags> {
  override fun invoke(): TripFraudFlags = (receiver as TripFraudFlags.Companion).stub()
}
