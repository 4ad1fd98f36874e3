/*
 * Exposes ExpenseInfoInRequest.Companion.stub as a no-argument function value, calling stub() on
 * the receiver bound at construction whenever it is invoked.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub5(receiver: Any?) : FunctionReferenceImpl(
   0,
   receiver,
   ExpenseInfoInRequest.Companion::class.java,
   "stub",
   "stub()Lcom/uber/model/core/generated/rtapi/services/marketplacerider/ExpenseInfoInRequest;",
   0
), Function0<Any?> {
   override operator fun invoke(): ExpenseInfoInRequest = (receiver as ExpenseInfoInRequest.Companion).stub()
}
