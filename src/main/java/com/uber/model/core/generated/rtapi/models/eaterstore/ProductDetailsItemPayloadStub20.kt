/*
 * Wraps the TagViewsPayload companion as a Function0 that delegates to stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to TagViewsPayload.Companion.stub().
internal class ProductDetailsItemPayloadStub20(companion: Any?) :
    FunctionReferenceImpl(0, companion, TagViewsPayload.Companion::class.java, "stub",
        "stub()Lcom/uber/model/core/generated/rtapi/models/eaterstore/TagViewsPayload;", 0),
    Function0<Any?> {

    /**
     * Each call re-invokes stub(), and the concrete return type replaces Function0's Any? for
     * direct callers.
     */
    override fun invoke(): TagViewsPayload {
        return (receiver as TagViewsPayload.Companion).stub()
    }
}
