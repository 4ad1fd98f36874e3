/*
 * Wraps the AlertPayload companion as a Function0 whose invoke returns stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to AlertPayload.Companion.stub().
internal class ProductDetailsItemPayloadStub8(companion: Any?) :
    FunctionReferenceImpl(0, companion, AlertPayload.Companion::class.java, "stub",
        "stub()Lcom/uber/model/core/generated/rtapi/models/eaterstore/AlertPayload;", 0),
    Function0<Any?> {

    /**
     * Throws ClassCastException if the constructor received anything but the AlertPayload
     * companion.
     */
    override fun invoke(): AlertPayload {
        return (receiver as AlertPayload.Companion).stub()
    }
}
