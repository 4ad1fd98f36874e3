package com.uber.model.core.generated.rtapi.services.earnings

import bnk.b_2
import kotlin.jvm.internal.m_2

/**
 * The descriptor names one String argument, matching the leading 1; invoke fails unless receiver
 * is a PartnerUUID.Companion.
 */
internal class TripCompanionStub26(o: Any?): m_2(1, o, PartnerUUID.Companion::class.java, "wrap", "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/rtapi/services/earnings/PartnerUUID;", 0), b_2<String, PartnerUUID> {
  override fun invoke(p0: String): PartnerUUID = (receiver as PartnerUUID.Companion).wrap(p0)
}
