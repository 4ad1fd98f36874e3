/*
 * Exposes HelpUrlPluginType.Companion.stub() as a zero-argument function object bound to the given
 * receiver.
 */
package com.uber.model.core.generated.edge.services.help_models

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HelpPluginTypeCompanionStub4(receiver: Any?) : FunctionReferenceImpl(0, receiver, HelpUrlPluginType.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpUrlPluginType;", 0), Function0<Any?> {
    override fun invoke(): HelpUrlPluginType {
        // A null or foreign receiver makes this cast throw on every call.
        return (receiver as HelpUrlPluginType.Companion).stub()
    }
}
