/*
 * Exposes SaveProductAction.Companion.stub() as a zero-argument function bound to the given
 * receiver, which invoke() casts before returning the SaveProductAction it builds.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class JobCardCompanionStub14(`receiver`: Any) : FunctionReferenceImpl(
    0,
    `receiver`,
    SaveProductAction.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/freight/ufc/presentation/SaveProductAction;",
    0,
), () -> Any? {
  override fun invoke(): SaveProductAction = (receiver as SaveProductAction.Companion).stub()
}
