/*
 * Exposes RecoverySpec.Companion.stub as a no-argument function value, calling stub() on the bound
 * receiver each time it is invoked.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub63(receiver: Any?) : FunctionReferenceImpl(
   0,
   receiver,
   RecoverySpec.Companion::class.java,
   "stub",
   "stub()Lcom/uber/model/core/generated/rtapi/services/marketplacerider/RecoverySpec;",
   0
), Function0<Any?> {
   override operator fun invoke(): RecoverySpec = (receiver as RecoverySpec.Companion).stub()
}
