package com.uber.model.core.generated.edge.services.help_models

import bnk.a_2
import kotlin.jvm.internal.m_2

/**
 * Forwards to HelpAction.Companion.stub(). A receiver of another type makes the cast throw.
 */
internal class HelpListItemModelCompanionStub4(receiver: Any?) : m_2(0, receiver, HelpAction.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpAction;", 0), a_2<HelpAction> {
    override fun invoke(): HelpAction {
        return (receiver as HelpAction.Companion).stub()
    }
}
