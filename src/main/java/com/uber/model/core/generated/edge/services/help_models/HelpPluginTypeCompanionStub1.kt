package com.uber.model.core.generated.edge.services.help_models

import bnk.a_2
import kotlin.jvm.internal.m_2

/**
 * Receiver must be HelpIssuePluginType.Companion. The cast throws for any other receiver,
 * including null.
 */
internal class HelpPluginTypeCompanionStub1(receiver: Any?) : m_2(0, receiver, HelpIssuePluginType.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpIssuePluginType;", 0), a_2<HelpIssuePluginType> {
    override fun invoke(): HelpIssuePluginType {
        return (receiver as HelpIssuePluginType.Companion).stub()
    }
}
