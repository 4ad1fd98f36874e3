/*
 * Exposes ValueComponents.Companion.stub as a zero-argument function; each invoke casts the bound
 * receiver to that companion and returns its stub() result.
 */
package com.uber.model.core.generated.go.vouchers

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StubValueComponents12(receiver: Any) : FunctionReferenceImpl(0, receiver, ValueComponents.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/go/vouchers/ValueComponents;", 0), Function0<Any?> {
    override fun invoke(): ValueComponents {
        return (this.receiver as ValueComponents.Companion).stub()
    }
}
