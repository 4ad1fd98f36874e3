package com.uber.model.core.generated.edge.services.help_models

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards to HelpMideNexPagePluginType.Companion.stub(). Any receiver that is not that
 * companion makes invoke throw.
 */
internal class HelpPluginTypeCompanionStub8(receiver: Any?) : FunctionReferenceImpl(0, receiver, HelpMideNexPagePluginType.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpMideNexPagePluginType;", 0), Function0<Any?> {
    override fun invoke(): HelpMideNexPagePluginType {
        return (receiver as HelpMideNexPagePluginType.Companion).stub()
    }
}
