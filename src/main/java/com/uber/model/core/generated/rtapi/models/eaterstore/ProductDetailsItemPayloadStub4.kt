/*
 * Exposes the stub() of PricingPayload's companion as a zero-argument Function0.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to PricingPayload.Companion.stub().
internal class ProductDetailsItemPayloadStub4(companion: Any?) :
    FunctionReferenceImpl(0, companion, PricingPayload.Companion::class.java, "stub",
        "stub()Lcom/uber/model/core/generated/rtapi/models/eaterstore/PricingPayload;", 0),
    Function0<Any?> {

    /**
     * The cast on the receiver throws unless the constructor was given the PricingPayload
     * companion, and stub() runs on every call.
     */
    override fun invoke(): PricingPayload {
        return (receiver as PricingPayload.Companion).stub()
    }
}
