/*
 * Exposes HelpIssuePluginType.Companion.stub() as a zero-argument function object bound to the
 * given receiver.
 */
package com.uber.model.core.generated.edge.services.help_models

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HelpPluginTypeCompanionStub1(receiver: Any?) : FunctionReferenceImpl(0, receiver, HelpIssuePluginType.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpIssuePluginType;", 0), Function0<Any?> {
    override fun invoke(): HelpIssuePluginType {
        // The cast throws if the receiver is null or of another type.
        return (receiver as HelpIssuePluginType.Companion).stub()
    }
}
