/*
 * Binds a JobPreferenceStatus.Companion receiver as a zero-argument function; invoke() casts that
 * receiver to the companion type and returns the JobPreferenceStatus built by stub().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class JobCardStatusOrActionCompanionStub2(`receiver`: Any) : FunctionReferenceImpl(
    0,
    `receiver`,
    JobPreferenceStatus.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/freight/ufc/presentation/JobPreferenceStatus;",
    0,
), () -> Any? {
  override fun invoke(): JobPreferenceStatus = (receiver as JobPreferenceStatus.Companion).stub()
}
