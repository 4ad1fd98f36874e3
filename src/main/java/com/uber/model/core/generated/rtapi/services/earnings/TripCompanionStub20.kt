package com.uber.model.core.generated.rtapi.services.earnings

import bnk.b_2
import com.uber.model.core.generated.rtapi.models.ts.TimestampInSec
import kotlin.jvm.internal.m_2

/**
 * In a JVM descriptor, D means a primitive double, which matches invoke's Double parameter and the
 * leading 1.
 */
internal class TripCompanionStub20(o: Any?): m_2(1, o, TimestampInSec.Companion::class.java, "wrap", "wrap(D)Lcom/uber/model/core/generated/rtapi/models/ts/TimestampInSec;", 0), b_2<Double, TimestampInSec> {
  override fun invoke(d: Double): TimestampInSec = (receiver as TimestampInSec.Companion).wrap(d)
}
