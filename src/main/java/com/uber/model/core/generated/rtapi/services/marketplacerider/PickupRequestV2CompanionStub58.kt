/*
 * Exposes BusinessDetails.Companion.stub as a no-argument function value; invoke casts the bound
 * receiver to BusinessDetails.Companion and returns its stub() result.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.generated.rtapi.models.businessdetails.BusinessDetails
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub58(receiver: Any?) : FunctionReferenceImpl(
   0,
   receiver,
   BusinessDetails.Companion::class.java,
   "stub",
   "stub()Lcom/uber/model/core/generated/rtapi/models/businessdetails/BusinessDetails;",
   0
), Function0<Any?> {
   override operator fun invoke(): BusinessDetails = (receiver as BusinessDetails.Companion).stub()
}
