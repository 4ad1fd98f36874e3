package com.uber.model.core.generated.edge.services.help_models

import bnk.a_2
import kotlin.jvm.internal.m_2

/**
 * Receiver must be LeadingContentConfig.Companion, or the cast throws. Stub10 does the same for
 * TrailingContentConfig.
 */
internal class HelpListItemModelCompanionStub9(receiver: Any?) : m_2(0, receiver, LeadingContentConfig.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/LeadingContentConfig;", 0), a_2<LeadingContentConfig> {
    override fun invoke(): LeadingContentConfig {
        return (receiver as LeadingContentConfig.Companion).stub()
    }
}
