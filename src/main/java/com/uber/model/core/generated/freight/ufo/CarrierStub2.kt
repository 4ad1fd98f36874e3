package com.uber.model.core.generated.freight.ufo

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A zero-argument function reference whose invoke() casts its receiver to the CarrierServiceType
 * companion and returns a new stub() from it.
 */
internal class CarrierStub2(receiver: Any?) : FunctionReferenceImpl(0, receiver, CarrierServiceType.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/freight/ufo/CarrierServiceType;", 0), Function0<Any?> {
    override fun invoke(): CarrierServiceType {
        return (receiver as CarrierServiceType.Companion).stub()
    }
}
