package com.uber.model.core.generated.rtapi.services.earnings

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TripCompanionStub21(o: Any?): FunctionReferenceImpl(0, o, EducationalInfo.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/services/earnings/EducationalInfo;", 0), Function0<Any?> {
  /**
   * The receiver must be an EducationalInfo.Companion, or this cast throws ClassCastException.
   */
  override fun invoke(): EducationalInfo = (receiver as EducationalInfo.Companion).stub()
}
