package com.uber.model.core.generated.rtapi.services.earnings

import kotlin.jvm.functions.Function1
import com.uber.model.core.generated.rtapi.models.ts.TimestampInSec
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the single Double parameter in the wrap(D) signature.
 */
internal class TripCompanionStub25(o: Any?): FunctionReferenceImpl(1, o, TimestampInSec.Companion::class.java, "wrap", "wrap(D)Lcom/uber/model/core/generated/rtapi/models/ts/TimestampInSec;", 0), Function1<Double, Any?> {
  /**
   * A receiver that is not a TimestampInSec.Companion makes this cast throw ClassCastException.
   */
  override fun invoke(d: Double): TimestampInSec = (receiver as TimestampInSec.Companion).wrap(d)
}
