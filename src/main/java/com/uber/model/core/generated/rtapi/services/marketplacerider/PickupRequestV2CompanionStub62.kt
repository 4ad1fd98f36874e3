/*
 * Exposes BidAskInfo.Companion.stub as a no-argument function value; invoke casts the bound
 * receiver to that companion and returns its stub() result.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub62(receiver: Any?) : FunctionReferenceImpl(
   0,
   receiver,
   BidAskInfo.Companion::class.java,
   "stub",
   "stub()Lcom/uber/model/core/generated/rtapi/services/marketplacerider/BidAskInfo;",
   0
), Function0<Any?> {
   override operator fun invoke(): BidAskInfo = (receiver as BidAskInfo.Companion).stub()
}
