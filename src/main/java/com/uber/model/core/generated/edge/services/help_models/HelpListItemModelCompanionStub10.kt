package com.uber.model.core.generated.edge.services.help_models

import bnk.a_2
import kotlin.jvm.internal.m_2

/**
 * Receiver must be TrailingContentConfig.Companion. Any other object, or null, makes the cast
 * throw.
 */
internal class HelpListItemModelCompanionStub10(receiver: Any?) : m_2(0, receiver, TrailingContentConfig.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/TrailingContentConfig;", 0), a_2<TrailingContentConfig> {
    override fun invoke(): TrailingContentConfig {
        return (receiver as TrailingContentConfig.Companion).stub()
    }
}
