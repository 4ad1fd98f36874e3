/*
 * Exposes ProductConfigurationOption.Companion.stub as a no-argument function value bound to the
 * given receiver.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.generated.rtapi.models.products.ProductConfigurationOption
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PickupRequestV2CompanionStub41(receiver: Any?) : FunctionReferenceImpl(
   0,
   receiver,
   ProductConfigurationOption.Companion::class.java,
   "stub",
   "stub()Lcom/uber/model/core/generated/rtapi/models/products/ProductConfigurationOption;",
   0
), Function0<Any?> {
   /**
    * A receiver that is not a ProductConfigurationOption.Companion fails the cast here with
    * ClassCastException.
    */
   override operator fun invoke(): ProductConfigurationOption = (receiver as ProductConfigurationOption.Companion).stub()
}
