/*
 * Exposes URL.Companion.wrap as a one-argument function value; URL here is the type in this
 * package named in the descriptor, not java.net.URL.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub57(receiver: Any?) : FunctionReferenceImpl(
   1,
   receiver,
   URL.Companion::class.java,
   "wrap",
   "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/rtapi/services/marketplacerider/URL;",
   0
), Function1<String, Any?> {
   override operator fun invoke(p0: String): URL = (receiver as URL.Companion).wrap(p0)
}
