/*
 * Makes ProductFilter.Companion.stub() callable as a zero-argument function object whose invoke
 * casts the stored receiver and returns its stub().
 */
package com.uber.model.core.generated.rtapi.models.products

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference

internal class ProductsDisplayOptionsStub8(receiver: Any) : FunctionReference(0, receiver, ProductFilter.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/products/ProductFilter;", 0), Function0<Any?> {
    override fun invoke(): ProductFilter {
        return (receiver as ProductFilter.Companion).stub()
    }
}
