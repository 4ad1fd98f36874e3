/*
 * Exposes HelpPhoneTopicPluginType.Companion.stub() as a zero-argument function object bound to
 * the given receiver.
 */
package com.uber.model.core.generated.edge.services.help_models

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HelpPluginTypeCompanionStub7(receiver: Any?) : FunctionReferenceImpl(0, receiver, HelpPhoneTopicPluginType.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpPhoneTopicPluginType;", 0), Function0<Any?> {
    override fun invoke(): HelpPhoneTopicPluginType {
        // A mismatched or null receiver makes this cast throw on each call.
        return (receiver as HelpPhoneTopicPluginType.Companion).stub()
    }
}
