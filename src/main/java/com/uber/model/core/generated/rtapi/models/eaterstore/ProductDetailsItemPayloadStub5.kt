/*
 * Wraps the CustomizationMetadataPayload companion as a no-argument function whose invoke forwards
 * to stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to CustomizationMetadataPayload.Companion.stub().
internal class ProductDetailsItemPayloadStub5(companion: Any?) :
    FunctionReferenceImpl(0, companion, CustomizationMetadataPayload.Companion::class.java, "stub",
        "stub()Lcom/uber/model/core/generated/rtapi/models/eaterstore/CustomizationMetadataPayload;", 0),
    Function0<Any?> {

    /**
     * The superclass arity 0 matches this parameterless invoke; a receiver other than that
     * companion makes the cast throw.
     */
    override fun invoke(): CustomizationMetadataPayload {
        return (receiver as CustomizationMetadataPayload.Companion).stub()
    }
}
