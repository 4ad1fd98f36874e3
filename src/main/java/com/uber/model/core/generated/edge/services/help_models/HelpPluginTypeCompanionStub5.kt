package com.uber.model.core.generated.edge.services.help_models

import bnk.a_2
import kotlin.jvm.internal.m_2

/**
 * Receiver must be HelpResumeChatPluginType.Companion, or invoke throws when the cast fails.
 */
internal class HelpPluginTypeCompanionStub5(receiver: Any?) : m_2(0, receiver, HelpResumeChatPluginType.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpResumeChatPluginType;", 0), a_2<HelpResumeChatPluginType> {
    override fun invoke(): HelpResumeChatPluginType {
        return (receiver as HelpResumeChatPluginType.Companion).stub()
    }
}
