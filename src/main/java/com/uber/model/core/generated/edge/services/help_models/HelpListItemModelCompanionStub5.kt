package com.uber.model.core.generated.edge.services.help_models

import bnk.b_2
import kotlin.jvm.internal.m_2

/**
 * The only one-argument stub here. invoke passes the String unchanged to
 * HelpAnalyticsValue.Companion.wrap.
 */
internal class HelpListItemModelCompanionStub5(receiver: Any?) : m_2(1, receiver, HelpAnalyticsValue.Companion::class.java, "wrap", "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/edge/services/help_models/HelpAnalyticsValue;", 0), b_2<String, HelpAnalyticsValue> {
    override fun invoke(value: String): HelpAnalyticsValue {
        return (receiver as HelpAnalyticsValue.Companion).wrap(value)
    }
}
