/*
 * Exposes UpfrontFare.Companion.stub as a no-argument function value bound to the receiver given
 * at construction, returning the UpfrontFare from stub() on each invoke.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.generated.rtapi.models.pricingdata.UpfrontFare
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub9(receiver: Any?) : FunctionReferenceImpl(
   0,
   receiver,
   UpfrontFare.Companion::class.java,
   "stub",
   "stub()Lcom/uber/model/core/generated/rtapi/models/pricingdata/UpfrontFare;",
   0
), Function0<Any?> {
   override operator fun invoke(): UpfrontFare = (receiver as UpfrontFare.Companion).stub()
}
