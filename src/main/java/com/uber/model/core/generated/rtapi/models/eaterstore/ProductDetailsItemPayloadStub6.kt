/*
 * Turns CatalogSectionPayload's companion into a Function0 that returns the companion's stub()
 * output.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to CatalogSectionPayload.Companion.stub().
internal class ProductDetailsItemPayloadStub6(companion: Any?) :
    FunctionReferenceImpl(0, companion, CatalogSectionPayload.Companion::class.java, "stub",
        "stub()Lcom/uber/model/core/generated/rtapi/models/eaterstore/CatalogSectionPayload;", 0),
    Function0<Any?> {

    /**
     * The return type is narrowed to CatalogSectionPayload, and the cast fails unless the
     * constructor got that companion.
     */
    override fun invoke(): CatalogSectionPayload {
        return (receiver as CatalogSectionPayload.Companion).stub()
    }
}
