/*
 * Binds a FacilityRatingAction.Companion receiver as a zero-argument function; invoke() casts the
 * receiver to that companion and returns the FacilityRatingAction built by its stub().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class JobCardStatusOrActionCompanionStub6(`receiver`: Any) : FunctionReferenceImpl(
    0,
    `receiver`,
    FacilityRatingAction.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/freight/ufc/presentation/FacilityRatingAction;",
    0,
), () -> Any? {
  override fun invoke(): FacilityRatingAction = (receiver as FacilityRatingAction.Companion).stub()
}
