package com.uber.model.core.generated.rtapi.services.earnings

import bnk.a_2
import kotlin.jvm.internal.m_2

/**
 * The empty parentheses in the descriptor match the leading 0; invoke fails unless receiver is a
 * CancellationCallOut.Companion.
 */
internal class TripCompanionStub27(o: Any?): m_2(0, o, CancellationCallOut.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/services/earnings/CancellationCallOut;", 0), a_2<CancellationCallOut> {
  override fun invoke(): CancellationCallOut = (receiver as CancellationCallOut.Companion).stub()
}
