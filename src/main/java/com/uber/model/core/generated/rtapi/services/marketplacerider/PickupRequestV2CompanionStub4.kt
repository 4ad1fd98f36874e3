/*
 * Exposes FareUuid.Companion.wrap as a one-argument function value bound to the receiver passed
 * in, so invoking it with a String returns a FareUuid.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.generated.rtapi.models.pricingdata.FareUuid
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub4(receiver: Any?) : FunctionReferenceImpl(
   1,
   receiver,
   FareUuid.Companion::class.java,
   "wrap",
   "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/rtapi/models/pricingdata/FareUuid;",
   0
), Function1<String, Any?> {
   override operator fun invoke(p0: String): FareUuid = (receiver as FareUuid.Companion).wrap(p0)
}
