/*
 * Exposes RiderItemDeliveryRequestInfo.Companion.stub as a no-argument function value; invoke
 * casts the bound receiver to that companion and returns its stub() result.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub50(receiver: Any?) : FunctionReferenceImpl(
   0,
   receiver,
   RiderItemDeliveryRequestInfo.Companion::class.java,
   "stub",
   "stub()Lcom/uber/model/core/generated/rtapi/services/marketplacerider/RiderItemDeliveryRequestInfo;",
   0
), Function0<Any?> {
   override operator fun invoke(): RiderItemDeliveryRequestInfo = (receiver as RiderItemDeliveryRequestInfo.Companion).stub()
}
