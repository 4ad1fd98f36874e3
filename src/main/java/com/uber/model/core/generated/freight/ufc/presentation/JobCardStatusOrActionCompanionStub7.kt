/*
 * Exposes SubmitDocsAction.Companion.stub() as a zero-argument function over the given receiver;
 * invoke() casts the receiver and returns the SubmitDocsAction it builds.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class JobCardStatusOrActionCompanionStub7(`receiver`: Any) : FunctionReferenceImpl(
    0,
    `receiver`,
    SubmitDocsAction.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/freight/ufc/presentation/SubmitDocsAction;",
    0,
), () -> Any? {
  override fun invoke(): SubmitDocsAction = (receiver as SubmitDocsAction.Companion).stub()
}
