/*
 * Exposes the stub() of RemoveItemButtonPayload's companion as a parameterless Function0.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to RemoveItemButtonPayload.Companion.stub().
internal class ProductDetailsItemPayloadStub9(companion: Any?) :
    FunctionReferenceImpl(0, companion, RemoveItemButtonPayload.Companion::class.java, "stub",
        "stub()Lcom/uber/model/core/generated/rtapi/models/eaterstore/RemoveItemButtonPayload;", 0),
    Function0<Any?> {

    /**
     * The receiver is the constructor argument, and the cast requires it to be the
     * RemoveItemButtonPayload companion; stub() runs anew on each call.
     */
    override fun invoke(): RemoveItemButtonPayload {
        return (receiver as RemoveItemButtonPayload.Companion).stub()
    }
}
