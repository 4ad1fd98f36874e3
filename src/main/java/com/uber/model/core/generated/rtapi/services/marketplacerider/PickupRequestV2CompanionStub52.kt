/*
 * Exposes JobUuid.Companion.wrap as a one-argument function value, so invoking it with a String
 * returns the JobUuid that wrap builds from it.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub52(receiver: Any?) : FunctionReferenceImpl(
   1,
   receiver,
   JobUuid.Companion::class.java,
   "wrap",
   "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/rtapi/services/marketplacerider/JobUuid;",
   0
), Function1<String, Any?> {
   override operator fun invoke(p0: String): JobUuid = (receiver as JobUuid.Companion).wrap(p0)
}
