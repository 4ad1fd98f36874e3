/*
 * Wraps JobProgressStatus.Companion.stub() as a zero-argument function bound to the given
 * receiver; invoke() casts the receiver and returns the resulting JobProgressStatus.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class JobCardStatusOrActionCompanionStub1(`receiver`: Any) : FunctionReferenceImpl(
    0,
    `receiver`,
    JobProgressStatus.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/freight/ufc/presentation/JobProgressStatus;",
    0,
), () -> Any? {
  override fun invoke(): JobProgressStatus = (receiver as JobProgressStatus.Companion).stub()
}
