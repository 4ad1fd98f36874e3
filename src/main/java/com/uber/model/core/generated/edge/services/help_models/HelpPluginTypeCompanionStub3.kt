/*
 * Exposes HelpChatPluginType.Companion.stub() as a zero-argument function object bound to the
 * given receiver.
 */
package com.uber.model.core.generated.edge.services.help_models

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HelpPluginTypeCompanionStub3(receiver: Any?) : FunctionReferenceImpl(0, receiver, HelpChatPluginType.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpChatPluginType;", 0), Function0<Any?> {
    override fun invoke(): HelpChatPluginType {
        // Each call returns whatever the companion's stub produces, and nothing is cached.
        return (receiver as HelpChatPluginType.Companion).stub()
    }
}
