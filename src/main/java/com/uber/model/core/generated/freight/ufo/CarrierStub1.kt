package com.uber.model.core.generated.freight.ufo

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wraps the PostalAddressDetails companion as a zero-argument function value: invoke() casts the
 * held receiver to that companion and returns its stub().
 */
internal class CarrierStub1(receiver: Any?) : FunctionReferenceImpl(0, receiver, PostalAddressDetails.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/freight/ufo/PostalAddressDetails;", 0), Function0<Any?> {
    override fun invoke(): PostalAddressDetails {
        return (receiver as PostalAddressDetails.Companion).stub()
    }
}
