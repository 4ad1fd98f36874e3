/*
 * Packages CustomerInfo's companion stub as a Function0 bound to a receiver, so each invoke yields
 * a new CustomerInfo stub.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.generated.edge.models.eats_common.CustomerInfo
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** @see CustomerInfo.Companion#stub */
internal class DraftOrderCompanionStub3(receiver: Any?) : FunctionReferenceImpl(0, receiver, CustomerInfo.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/models/eats_common/CustomerInfo;", 0), Function0<Any?> {
    /**
     * Casts the receiver to CustomerInfo.Companion; any other type throws.
     */
    override operator fun invoke() = (receiver as CustomerInfo.Companion).stub()
}
