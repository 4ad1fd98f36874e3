package com.uber.model.core.generated.edge.services.help_models

import bnk.a_2
import kotlin.jvm.internal.m_2

/**
 * Same target as Stub1. The receiver must be HelpViewText.Companion, or the cast throws.
 */
internal class HelpListItemModelCompanionStub8(receiver: Any?) : m_2(0, receiver, HelpViewText.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpViewText;", 0), a_2<HelpViewText> {
    override fun invoke(): HelpViewText {
        return (receiver as HelpViewText.Companion).stub()
    }
}
