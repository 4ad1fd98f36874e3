/*
 * Exposes HelpConversationDetailsPluginType.Companion.stub() as a zero-argument function object
 * bound to the given receiver.
 */
package com.uber.model.core.generated.edge.services.help_models

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HelpPluginTypeCompanionStub6(receiver: Any?) : FunctionReferenceImpl(0, receiver, HelpConversationDetailsPluginType.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpConversationDetailsPluginType;", 0), Function0<Any?> {
    override fun invoke(): HelpConversationDetailsPluginType {
        // The cast throws if the receiver is null or is any type other than this companion.
        return (receiver as HelpConversationDetailsPluginType.Companion).stub()
    }
}
