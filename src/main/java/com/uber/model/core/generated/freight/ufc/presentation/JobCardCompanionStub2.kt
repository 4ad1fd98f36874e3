/*
 * Binds a JobCardWaypoint.Companion receiver as a zero-argument function whose invoke() casts that
 * receiver and returns the JobCardWaypoint produced by stub().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class JobCardCompanionStub2(`receiver`: Any) : FunctionReferenceImpl(
    0,
    `receiver`,
    JobCardWaypoint.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/freight/ufc/presentation/JobCardWaypoint;",
    0,
), () -> Any? {
  override fun invoke(): JobCardWaypoint = (receiver as JobCardWaypoint.Companion).stub()
}
