/*
 * Binds ProductsDisplayOptions.Companion.stub as a zero-argument function, with the owner class,
 * method name and JVM signature recorded for reflection.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import com.uber.model.core.generated.rtapi.models.products.ProductsDisplayOptions
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RidersFareEstimateResponseStub18(target: Any) :
  FunctionReferenceImpl(
    0,
    target,
    ProductsDisplayOptions.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/rtapi/models/products/ProductsDisplayOptions;",
    0
  ),
  Function0<Any?> {
  /**
   * The cast throws ClassCastException unless the receiver is ProductsDisplayOptions.Companion.
   */
  override fun invoke(): ProductsDisplayOptions = (receiver as ProductsDisplayOptions.Companion).stub()
}
