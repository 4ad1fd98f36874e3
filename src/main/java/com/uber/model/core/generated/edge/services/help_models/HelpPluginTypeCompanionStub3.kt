package com.uber.model.core.generated.edge.services.help_models

import bnk.a_2
import kotlin.jvm.internal.m_2

/**
 * Receiver must be HelpChatPluginType.Companion. invoke throws a cast exception for any other
 * object.
 */
internal class HelpPluginTypeCompanionStub3(receiver: Any?) : m_2(0, receiver, HelpChatPluginType.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpChatPluginType;", 0), a_2<HelpChatPluginType> {
    override fun invoke(): HelpChatPluginType {
        return (receiver as HelpChatPluginType.Companion).stub()
    }
}
