/*
 * Binds a JobCardStatusOrAction.Companion receiver as a zero-argument function; calling invoke()
 * casts the receiver and returns whatever its stub() builds, typed as JobCardStatusOrAction.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class JobCardCompanionStub6(`receiver`: Any) : FunctionReferenceImpl(
    0,
    `receiver`,
    JobCardStatusOrAction.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/freight/ufc/presentation/JobCardStatusOrAction;",
    0,
), () -> Any? {
  override fun invoke(): JobCardStatusOrAction = (receiver as JobCardStatusOrAction.Companion).stub()
}
