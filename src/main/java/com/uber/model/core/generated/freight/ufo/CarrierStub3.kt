package com.uber.model.core.generated.freight.ufo

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference taking no arguments; invoke() treats the receiver as the UberOperator
 * companion and returns its stub(), throwing ClassCastException otherwise.
 */
internal class CarrierStub3(receiver: Any?) : FunctionReferenceImpl(0, receiver, UberOperator.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/freight/ufo/UberOperator;", 0), Function0<Any?> {
    override fun invoke(): UberOperator {
        return (receiver as UberOperator.Companion).stub()
    }
}
