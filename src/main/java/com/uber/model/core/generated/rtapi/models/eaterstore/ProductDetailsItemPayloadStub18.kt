/*
 * Wraps VerticalDividerPayload's companion as a no-argument function that returns the companion's
 * stub() output.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to VerticalDividerPayload.Companion.stub().
internal class ProductDetailsItemPayloadStub18(companion: Any?) :
    FunctionReferenceImpl(0, companion, VerticalDividerPayload.Companion::class.java, "stub",
        "stub()Lcom/uber/model/core/generated/rtapi/models/eaterstore/VerticalDividerPayload;", 0),
    Function0<Any?> {

    /**
     * The override narrows Any? to VerticalDividerPayload; the cast throws unless the constructor
     * received that companion.
     */
    override fun invoke(): VerticalDividerPayload {
        return (receiver as VerticalDividerPayload.Companion).stub()
    }
}
