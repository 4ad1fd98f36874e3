/*
 * Exposes GroupSpec.Companion.stub as a no-argument function value, calling stub() on the bound
 * receiver whenever it is invoked.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub59(receiver: Any?) : FunctionReferenceImpl(
   0,
   receiver,
   GroupSpec.Companion::class.java,
   "stub",
   "stub()Lcom/uber/model/core/generated/rtapi/services/marketplacerider/GroupSpec;",
   0
), Function0<Any?> {
   override operator fun invoke(): GroupSpec = (receiver as GroupSpec.Companion).stub()
}
