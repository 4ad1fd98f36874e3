/*
 * Binds OrderMetadata's companion as the receiver of a zero-argument function reference whose
 * invoke returns a fresh OrderMetadata stub.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.generated.edge.services.eats.presentation.models.order.entity.OrderMetadata
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** @see OrderMetadata.Companion#stub */
internal class DraftOrderCompanionStub25(receiver: Any?) : FunctionReferenceImpl(0, receiver, OrderMetadata.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/eats/presentation/models/order/entity/OrderMetadata;", 0), Function0<Any?> {
    /**
     * Fails with a cast error if the receiver supplied at construction is not
     * OrderMetadata.Companion.
     */
    override operator fun invoke() = (receiver as OrderMetadata.Companion).stub()
}
