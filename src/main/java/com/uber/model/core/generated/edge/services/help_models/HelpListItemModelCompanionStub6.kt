package com.uber.model.core.generated.edge.services.help_models

import bnk.a_2
import kotlin.jvm.internal.m_2

/**
 * Receiver must be HelpListItemViewStyleAttributes.Companion. invoke throws on any other receiver,
 * including null.
 */
internal class HelpListItemModelCompanionStub6(receiver: Any?) : m_2(0, receiver, HelpListItemViewStyleAttributes.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpListItemViewStyleAttributes;", 0), a_2<HelpListItemViewStyleAttributes> {
    override fun invoke(): HelpListItemViewStyleAttributes {
        return (receiver as HelpListItemViewStyleAttributes.Companion).stub()
    }
}
