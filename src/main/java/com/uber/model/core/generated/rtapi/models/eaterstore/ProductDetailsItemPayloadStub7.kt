/*
 * Packages the QuantitySelectorPayload companion as a zero-argument callable that delegates to
 * stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to QuantitySelectorPayload.Companion.stub().
internal class ProductDetailsItemPayloadStub7(companion: Any?) :
    FunctionReferenceImpl(0, companion, QuantitySelectorPayload.Companion::class.java, "stub",
        "stub()Lcom/uber/model/core/generated/rtapi/models/eaterstore/QuantitySelectorPayload;", 0),
    Function0<Any?> {

    /**
     * Nothing is cached: stub() runs on each invoke against the receiver set at construction,
     * which must be this companion.
     */
    override fun invoke(): QuantitySelectorPayload {
        return (receiver as QuantitySelectorPayload.Companion).stub()
    }
}
