package com.uber.model.core.generated.edge.services.help_models

import bnk.a_2
import kotlin.jvm.internal.m_2

/**
 * Receiver must be HelpPhoneTopicPluginType.Companion. The cast in invoke fails on any other
 * object.
 */
internal class HelpPluginTypeCompanionStub7(receiver: Any?) : m_2(0, receiver, HelpPhoneTopicPluginType.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpPhoneTopicPluginType;", 0), a_2<HelpPhoneTopicPluginType> {
    override fun invoke(): HelpPhoneTopicPluginType {
        return (receiver as HelpPhoneTopicPluginType.Companion).stub()
    }
}
