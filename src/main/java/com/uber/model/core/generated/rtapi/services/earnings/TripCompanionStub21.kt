package com.uber.model.core.generated.rtapi.services.earnings

import bnk.a_2
import kotlin.jvm.internal.m_2

/**
 * The empty parentheses in the descriptor match the leading 0; invoke fails unless receiver is an
 * EducationalInfo.Companion.
 */
internal class TripCompanionStub21(o: Any?): m_2(0, o, EducationalInfo.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/services/earnings/EducationalInfo;", 0), a_2<EducationalInfo> {
  override fun invoke(): EducationalInfo = (receiver as EducationalInfo.Companion).stub()
}
