/*
 * Wraps TimeStamp.Companion.stub() as a zero-argument function bound to the receiver given as p0.
 */
package com.uber.model.core.generated.edge.services.locations

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GnssDataCompanionStub1(
  p0: Any?
) : FunctionReferenceImpl(0, p0, TimeStamp.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/locations/TimeStamp;", 0), Function0<Any?> {
  /**
   * A p0 that is not a TimeStamp.Companion fails here with ClassCastException.
   */
  override fun invoke(): TimeStamp = (receiver as TimeStamp.Companion).stub()
}
