package com.uber.model.core.generated.edge.services.help_models

import bnk.a_2
import kotlin.jvm.internal.m_2

/**
 * Forwards with no arguments to HelpUrlPluginType.Companion.stub(). A wrong receiver makes the
 * cast fail.
 */
internal class HelpPluginTypeCompanionStub4(receiver: Any?) : m_2(0, receiver, HelpUrlPluginType.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpUrlPluginType;", 0), a_2<HelpUrlPluginType> {
    override fun invoke(): HelpUrlPluginType {
        return (receiver as HelpUrlPluginType.Companion).stub()
    }
}
