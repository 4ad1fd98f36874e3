package com.uber.model.core.generated.rtapi.services.earnings

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TripCompanionStub26(o: Any?): FunctionReferenceImpl(1, o, PartnerUUID.Companion::class.java, "wrap", "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/rtapi/services/earnings/PartnerUUID;", 0), Function1<String, Any?> {
  /**
   * The receiver must be a PartnerUUID.Companion, or this cast throws ClassCastException.
   */
  override fun invoke(p0: String): PartnerUUID = (receiver as PartnerUUID.Companion).wrap(p0)
}
