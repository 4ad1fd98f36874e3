/*
 * Exposes ProductSelectionAnalytics.Companion.stub as a no-argument function value bound to the
 * receiver passed to the constructor.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub47(receiver: Any?) : FunctionReferenceImpl(
   0,
   receiver,
   ProductSelectionAnalytics.Companion::class.java,
   "stub",
   "stub()Lcom/uber/model/core/generated/rtapi/services/marketplacerider/ProductSelectionAnalytics;",
   0
), Function0<Any?> {
   /**
    * Throws ClassCastException if the bound receiver is not that companion.
    */
   override operator fun invoke(): ProductSelectionAnalytics = (receiver as ProductSelectionAnalytics.Companion).stub()
}
