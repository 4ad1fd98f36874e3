package com.uber.model.core.generated.edge.services.help_models

import bnk.a_2
import kotlin.jvm.internal.m_2

/**
 * Forwards to HelpConversationDetailsPluginType.Companion.stub(). Null or another receiver type
 * makes invoke throw.
 */
internal class HelpPluginTypeCompanionStub6(receiver: Any?) : m_2(0, receiver, HelpConversationDetailsPluginType.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpConversationDetailsPluginType;", 0), a_2<HelpConversationDetailsPluginType> {
    override fun invoke(): HelpConversationDetailsPluginType {
        return (receiver as HelpConversationDetailsPluginType.Companion).stub()
    }
}
