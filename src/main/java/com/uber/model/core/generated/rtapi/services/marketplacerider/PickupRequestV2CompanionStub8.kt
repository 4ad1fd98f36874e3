/*
 * Exposes ExtraPaymentData.Companion.stub as a no-argument function value; invoke casts the bound
 * receiver to ExtraPaymentData.Companion and returns its stub() result.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.generated.rtapi.models.payment.ExtraPaymentData
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub8(receiver: Any?) : FunctionReferenceImpl(
   0,
   receiver,
   ExtraPaymentData.Companion::class.java,
   "stub",
   "stub()Lcom/uber/model/core/generated/rtapi/models/payment/ExtraPaymentData;",
   0
), Function0<Any?> {
   override operator fun invoke(): ExtraPaymentData = (receiver as ExtraPaymentData.Companion).stub()
}
