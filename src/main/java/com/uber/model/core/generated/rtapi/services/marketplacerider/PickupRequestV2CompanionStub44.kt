/*
 * Exposes HCVInfo.Companion.stub as a no-argument function; invoke casts the bound receiver to
 * HCVInfo.Companion and returns its stub() result.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub44(receiver: Any?) : FunctionReferenceImpl(
   0,
   receiver,
   HCVInfo.Companion::class.java,
   "stub",
   "stub()Lcom/uber/model/core/generated/rtapi/services/marketplacerider/HCVInfo;",
   0
), Function0<Any?> {
   override operator fun invoke(): HCVInfo = (receiver as HCVInfo.Companion).stub()
}
