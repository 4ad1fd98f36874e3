/*
 * Exposes HelpAnalyticsValue.Companion.wrap(String) as a one-argument function object bound to the
 * given receiver.
 */
package com.uber.model.core.generated.edge.services.help_models

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HelpListItemModelCompanionStub5(receiver: Any?) : FunctionReferenceImpl(1, receiver, HelpAnalyticsValue.Companion::class.java, "wrap", "wrap(Ljava/lang/String;)Lcom/uber/model/core/generated/edge/services/help_models/HelpAnalyticsValue;", 0), Function1<String, Any?> {
    /**
     * The string goes to wrap unchanged, and the arity 1 in the superclass call matches this
     * single parameter.
     */
    override fun invoke(value: String): HelpAnalyticsValue {
        return (receiver as HelpAnalyticsValue.Companion).wrap(value)
    }
}
