/*
 * Exposes MultimodalItineraryInfo.Companion.stub as a no-argument function value; each invoke
 * casts the bound receiver to that companion and returns its stub() result.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.generated.rtapi.models.itinerary.MultimodalItineraryInfo
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub49(receiver: Any?) : FunctionReferenceImpl(
   0,
   receiver,
   MultimodalItineraryInfo.Companion::class.java,
   "stub",
   "stub()Lcom/uber/model/core/generated/rtapi/models/itinerary/MultimodalItineraryInfo;",
   0
), Function0<Any?> {
   override operator fun invoke(): MultimodalItineraryInfo = (receiver as MultimodalItineraryInfo.Companion).stub()
}
