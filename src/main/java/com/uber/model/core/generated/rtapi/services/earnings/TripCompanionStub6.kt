package com.uber.model.core.generated.rtapi.services.earnings

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TripCompanionStub6(o: Any?): FunctionReferenceImpl(1, o, DriverUUID.Companion::class.java, "wrap", "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/rtapi/services/earnings/DriverUUID;", 0), Function1<String, Any?> {
  /**
   * The receiver must be a DriverUUID.Companion, or this cast throws ClassCastException.
   */
  override fun invoke(p0: String): DriverUUID = (receiver as DriverUUID.Companion).wrap(p0)
}
