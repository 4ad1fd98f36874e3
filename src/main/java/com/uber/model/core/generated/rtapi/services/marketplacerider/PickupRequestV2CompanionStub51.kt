/*
 * Exposes SerializedCheckoutActionResultParameters.Companion.stub as a no-argument function value
 * bound to the receiver given at construction.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.generated.money.generated.common.checkout.checkoutactions.SerializedCheckoutActionResultParameters
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub51(receiver: Any?) : FunctionReferenceImpl(
   0,
   receiver,
   SerializedCheckoutActionResultParameters.Companion::class.java,
   "stub",
   "stub()Lcom/uber/model/core/generated/money/generated/common/checkout/checkoutactions/SerializedCheckoutActionResultParameters;",
   0
), Function0<Any?> {
   /**
    * The cast throws ClassCastException when the bound receiver is some other object rather than
    * that companion.
    */
   override operator fun invoke(): SerializedCheckoutActionResultParameters = (receiver as SerializedCheckoutActionResultParameters.Companion).stub()
}
