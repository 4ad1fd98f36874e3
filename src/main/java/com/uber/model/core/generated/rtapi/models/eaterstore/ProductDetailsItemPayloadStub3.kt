/*
 * Adapts StandardMetadataPayload's companion into a zero-argument function that returns its stub()
 * result.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to StandardMetadataPayload.Companion.stub().
internal class ProductDetailsItemPayloadStub3(companion: Any?) :
    FunctionReferenceImpl(0, companion, StandardMetadataPayload.Companion::class.java, "stub",
        "stub()Lcom/uber/model/core/generated/rtapi/models/eaterstore/StandardMetadataPayload;", 0),
    Function0<Any?> {

    /**
     * The receiver is whatever the constructor received; anything besides this companion makes the
     * cast throw ClassCastException.
     */
    override fun invoke(): StandardMetadataPayload {
        return (receiver as StandardMetadataPayload.Companion).stub()
    }
}
