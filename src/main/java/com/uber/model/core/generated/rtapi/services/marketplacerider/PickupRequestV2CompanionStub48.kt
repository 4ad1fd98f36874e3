/*
 * Exposes TrustedBypassSignal.Companion.wrap as a one-argument function value that turns a String
 * into a TrustedBypassSignal.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.generated.rtapi.models.pickup.TrustedBypassSignal
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the single String parameter in the wrap descriptor below.
 */
internal class PickupRequestV2CompanionStub48(receiver: Any?) : FunctionReferenceImpl(
   1,
   receiver,
   TrustedBypassSignal.Companion::class.java,
   "wrap",
   "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/rtapi/models/pickup/TrustedBypassSignal;",
   0
), Function1<String, Any?> {
   override operator fun invoke(p0: String): TrustedBypassSignal = (receiver as TrustedBypassSignal.Companion).wrap(p0)
}
