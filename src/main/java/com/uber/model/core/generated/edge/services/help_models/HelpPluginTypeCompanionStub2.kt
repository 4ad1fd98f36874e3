/*
 * Exposes HelpIssueListPluginType.Companion.stub() as a zero-argument function object bound to the
 * given receiver.
 */
package com.uber.model.core.generated.edge.services.help_models

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity 0 and the JVM signature passed to the superclass describe the stub method that invoke
 * calls.
 */
internal class HelpPluginTypeCompanionStub2(receiver: Any?) : FunctionReferenceImpl(0, receiver, HelpIssueListPluginType.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpIssueListPluginType;", 0), Function0<Any?> {
    override fun invoke(): HelpIssueListPluginType {
        return (receiver as HelpIssueListPluginType.Companion).stub()
    }
}
