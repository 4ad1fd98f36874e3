/*
 * Also wraps JobCardStatusOrAction.Companion.stub() as a zero-argument function; invoke() casts
 * the bound receiver to the companion type and returns the stubbed JobCardStatusOrAction.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class JobCardCompanionStub7(`receiver`: Any) : FunctionReferenceImpl(
    0,
    `receiver`,
    JobCardStatusOrAction.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/freight/ufc/presentation/JobCardStatusOrAction;",
    0,
), () -> Any? {
  override fun invoke(): JobCardStatusOrAction = (receiver as JobCardStatusOrAction.Companion).stub()
}
