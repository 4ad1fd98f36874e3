/*
 * Exposes MatchingSignalOffer.Companion.stub as a no-argument function value, calling stub() on
 * the receiver bound at construction each time it is invoked.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub46(receiver: Any?) : FunctionReferenceImpl(
   0,
   receiver,
   MatchingSignalOffer.Companion::class.java,
   "stub",
   "stub()Lcom/uber/model/core/generated/rtapi/services/marketplacerider/MatchingSignalOffer;",
   0
), Function0<Any?> {
   override operator fun invoke(): MatchingSignalOffer = (receiver as MatchingSignalOffer.Companion).stub()
}
