/*
 * Turns a DisclaimerPayload companion into a zero-argument function whose result is that
 * companion's stub() output.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to DisclaimerPayload.Companion.stub().
internal class ProductDetailsItemPayloadStub1(companion: Any?) :
    FunctionReferenceImpl(0, companion, DisclaimerPayload.Companion::class.java, "stub",
        "stub()Lcom/uber/model/core/generated/rtapi/models/eaterstore/DisclaimerPayload;", 0),
    Function0<Any?> {

    /**
     * The receiver is the constructor argument; anything other than the DisclaimerPayload
     * companion makes this cast throw ClassCastException.
     */
    override fun invoke(): DisclaimerPayload {
        return (receiver as DisclaimerPayload.Companion).stub()
    }
}
