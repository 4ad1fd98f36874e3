/*
 * Wraps ProductContext.Companion.stub() as a zero-argument function bound to the given receiver.
 */
package com.uber.model.core.generated.rtapi.models.products

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference

internal class ProductsDisplayOptionsStub10(receiver: Any) : FunctionReference(0, receiver, ProductContext.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/products/ProductContext;", 0), Function0<Any?> {
    override fun invoke(): ProductContext {
        // A receiver other than that companion throws ClassCastException.
        return (receiver as ProductContext.Companion).stub()
    }
}
