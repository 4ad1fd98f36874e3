package com.uber.model.core.generated.edge.services.help_models

import bnk.a_2
import kotlin.jvm.internal.m_2

/**
 * Forwards to HelpMideNexPagePluginType.Companion.stub(). Any receiver that is not that
 * companion makes invoke throw.
 */
internal class HelpPluginTypeCompanionStub8(receiver: Any?) : m_2(0, receiver, HelpMideNexPagePluginType.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpMideNexPagePluginType;", 0), a_2<HelpMideNexPagePluginType> {
    override fun invoke(): HelpMideNexPagePluginType {
        return (receiver as HelpMideNexPagePluginType.Companion).stub()
    }
}
