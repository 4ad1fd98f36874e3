package com.uber.model.core.generated.freight.ufo

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Lets the TimeInstant companion be passed as a zero-argument function; invoke() casts the
 * receiver back to it and returns its stub().
 */
internal class CarrierStub4(receiver: Any?) : FunctionReferenceImpl(0, receiver, TimeInstant.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/freight/ufo/TimeInstant;", 0), Function0<Any?> {
    override fun invoke(): TimeInstant {
        return (receiver as TimeInstant.Companion).stub()
    }
}
