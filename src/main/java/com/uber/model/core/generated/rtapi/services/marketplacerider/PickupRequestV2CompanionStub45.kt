/*
 * Exposes TransitInfo.Companion.stub as a no-argument function value; invoke casts the bound
 * receiver to TransitInfo.Companion and returns what stub() builds.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.generated.rtapi.models.transit.TransitInfo
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub45(receiver: Any?) : FunctionReferenceImpl(
   0,
   receiver,
   TransitInfo.Companion::class.java,
   "stub",
   "stub()Lcom/uber/model/core/generated/rtapi/models/transit/TransitInfo;",
   0
), Function0<Any?> {
   override operator fun invoke(): TransitInfo = (receiver as TransitInfo.Companion).stub()
}
