/*
 * Exposes TrailingContentConfig.Companion.stub() as a zero-argument function object over the bound
 * receiver.
 */
package com.uber.model.core.generated.edge.services.help_models

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity 0, owner class, name and JVM signature passed to the superclass describe the stub
 * method that invoke calls.
 */
internal class HelpListItemModelCompanionStub10(receiver: Any?) : FunctionReferenceImpl(0, receiver, TrailingContentConfig.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/TrailingContentConfig;", 0), Function0<Any?> {
    override fun invoke(): TrailingContentConfig {
        return (receiver as TrailingContentConfig.Companion).stub()
    }
}
