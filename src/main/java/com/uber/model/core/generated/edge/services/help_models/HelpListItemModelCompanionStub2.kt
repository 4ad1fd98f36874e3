package com.uber.model.core.generated.edge.services.help_models

import bnk.a_2
import kotlin.jvm.internal.m_2

/**
 * Same target as Stub3. Both forward to HelpIllustration.Companion.stub() with no arguments.
 */
internal class HelpListItemModelCompanionStub2(receiver: Any?) : m_2(0, receiver, HelpIllustration.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpIllustration;", 0), a_2<HelpIllustration> {
    override fun invoke(): HelpIllustration {
        return (receiver as HelpIllustration.Companion).stub()
    }
}
