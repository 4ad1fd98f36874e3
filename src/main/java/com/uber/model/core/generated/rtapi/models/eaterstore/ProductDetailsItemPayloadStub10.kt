/*
 * Adapts the ProductCatalogSectionPayload companion into a no-argument Function0 that returns its
 * stub() result each time it runs.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ProductCatalogSectionPayload.Companion.stub().
internal class ProductDetailsItemPayloadStub10(companion: Any?) :
    FunctionReferenceImpl(0, companion, ProductCatalogSectionPayload.Companion::class.java, "stub",
        "stub()Lcom/uber/model/core/generated/rtapi/models/eaterstore/ProductCatalogSectionPayload;", 0),
    Function0<Any?> {

    /**
     * The cast succeeds only when the constructor received that companion; any other receiver
     * fails here with ClassCastException.
     */
    override fun invoke(): ProductCatalogSectionPayload {
        return (receiver as ProductCatalogSectionPayload.Companion).stub()
    }
}
