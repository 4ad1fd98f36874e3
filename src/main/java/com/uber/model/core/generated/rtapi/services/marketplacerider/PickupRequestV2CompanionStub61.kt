/*
 * Exposes HoldingDispatchInfo.Companion.stub as a no-argument function value, calling stub() on
 * the receiver bound at construction whenever it is invoked.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub61(receiver: Any?) : FunctionReferenceImpl(
   0,
   receiver,
   HoldingDispatchInfo.Companion::class.java,
   "stub",
   "stub()Lcom/uber/model/core/generated/rtapi/services/marketplacerider/HoldingDispatchInfo;",
   0
), Function0<Any?> {
   override operator fun invoke(): HoldingDispatchInfo = (receiver as HoldingDispatchInfo.Companion).stub()
}
