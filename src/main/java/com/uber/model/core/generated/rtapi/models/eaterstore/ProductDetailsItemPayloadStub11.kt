/*
 * Packages the StoresWithProductPayload companion as a callable that takes no arguments; invoking
 * it delegates straight to stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to StoresWithProductPayload.Companion.stub().
internal class ProductDetailsItemPayloadStub11(companion: Any?) :
    FunctionReferenceImpl(0, companion, StoresWithProductPayload.Companion::class.java, "stub",
        "stub()Lcom/uber/model/core/generated/rtapi/models/eaterstore/StoresWithProductPayload;", 0),
    Function0<Any?> {

    /**
     * Nothing is cached, so every call re-runs stub() on the receiver captured at construction.
     */
    override fun invoke(): StoresWithProductPayload {
        return (receiver as StoresWithProductPayload.Companion).stub()
    }
}
