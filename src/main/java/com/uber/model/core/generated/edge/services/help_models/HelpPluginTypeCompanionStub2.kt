package com.uber.model.core.generated.edge.services.help_models

import bnk.a_2
import kotlin.jvm.internal.m_2

/**
 * Forwards to HelpIssueListPluginType.Companion.stub(). A receiver of another type makes invoke
 * throw.
 */
internal class HelpPluginTypeCompanionStub2(receiver: Any?) : m_2(0, receiver, HelpIssueListPluginType.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpIssueListPluginType;", 0), a_2<HelpIssueListPluginType> {
    override fun invoke(): HelpIssueListPluginType {
        return (receiver as HelpIssueListPluginType.Companion).stub()
    }
}
