/*
 * Wraps a call to stub() on the ProductUpsellAction companion as a zero-argument function object
 * bound to that receiver.
 */
package com.uber.model.core.generated.rtapi.models.products

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference

internal class ProductUpsellInfoStub1(receiver: Any) : FunctionReference(0, receiver, ProductUpsellAction.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/products/ProductUpsellAction;", 0), Function0<Any?> {
    override fun invoke(): ProductUpsellAction {
        // Any receiver other than that companion throws ClassCastException here.
        return (receiver as ProductUpsellAction.Companion).stub()
    }
}
