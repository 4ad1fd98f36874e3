/*
 * Has the same target as HelpListItemModelCompanionStub1, exposing HelpViewText.Companion.stub()
 * as a zero-argument function object, and invoke throws on a mismatched receiver.
 */
package com.uber.model.core.generated.edge.services.help_models

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HelpListItemModelCompanionStub8(receiver: Any?) : FunctionReferenceImpl(0, receiver, HelpViewText.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpViewText;", 0), Function0<Any?> {
    override fun invoke(): HelpViewText {
        return (receiver as HelpViewText.Companion).stub()
    }
}
