/*
 * Binds the MiniStoreCardPayload companion into a Function0 whose invoke forwards to that
 * companion's stub().
 */
package com.uber.model.core.generated.rtapi.models.eaterstore

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MiniStoreCardPayload.Companion.stub().
internal class ProductDetailsItemPayloadStub13(companion: Any?) :
    FunctionReferenceImpl(0, companion, MiniStoreCardPayload.Companion::class.java, "stub",
        "stub()Lcom/uber/model/core/generated/rtapi/models/eaterstore/MiniStoreCardPayload;", 0),
    Function0<Any?> {

    /**
     * The return type narrows Function0's Any? to MiniStoreCardPayload, so direct callers get the
     * concrete type without casting.
     */
    override fun invoke(): MiniStoreCardPayload {
        return (receiver as MiniStoreCardPayload.Companion).stub()
    }
}
