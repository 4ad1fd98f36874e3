/*
 * Binds Sandbox's companion as the receiver of a zero-argument reference that calls its stub
 * factory on each invoke.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.generated.delivery.base.sandbox.Sandbox
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** @see Sandbox.Companion#stub */
internal class DraftOrderCompanionStub29(receiver: Any?) : FunctionReferenceImpl(0, receiver, Sandbox.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/delivery/base/sandbox/Sandbox;", 0), Function0<Any?> {
    /**
     * A receiver that is null or not Sandbox.Companion makes this cast throw.
     */
    override operator fun invoke() = (receiver as Sandbox.Companion).stub()
}
