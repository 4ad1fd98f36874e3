/*
 * Wraps ProductInsightStatus.Companion.stub() as a zero-argument function bound to the given
 * receiver; invoke() casts the receiver and returns the ProductInsightStatus that stub() builds.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class JobCardStatusOrActionCompanionStub9(`receiver`: Any) : FunctionReferenceImpl(
    0,
    `receiver`,
    ProductInsightStatus.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/freight/ufc/presentation/ProductInsightStatus;",
    0,
), () -> Any? {
  override fun invoke(): ProductInsightStatus = (receiver as ProductInsightStatus.Companion).stub()
}
