/*
 * Wraps ProductUpsellInfo.Companion.stub() as a zero-argument function; invoking it casts the
 * stored receiver to that companion and returns its stub().
 */
package com.uber.model.core.generated.rtapi.models.products

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference

internal class ProductsDisplayOptionsStub13(receiver: Any) : FunctionReference(0, receiver, ProductUpsellInfo.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/products/ProductUpsellInfo;", 0), Function0<Any?> {
    override fun invoke(): ProductUpsellInfo {
        return (receiver as ProductUpsellInfo.Companion).stub()
    }
}
