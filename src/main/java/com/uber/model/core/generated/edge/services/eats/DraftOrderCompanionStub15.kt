/*
 * Holds ShoppingCart's companion as the receiver of a Function0 that calls its stub factory each
 * time it is invoked.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.generated.edge.models.eats_common.ShoppingCart
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** @see ShoppingCart.Companion#stub */
internal class DraftOrderCompanionStub15(receiver: Any?) : FunctionReferenceImpl(0, receiver, ShoppingCart.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/models/eats_common/ShoppingCart;", 0), Function0<Any?> {
    /**
     * Each call returns whatever ShoppingCart.Companion.stub yields; a wrong receiver type throws.
     */
    override operator fun invoke() = (receiver as ShoppingCart.Companion).stub()
}
