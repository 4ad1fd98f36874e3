/*
 * Exposes Location.Companion.stub as a no-argument function value, matching
 * PickupRequestV2CompanionStub6 in owner, name, descriptor and invoke body.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.generated.rtapi.models.location.Location
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub7(receiver: Any?) : FunctionReferenceImpl(
   0,
   receiver,
   Location.Companion::class.java,
   "stub",
   "stub()Lcom/uber/model/core/generated/rtapi/models/location/Location;",
   0
), Function0<Any?> {
   override operator fun invoke(): Location = (receiver as Location.Companion).stub()
}
