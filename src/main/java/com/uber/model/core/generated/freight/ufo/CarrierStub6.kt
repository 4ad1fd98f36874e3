package com.uber.model.core.generated.freight.ufo

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Passes the ExternalID companion as a zero-argument function; invoke() casts the stored receiver
 * to that companion and returns the result of its stub().
 */
internal class CarrierStub6(receiver: Any?) : FunctionReferenceImpl(0, receiver, ExternalID.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/freight/ufo/ExternalID;", 0), Function0<Any?> {
    override fun invoke(): ExternalID {
        return (receiver as ExternalID.Companion).stub()
    }
}
