/*
 * Exposes WaypointSpec.Companion.stub as a no-argument function value, calling stub() on the
 * receiver bound at construction whenever it is invoked.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub55(receiver: Any?) : FunctionReferenceImpl(
   0,
   receiver,
   WaypointSpec.Companion::class.java,
   "stub",
   "stub()Lcom/uber/model/core/generated/rtapi/services/marketplacerider/WaypointSpec;",
   0
), Function0<Any?> {
   override operator fun invoke(): WaypointSpec = (receiver as WaypointSpec.Companion).stub()
}
