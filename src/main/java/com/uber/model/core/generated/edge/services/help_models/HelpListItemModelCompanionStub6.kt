/*
 * Exposes HelpListItemViewStyleAttributes.Companion.stub() as a zero-argument function object
 * bound to the given receiver.
 */
package com.uber.model.core.generated.edge.services.help_models

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HelpListItemModelCompanionStub6(receiver: Any?) : FunctionReferenceImpl(0, receiver, HelpListItemViewStyleAttributes.Companion::class.java, "stub", "stub()Lcom/uber/model/core/generated/edge/services/help_models/HelpListItemViewStyleAttributes;", 0), Function0<Any?> {
    override fun invoke(): HelpListItemViewStyleAttributes {
        // A receiver that is null or is not this companion makes the cast throw.
        return (receiver as HelpListItemViewStyleAttributes.Companion).stub()
    }
}
