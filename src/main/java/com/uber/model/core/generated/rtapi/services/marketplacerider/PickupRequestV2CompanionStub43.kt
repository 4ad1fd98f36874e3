/*
 * Exposes ProductsDisplayOptionsSignature.Companion.stub as a no-argument function value bound to
 * the receiver given at construction.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 here matches the empty parameter list in the descriptor below.
 */
internal class PickupRequestV2CompanionStub43(receiver: Any?) : FunctionReferenceImpl(
   0,
   receiver,
   ProductsDisplayOptionsSignature.Companion::class.java,
   "stub",
   "stub()Lcom/uber/model/core/generated/rtapi/services/marketplacerider/ProductsDisplayOptionsSignature;",
   0
), Function0<Any?> {
   override operator fun invoke(): ProductsDisplayOptionsSignature = (receiver as ProductsDisplayOptionsSignature.Companion).stub()
}
