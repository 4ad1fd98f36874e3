/*
 * Turns the SpecialInstructionsPayload companion into a zero-argument callable that delegates to
 * stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to SpecialInstructionsPayload.Companion.stub().
internal class ProductDetailsItemPayloadStub16(companion: Any?) :
    FunctionReferenceImpl(0, companion, SpecialInstructionsPayload.Companion::class.java, "stub",
        "stub()Lcom/uber/model/core/generated/rtapi/models/eaterstore/SpecialInstructionsPayload;", 0),
    Function0<Any?> {

    /**
     * stub() runs anew on every invoke and nothing is stored between calls; a null constructor
     * argument makes this cast throw.
     */
    override fun invoke(): SpecialInstructionsPayload {
        return (receiver as SpecialInstructionsPayload.Companion).stub()
    }
}
