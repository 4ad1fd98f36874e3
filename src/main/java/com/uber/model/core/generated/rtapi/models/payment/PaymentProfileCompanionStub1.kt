/*
 * Callable bound to TimestampInMs.Companion that turns a Double into a TimestampInMs by calling
 * wrap on that companion.
 */
package com.uber.model.core.generated.rtapi.models.payment

import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs

import kotlin.jvm.internal.FunctionReference

internal class PaymentProfileCompanionStub1 : FunctionReference(1, TimestampInMs.Companion, TimestampInMs.Companion::class.java, "wrap", "wrap(D)Lcom/uber/model/core/generated/rtapi/models/ts/TimestampInMs;", 0), (Double) -> Any? {
    override fun invoke(p1: Double): TimestampInMs {
        // The receiver is the companion passed to the superclass constructor, so the cast always
        // matches.
        return (receiver as TimestampInMs.Companion).wrap(p1)
    }
}
