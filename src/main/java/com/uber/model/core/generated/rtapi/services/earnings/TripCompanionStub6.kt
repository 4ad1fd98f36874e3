package com.uber.model.core.generated.rtapi.services.earnings

import bnk.b_2
import kotlin.jvm.internal.m_2

/**
 * The descriptor names one String argument, matching the leading 1 and invoke's single parameter.
 */
internal class TripCompanionStub6(o: Any?): m_2(1, o, DriverUUID.Companion::class.java, "wrap", "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/rtapi/services/earnings/DriverUUID;", 0), b_2<String, DriverUUID> {
  override fun invoke(p0: String): DriverUUID = (receiver as DriverUUID.Companion).wrap(p0)
}
