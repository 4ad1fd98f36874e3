/*
 * Another zero-argument reference to JobCardPrice.Companion.stub(): invoke() casts the bound
 * receiver and returns a JobCardPrice whose text, value, status and styledText are randomized.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class JobCardCompanionStub5(`receiver`: Any) : FunctionReferenceImpl(
    0,
    `receiver`,
    JobCardPrice.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/freight/ufc/presentation/JobCardPrice;",
    0,
), () -> Any? {
  override fun invoke(): JobCardPrice = (receiver as JobCardPrice.Companion).stub()
}
