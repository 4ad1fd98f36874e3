/*
 * Wraps ProductUpsellMobileCapping.Companion.stub() as a zero-argument function bound to the
 * receiver given at construction.
 */
package com.uber.model.core.generated.rtapi.models.products

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReference

internal class ProductUpsellInfoStub6(receiver: Any) : FunctionReference(0, receiver, ProductUpsellMobileCapping.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/rtapi/models/products/ProductUpsellMobileCapping;", 0), Function0<Any?> {
    override fun invoke(): ProductUpsellMobileCapping {
        // The receiver is stored as Any, so the cast checks its type on every call.
        return (receiver as ProductUpsellMobileCapping.Companion).stub()
    }
}
