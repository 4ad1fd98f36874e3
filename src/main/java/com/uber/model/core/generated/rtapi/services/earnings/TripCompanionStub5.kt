package com.uber.model.core.generated.rtapi.services.earnings

import bnk.b_2
import kotlin.jvm.internal.m_2

/**
 * The descriptor names one String argument, matching the leading 1 and invoke's single parameter.
 */
internal class TripCompanionStub5(o: Any?): m_2(1, o, ChainUUID.Companion::class.java, "wrap", "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/rtapi/services/earnings/ChainUUID;", 0), b_2<String, ChainUUID> {
  override fun invoke(p0: String): ChainUUID = (receiver as ChainUUID.Companion).wrap(p0)
}
