/*
 * Exposes ExpandedSearchSpecification.Companion.stub as a no-argument function value; invoke casts
 * the bound receiver to that companion and returns its stub() result.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub60(receiver: Any?) : FunctionReferenceImpl(
   0,
   receiver,
   ExpandedSearchSpecification.Companion::class.java,
   "stub",
   "stub()Lcom/uber/model/core/generated/rtapi/services/marketplacerider/ExpandedSearchSpecification;",
   0
), Function0<Any?> {
   override operator fun invoke(): ExpandedSearchSpecification = (receiver as ExpandedSearchSpecification.Companion).stub()
}
