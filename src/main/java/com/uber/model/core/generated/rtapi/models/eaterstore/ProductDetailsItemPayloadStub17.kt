/*
 * Presents the CustomizationsPayload companion as a Function0 that forwards each call to its
 * stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to CustomizationsPayload.Companion.stub().
internal class ProductDetailsItemPayloadStub17(companion: Any?) :
    FunctionReferenceImpl(0, companion, CustomizationsPayload.Companion::class.java, "stub",
        "stub()Lcom/uber/model/core/generated/rtapi/models/eaterstore/CustomizationsPayload;", 0),
    Function0<Any?> {

    /**
     * The receiver comes from the constructor's companion argument, and the cast requires it to be
     * CustomizationsPayload's companion.
     */
    override fun invoke(): CustomizationsPayload {
        return (receiver as CustomizationsPayload.Companion).stub()
    }
}
