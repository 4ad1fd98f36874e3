/*
 * Exposes HelpResumeChatPluginType.Companion.stub() as a zero-argument function object bound to
 * the given receiver.
 */
package com.uber.model.core.generated.edge.services.help_models

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HelpPluginTypeCompanionStub5(receiver: Any?) : FunctionReferenceImpl(0, receiver, HelpResumeChatPluginType.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpResumeChatPluginType;", 0), Function0<Any?> {
    override fun invoke(): HelpResumeChatPluginType {
        // The receiver is checked only here, so a wrong one fails when invoke runs, not when the
        // object is built.
        return (receiver as HelpResumeChatPluginType.Companion).stub()
    }
}
