/*
 * Exposes HelpAction.Companion.stub() as a zero-argument function object bound to the given
 * receiver.
 */
package com.uber.model.core.generated.edge.services.help_models

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HelpListItemModelCompanionStub4(receiver: Any?) : FunctionReferenceImpl(0, receiver, HelpAction.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpAction;", 0), Function0<Any?> {
    override fun invoke(): HelpAction {
        // Each call asks the companion for a new stub result, and nothing is cached here.
        return (receiver as HelpAction.Companion).stub()
    }
}
