/*
 * Wraps the VariantOptionsPayload companion as a zero-arity function; the arity 0 in the super
 * call matches invoke taking no parameters.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to VariantOptionsPayload.Companion.stub().
internal class ProductDetailsItemPayloadStub12(companion: Any?) :
    FunctionReferenceImpl(0, companion, VariantOptionsPayload.Companion::class.java, "stub",
        "stub()Lcom/uber/model/core/generated/rtapi/models/eaterstore/VariantOptionsPayload;", 0),
    Function0<Any?> {

    /**
     * The receiver holds the constructor argument, and a non-matching object makes this cast
     * throw.
     */
    override fun invoke(): VariantOptionsPayload {
        return (receiver as VariantOptionsPayload.Companion).stub()
    }
}
